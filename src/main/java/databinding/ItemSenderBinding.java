/*
 * Binds one user-message row of the chat list from R.layout.item_sender_chat. inflate builds the
 * row and hands its root to bind, which looks up four ids and throws at the first that is absent.
 * Three of the views become fields and one is only checked. The public constructor stores whatever
 * it is given without any lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * A user message row of the chat list (R.layout.item_sender_chat). The constructor takes the views in the
 * order ChatAdapter passes them; ivSender is only checked.
 */
public final class ItemSenderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /** R.id.ivCopy: copies the message. */
    @NonNull
    public final ImageView imageOne;

    /** R.id.ivSpeak: reads the message aloud. */
    @NonNull
    public final ImageView imageTwo;

    /** R.id.tvSender: the message. */
    @NonNull
    public final TextView textOne;

    /**
     * Public, so a caller may pass views directly; then none of bind's checks run.
     */
    public ItemSenderBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull TextView textOne) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemSenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent throws on addView.
     */
    @NonNull
    public static ItemSenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the row's own root, with layout params
        // taken from parent.
        View root = inflater.inflate(R.layout.item_sender_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static ItemSenderBinding bind(@NonNull View rootView) {
        // Holds the id last tried, so after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.ivCopy;
            ImageView imageOne = ViewBinder.findChildViewById(id, rootView);
            if (imageOne == null) {
                break missingId;
            }
            id = R.id.ivSender;
            // Only presence matters: the row fails to bind without ivSender, but no field keeps
            // it.
            if (ViewBinder.<ImageView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.ivSpeak;
            ImageView imageTwo = ViewBinder.findChildViewById(id, rootView);
            if (imageTwo == null) {
                break missingId;
            }
            id = R.id.tvSender;
            TextView textOne = ViewBinder.findChildViewById(id, rootView);
            if (textOne == null) {
                break missingId;
            }
            // The cast requires the row's top view to be a ConstraintLayout.
            return new ItemSenderBinding((ConstraintLayout) rootView, imageOne, imageTwo, textOne);
        }
        // The message carries the full resource name, e.g. one ending ":id/tvSender".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
