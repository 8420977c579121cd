/*
 * Gives typed access to the views of the fragment_post_result layout. inflate builds the tree and
 * hands its root to bind. bind finds twelve required children by id, in the constructor's argument
 * order, and builds the binding, or throws a NullPointerException naming the first id it cannot
 * find. The constructor stores every child twice, under a generic name and under the name of its
 * id, and the text view gets a third name, resultText. The children include a Group, a
 * ShimmerFrameLayout and two CardViews.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerCardBinding {
    /**
     * The top view. bind casts the view it gets to ConstraintLayout.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout frameOne;
    @NonNull public final FrameLayout frameTwo;
    /**
     * A ConstraintLayout Group changes the visibility of the views it references and draws nothing
     * itself. It is also named allViews.
     */
    @NonNull public final Group group;
    @NonNull public final ImageView image;
    @NonNull public final CardView card;
    @NonNull public final ImageView image2;
    @NonNull public final ConstraintLayout container;
    /**
     * ShimmerFrameLayout, from the shimmer library, animates a shine over its children. It is also
     * named placeHolder.
     */
    @NonNull public final ShimmerFrameLayout shimmer;
    @NonNull public final ImageFilterView filter;
    @NonNull public final TextView text;
    @NonNull public final CardView card2;
    @NonNull public final TextView text2;

    public ShimmerCardBinding(@NonNull ConstraintLayout root,
                              @NonNull FrameLayout frameOne,
                              @NonNull FrameLayout frameTwo,
                              @NonNull Group group,
                              @NonNull ImageView image,
                              @NonNull CardView card,
                              @NonNull ImageView image2,
                              @NonNull ConstraintLayout container,
                              @NonNull ShimmerFrameLayout shimmer,
                              @NonNull ImageFilterView filter,
                              @NonNull TextView text,
                              @NonNull CardView card2,
                              @NonNull TextView text2) {
        this.root = root; this.frameOne = frameOne; this.frameTwo = frameTwo; this.group = group; this.image = image;
        this.card = card; this.image2 = image2; this.container = container; this.shimmer = shimmer; this.filter = filter;
        this.text = text; this.card2 = card2; this.text2 = text2;
        // The second names match the ids bind looks up, except admobContainer, whose id is
        // admob_container.
        this.admobContainer = frameOne;
        this.admobContainerCollapsable = frameTwo;
        this.allViews = group;
        this.back = image;
        this.copyBtn = card;
        this.flag = image2;
        this.parentNativeContainerHome = container;
        this.placeHolder = shimmer;
        this.regenerateBtn = filter;
        this.resultTv = text;
        this.shareBtn = card2;
        this.toolbar = text2;
        // A third name for the same TextView as text and resultTv.
        this.resultText = text;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final FrameLayout admobContainer;
    @NonNull
    public final FrameLayout admobContainerCollapsable;
    @NonNull
    public final Group allViews;
    @NonNull
    public final ImageView back;
    @NonNull
    public final CardView copyBtn;
    @NonNull
    public final ImageView flag;
    @NonNull
    public final ConstraintLayout parentNativeContainerHome;
    @NonNull
    public final ShimmerFrameLayout placeHolder;
    @NonNull
    public final ImageFilterView regenerateBtn;
    @NonNull
    public final TextView resultTv;
    @NonNull
    public final CardView shareBtn;
    @NonNull
    public final TextView toolbar;
    @NonNull
    public final TextView resultText;

    /**
     * Returns the ConstraintLayout that bind received as rootView.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's XML layout params are ignored, and the tree is left unattached.
     */
    @NonNull
    public static ShimmerCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShimmerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the returned view is the layout root and not the parent.
        // parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_post_result, parent, false);
        // Passing attachToParent as true with a null parent makes addView fail on null.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view throws from here, when the binding is created.
        return bind(root);
    }

    /**
     * Looks up every view of R.layout.fragment_post_result by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static ShimmerCardBinding bind(@NonNull View rootView) {
        // After a break, this is the id of the lookup that found nothing.
        int id;
        // Each break jumps past the remaining lookups and the return, straight to the throw.
        missingId: {
            // Lookups go in constructor order, so when several views are absent only the first is
            // reported.
            id = R.id.admob_container;
            FrameLayout admobContainerView = ViewBinder.findChildViewById(id, rootView);
            if (admobContainerView == null) {
                break missingId;
            }
            id = R.id.admobContainerCollapsable;
            FrameLayout admobContainerCollapsableView = ViewBinder.findChildViewById(id, rootView);
            if (admobContainerCollapsableView == null) {
                break missingId;
            }
            // R.id.allViews is also used in ChatScreenBinding, for a ScrollView. Here the lookup
            // expects a Group.
            id = R.id.allViews;
            Group allViewsView = ViewBinder.findChildViewById(id, rootView);
            if (allViewsView == null) {
                break missingId;
            }
            id = R.id.back;
            ImageView backView = ViewBinder.findChildViewById(id, rootView);
            if (backView == null) {
                break missingId;
            }
            id = R.id.copyBtn;
            CardView copyBtnView = ViewBinder.findChildViewById(id, rootView);
            if (copyBtnView == null) {
                break missingId;
            }
            id = R.id.flag;
            ImageView flagView = ViewBinder.findChildViewById(id, rootView);
            if (flagView == null) {
                break missingId;
            }
            id = R.id.parentNativeContainerHome;
            ConstraintLayout parentNativeContainerHomeView = ViewBinder.findChildViewById(id, rootView);
            if (parentNativeContainerHomeView == null) {
                break missingId;
            }
            id = R.id.placeHolder;
            ShimmerFrameLayout placeHolderView = ViewBinder.findChildViewById(id, rootView);
            if (placeHolderView == null) {
                break missingId;
            }
            id = R.id.regenerateBtn;
            ImageFilterView regenerateBtnView = ViewBinder.findChildViewById(id, rootView);
            if (regenerateBtnView == null) {
                break missingId;
            }
            id = R.id.resultTv;
            TextView resultTvView = ViewBinder.findChildViewById(id, rootView);
            if (resultTvView == null) {
                break missingId;
            }
            id = R.id.shareBtn;
            CardView shareBtnView = ViewBinder.findChildViewById(id, rootView);
            if (shareBtnView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            TextView toolbarView = ViewBinder.findChildViewById(id, rootView);
            if (toolbarView == null) {
                break missingId;
            }
            // Reached only after all twelve lookups succeed. rootView must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new ShimmerCardBinding((ConstraintLayout) rootView, admobContainerView, admobContainerCollapsableView, allViewsView, backView, copyBtnView, flagView, parentNativeContainerHomeView, placeHolderView, regenerateBtnView, resultTvView, shareBtnView, toolbarView);
        }
        // Example: if toolbar is absent while the other eleven exist, id ends as R.id.toolbar, and
        // its full package:type/entry name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
