/*
 * Gives typed references to the chat screen's views. Either inflate overload inflates
 * R.layout.fragment_chat unattached, adds it to the parent only on request, and hands the root to
 * bind. bind looks up fourteen child ids in a fixed order and stops at the first one that comes
 * back null; otherwise it builds an instance whose final fields never change afterwards. getRoot
 * returns the same view that was passed to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * The chat screen (R.layout.fragment_chat): toolbar, message list and input bar.
 * One field per view, named as ChatFragment names it.
 */
public final class ChatFragmentBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to ConstraintLayout rather than found by id. If the
     * layout's top-level view is another type, bind throws ClassCastException after all the
     * lookups have passed.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout chatToolBar;

    /** The message input (some callers say messageInput or inputField). */
    @NonNull
    public final EditText etChat;

    @NonNull
    public final ImageView ivChatBack;

    @NonNull
    public final ImageView ivChatMic;

    @NonNull
    public final ImageView ivChatSubmit;

    @NonNull
    public final ImageView ivDisclaimer;

    @NonNull
    public final ImageView ivGoToBottom;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivSuggestion;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LottieAnimationView lottieSearch;

    /** Online / typing status (some callers say statusText). */
    @NonNull
    public final TextView onlineTv;

    /** The message list (some callers say rvChat, chatList, chatRecycler, chatRecyclerView or messageList). */
    @NonNull
    public final RecyclerView recyclerChat;

    /** The chat title: the character or friend name (some callers say titleText or tvName). */
    @NonNull
    public final TextView toolbarTv;

    /**
     * Private, so instances come only from bind. The parameter order must match the call at the
     * end of bind, so adding a view means changing the fields, this list and that call together.
     */
    private ChatFragmentBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout chatToolBar, @NonNull EditText etChat, @NonNull ImageView ivChatBack, @NonNull ImageView ivChatMic, @NonNull ImageView ivChatSubmit, @NonNull ImageView ivDisclaimer, @NonNull ImageView ivGoToBottom, @NonNull ImageView ivMore, @NonNull ImageView ivSuggestion, @NonNull LinearLayout linearLayout, @NonNull LottieAnimationView lottieSearch, @NonNull TextView onlineTv, @NonNull RecyclerView recyclerChat, @NonNull TextView toolbarTv) {
        this.root = root;
        this.chatToolBar = chatToolBar;
        this.etChat = etChat;
        this.ivChatBack = ivChatBack;
        this.ivChatMic = ivChatMic;
        this.ivChatSubmit = ivChatSubmit;
        this.ivDisclaimer = ivDisclaimer;
        this.ivGoToBottom = ivGoToBottom;
        this.ivMore = ivMore;
        this.ivSuggestion = ivSuggestion;
        this.linearLayout = linearLayout;
        this.lottieSearch = lottieSearch;
        this.onlineTv = onlineTv;
        this.recyclerChat = recyclerChat;
        this.toolbarTv = toolbarTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams
        // until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true, inflate returns parent instead of the new
        // view, and bind would then search from the wrong root. Passing parent still lets the
        // inflater build the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        // parent is dereferenced here, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static ChatFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break it is the id that came back null,
        // which is what the message below reports.
        int id;
        // A null from any lookup breaks out of this labelled block to the throw. Only a run that
        // finds all fourteen views returns. Example: if etChat is absent, chatToolBar passes, id
        // becomes R.id.etChat, that lookup returns null, and the exception names the etChat id.
        missingId: {
            id = R.id.chatToolBar;
            ConstraintLayout chatToolBar = ViewBinder.findChildViewById(id, rootView);
            if (chatToolBar == null) {
                break missingId;
            }
            id = R.id.etChat;
            EditText etChat = ViewBinder.findChildViewById(id, rootView);
            if (etChat == null) {
                break missingId;
            }
            id = R.id.ivChatBack;
            ImageView ivChatBack = ViewBinder.findChildViewById(id, rootView);
            if (ivChatBack == null) {
                break missingId;
            }
            id = R.id.ivChatMic;
            ImageView ivChatMic = ViewBinder.findChildViewById(id, rootView);
            if (ivChatMic == null) {
                break missingId;
            }
            id = R.id.ivChatSubmit;
            ImageView ivChatSubmit = ViewBinder.findChildViewById(id, rootView);
            if (ivChatSubmit == null) {
                break missingId;
            }
            id = R.id.ivDisclaimer;
            ImageView ivDisclaimer = ViewBinder.findChildViewById(id, rootView);
            if (ivDisclaimer == null) {
                break missingId;
            }
            id = R.id.ivGoToBottom;
            ImageView ivGoToBottom = ViewBinder.findChildViewById(id, rootView);
            if (ivGoToBottom == null) {
                break missingId;
            }
            id = R.id.ivMore;
            ImageView ivMore = ViewBinder.findChildViewById(id, rootView);
            if (ivMore == null) {
                break missingId;
            }
            id = R.id.ivSuggestion;
            ImageView ivSuggestion = ViewBinder.findChildViewById(id, rootView);
            if (ivSuggestion == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBinder.findChildViewById(id, rootView);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.lottieSearch;
            LottieAnimationView lottieSearch = ViewBinder.findChildViewById(id, rootView);
            if (lottieSearch == null) {
                break missingId;
            }
            id = R.id.onlineTv;
            TextView onlineTv = ViewBinder.findChildViewById(id, rootView);
            if (onlineTv == null) {
                break missingId;
            }
            id = R.id.recyclerChat;
            RecyclerView recyclerChat = ViewBinder.findChildViewById(id, rootView);
            if (recyclerChat == null) {
                break missingId;
            }
            id = R.id.toolbarTv;
            TextView toolbarTv = ViewBinder.findChildViewById(id, rootView);
            if (toolbarTv == null) {
                break missingId;
            }
            // rootView fills the root field, and the fourteen found views follow in constructor
            // order.
            return new ChatFragmentBinding((ConstraintLayout) rootView, chatToolBar, etChat, ivChatBack, ivChatMic, ivChatSubmit, ivDisclaimer, ivGoToBottom, ivMore, ivSuggestion, linearLayout, lottieSearch, onlineTv, recyclerChat, toolbarTv);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in something
        // like id/etChat.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means any binding that exists has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
