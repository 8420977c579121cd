/*
 * Gives typed access to the views of the fragment_on_boarding2 layout. inflate creates the tree
 * and passes its root to bind. bind finds seven required children by id, in the order of the
 * constructor's arguments, and builds the binding. A missing child stops the search and raises a
 * NullPointerException naming its id. The constructor stores each view twice, under a generic
 * field name and under the name of its id, so both names refer to one object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.aski.chatgpt.ai.chatbotx.R;
import views.ViewBinder;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameTextGroupBinding {
    /**
     * The top view of the layout. bind casts the view it receives to ConstraintLayout.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout frame;
    @NonNull public final TextView text;
    @NonNull public final ConstraintLayout boxOne;
    @NonNull public final ConstraintLayout boxTwo;
    @NonNull public final ImageView image;
    @NonNull public final ConstraintLayout box3;
    @NonNull public final TextView text2;

    public FrameTextGroupBinding(@NonNull ConstraintLayout root,
                                 @NonNull FrameLayout frame,
                                 @NonNull TextView text,
                                 @NonNull ConstraintLayout boxOne,
                                 @NonNull ConstraintLayout boxTwo,
                                 @NonNull ImageView image,
                                 @NonNull ConstraintLayout box3,
                                 @NonNull TextView text2) {
        // The generic names come first, then the second set. Both sets are final and point at the
        // same seven child views.
        this.root = root; this.frame = frame; this.text = text; this.boxOne = boxOne; this.boxTwo = boxTwo;
        this.image = image; this.box3 = box3; this.text2 = text2;
        // The mapping is: frame is admobContainer, text is continueBtn, boxOne is itemReceiver,
        // boxTwo is itemSender, image is ivBack, box3 is parentNativeContainerHome and text2 is
        // skipBtn.
        this.admobContainer = frame;
        this.continueBtn = text;
        this.itemReceiver = boxOne;
        this.itemSender = boxTwo;
        this.ivBack = image;
        this.parentNativeContainerHome = box3;
        this.skipBtn = text2;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final FrameLayout admobContainer;
    @NonNull
    public final TextView continueBtn;
    @NonNull
    public final ConstraintLayout itemReceiver;
    @NonNull
    public final ConstraintLayout itemSender;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ConstraintLayout parentNativeContainerHome;
    @NonNull
    public final TextView skipBtn;

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's XML layout params are ignored, and the tree is returned
     * unattached.
     */
    @NonNull
    public static FrameTextGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameTextGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below, so bind receives the
        // inflated root, not the parent. Passing attachToParent as true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_on_boarding2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of R.layout.fragment_on_boarding2 by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static FrameTextGroupBinding bind(@NonNull View rootView) {
        // Ends as the id of the first lookup that returned null, which the throw reports.
        int id;
        missingId: {
            // The resource id is admob_container, with an underscore, while the field is
            // admobContainer.
            id = R.id.admob_container;
            FrameLayout admobContainerView = ViewBinder.findChildViewById(id, rootView);
            if (admobContainerView == null) {
                break missingId;
            }
            id = R.id.continueBtn;
            TextView continueBtnView = ViewBinder.findChildViewById(id, rootView);
            if (continueBtnView == null) {
                break missingId;
            }
            id = R.id.itemReceiver;
            ConstraintLayout itemReceiverView = ViewBinder.findChildViewById(id, rootView);
            if (itemReceiverView == null) {
                break missingId;
            }
            id = R.id.itemSender;
            ConstraintLayout itemSenderView = ViewBinder.findChildViewById(id, rootView);
            if (itemSenderView == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBackView = ViewBinder.findChildViewById(id, rootView);
            if (ivBackView == null) {
                break missingId;
            }
            id = R.id.parentNativeContainerHome;
            ConstraintLayout parentNativeContainerHomeView = ViewBinder.findChildViewById(id, rootView);
            if (parentNativeContainerHomeView == null) {
                break missingId;
            }
            id = R.id.skipBtn;
            TextView skipBtnView = ViewBinder.findChildViewById(id, rootView);
            if (skipBtnView == null) {
                break missingId;
            }
            // Reached only if all seven lookups succeed. A rootView that is not a ConstraintLayout
            // fails this cast with ClassCastException.
            return new FrameTextGroupBinding((ConstraintLayout) rootView, admobContainerView, continueBtnView, itemReceiverView, itemSenderView, ivBackView, parentNativeContainerHomeView, skipBtnView);
        }
        // Example: if skipBtn is absent but the other six are present, the six earlier lookups
        // pass and the message names R.id.skipBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
