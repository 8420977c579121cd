/*
 * Binds the views of R.layout.fragment_on_boarding4 so the fourth onboarding step reaches them as
 * typed final fields. An inflate overload inflates the layout and passes the root to bind, which
 * finds each required child by id in alphabetical order of the id names and throws at the first
 * one not found. Only when all nine children are found does bind call the private constructor,
 * which just stores them, so every field of a binding is non-null and getRoot returns the same
 * root bind received.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * Onboarding step 4 (OnBoarding4, R.layout.fragment_on_boarding4): four feature lines, continue, back and
 * the native ad slot.
 */
public final class FragmentOnBoarding4Binding implements ViewBinding {
    /**
     * bind casts the given root to ConstraintLayout, so this layout's top view must be one or
     * binding fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final FrameLayout admobContainer;

    @NonNull
    public final ShimmerFrameLayout loadingAd;

    @NonNull
    public final ConstraintLayout parentNativeContainerHome;

    /**
     * Private: instances exist only after bind has found every view, and nothing here checks or
     * copies the arguments.
     */
    private FragmentOnBoarding4Binding(@NonNull ConstraintLayout root, @NonNull TextView continueBtn, @NonNull ImageView ivBack, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull FrameLayout admobContainer, @NonNull ShimmerFrameLayout loadingAd, @NonNull ConstraintLayout parentNativeContainerHome) {
        this.root = root;
        this.continueBtn = continueBtn;
        this.ivBack = ivBack;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.admobContainer = admobContainer;
        this.loadingAd = loadingAd;
        this.parentNativeContainerHome = parentNativeContainerHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the root's layout
     * params are not derived from any container.
     */
    @NonNull
    public static FragmentOnBoarding4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent; with null, the addView call below throws.
     */
    @NonNull
    public static FragmentOnBoarding4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_on_boarding4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static FragmentOnBoarding4Binding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a break leaves the block it still holds the id whose
        // view was missing.
        int id;
        // The checks run in alphabetical order of id names, so if both ivBack and tv3 are absent
        // the message names ivBack.
        missingId: {
            id = R.id.admob_container;
            FrameLayout admobContainer = ViewBinder.findChildViewById(id, rootView);
            if (admobContainer == null) {
                break missingId;
            }
            id = R.id.continueBtn;
            TextView continueBtn = ViewBinder.findChildViewById(id, rootView);
            if (continueBtn == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.loading_ad;
            ShimmerFrameLayout loadingAd = ViewBinder.findChildViewById(id, rootView);
            if (loadingAd == null) {
                break missingId;
            }
            id = R.id.parentNativeContainerHome;
            ConstraintLayout parentNativeContainerHome = ViewBinder.findChildViewById(id, rootView);
            if (parentNativeContainerHome == null) {
                break missingId;
            }
            id = R.id.tv1;
            TextView tv1 = ViewBinder.findChildViewById(id, rootView);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv2;
            TextView tv2 = ViewBinder.findChildViewById(id, rootView);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv3;
            TextView tv3 = ViewBinder.findChildViewById(id, rootView);
            if (tv3 == null) {
                break missingId;
            }
            id = R.id.tv4;
            TextView tv4 = ViewBinder.findChildViewById(id, rootView);
            if (tv4 == null) {
                break missingId;
            }
            // Runs only if none of the nine lookups broke out of the block.
            return new FragmentOnBoarding4Binding((ConstraintLayout) rootView, continueBtn, ivBack, tv1, tv2, tv3, tv4, admobContainer, loadingAd, parentNativeContainerHome);
        }
        // The message reads "Missing required view with ID: " followed by the full name, e.g. one
        // ending ":id/tv2"; getResourceName itself throws Resources.NotFoundException for an id
        // the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
