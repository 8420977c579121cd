/*
 * Binds the new-friend page's layout. Either inflate overload builds R.layout.fragment_new_friend
 * and hands its root to bind. bind fetches six views in order: the forward and previous images,
 * the message and name texts, the pager and the start button. It throws on the first one that is
 * absent and otherwise stores them with the root in final fields. Only the ViewPager2 itself is
 * reached through this binding, not the pages it shows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * The new-friend page of the AI Friend tab (R.layout.fragment_new_friend): the avatar pager with its arrows,
 * the friend's name and greeting, and the start button.
 */
public final class FragmentNewFriendBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout rather than found by id; another
     * root type makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView forward;

    @NonNull
    public final TextView msgTv;

    @NonNull
    public final TextView nameTv;

    /** The avatar pager (ClickListener and ClickDispatcher say viewPager). */
    @NonNull
    public final ViewPager2 newFriendViewPager;

    @NonNull
    public final ImageView previous;

    @NonNull
    public final TextView startBtn;

    /**
     * Private constructor. Its argument order must match the call at the end of bind.
     */
    private FragmentNewFriendBinding(@NonNull ConstraintLayout root, @NonNull ImageView forward, @NonNull TextView msgTv, @NonNull TextView nameTv, @NonNull ViewPager2 newFriendViewPager, @NonNull ImageView previous, @NonNull TextView startBtn) {
        this.root = root;
        this.forward = forward;
        this.msgTv = msgTv;
        this.nameTv = nameTv;
        this.newFriendViewPager = newFriendViewPager;
        this.previous = previous;
        this.startBtn = startBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes do not become LayoutParams until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the new view, not parent. Attaching is done by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_new_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static FragmentNewFriendBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the throw below can name it.
        int id;
        // A null from any lookup breaks out here. Example: without newFriendViewPager, forward,
        // msgTv and nameTv are found, id is set to R.id.newFriendViewPager, that lookup returns
        // null, and the exception names that id.
        missingId: {
            id = R.id.forward;
            ImageView forward = ViewBinder.findChildViewById(id, rootView);
            if (forward == null) {
                break missingId;
            }
            id = R.id.msgTv;
            TextView msgTv = ViewBinder.findChildViewById(id, rootView);
            if (msgTv == null) {
                break missingId;
            }
            id = R.id.nameTv;
            TextView nameTv = ViewBinder.findChildViewById(id, rootView);
            if (nameTv == null) {
                break missingId;
            }
            id = R.id.newFriendViewPager;
            ViewPager2 newFriendViewPager = ViewBinder.findChildViewById(id, rootView);
            if (newFriendViewPager == null) {
                break missingId;
            }
            id = R.id.previous;
            ImageView previous = ViewBinder.findChildViewById(id, rootView);
            if (previous == null) {
                break missingId;
            }
            id = R.id.startBtn;
            TextView startBtn = ViewBinder.findChildViewById(id, rootView);
            if (startBtn == null) {
                break missingId;
            }
            return new FragmentNewFriendBinding((ConstraintLayout) rootView, forward, msgTv, nameTv, newFriendViewPager, previous, startBtn);
        }
        // getResourceName yields the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
