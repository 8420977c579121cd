/*
 * Binds the views of R.layout.fragment_premium_beta for the single-plan premium screen. inflate
 * builds the view tree and passes its root to bind, which walks sixteen ids in alphabetical order
 * and throws at the first with no matching view. Eight of those views become fields; the other
 * eight are looked up only so that their absence fails binding, and their references are dropped.
 * The public constructor stores the eight kept views plus the root without any lookup or check, so
 * a binding built directly through it carries whatever views the caller passes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * The paywall variant PremiumBeta (R.layout.fragment_premium_beta): one lifetime plan. The constructor takes
 * the views PremiumBeta keeps, in its order; the other ids are only checked.
 */
public final class FragmentPremiumBetaBinding implements ViewBinding {
    /**
     * bind casts the root it receives to ConstraintLayout, so a root of another type fails with
     * ClassCastException before any field is set.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final Button buyBtn;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final TextView lifetimePrice;

    @NonNull
    public final LottieAnimationView nextLottie;

    @NonNull
    public final TextView tvConditions;

    @NonNull
    public final TextView tvSubManage;

    /**
     * Public, unlike the two screens above: a caller may build a binding without bind, in which
     * case none of the id checks run.
     */
    public FragmentPremiumBetaBinding(@NonNull ConstraintLayout root, @NonNull ImageView bgImg, @NonNull Button buyBtn, @NonNull ImageView ivBack, @NonNull ImageView ivBack2, @NonNull TextView lifetimePrice, @NonNull LottieAnimationView nextLottie, @NonNull TextView tvConditions, @NonNull TextView tvSubManage) {
        this.root = root;
        this.bgImg = bgImg;
        this.buyBtn = buyBtn;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.lifetimePrice = lifetimePrice;
        this.nextLottie = nextLottie;
        this.tvConditions = tvConditions;
        this.tvSubManage = tvSubManage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root's layout params are left for whoever adds it to a container.
     */
    @NonNull
    public static FragmentPremiumBetaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent throws on parent.addView.
     */
    @NonNull
    public static FragmentPremiumBetaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind requires;
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.fragment_premium_beta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static FragmentPremiumBetaBinding bind(@NonNull View rootView) {
        // Tracks the id being checked, so after a break it names the view that was missing.
        int id;
        missingId: {
            id = R.id.accessTv;
            // The result is only compared with null and then discarded, so the layout must still
            // contain accessTv even though no field holds it.
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.bgImg;
            ImageView bgImg = ViewBinder.findChildViewById(id, rootView);
            if (bgImg == null) {
                break missingId;
            }
            id = R.id.buyBtn;
            Button buyBtn = ViewBinder.findChildViewById(id, rootView);
            if (buyBtn == null) {
                break missingId;
            }
            id = R.id.buyBtnLayout;
            // Another checked-only view: a layout without buyBtnLayout fails binding here even
            // though buyBtn itself was already found.
            if (ViewBinder.<CardView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.featuresLayout;
            if (ViewBinder.<LinearLayout>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.getPremiumTv;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBinder.findChildViewById(id, rootView);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.ivBack2;
            ImageView ivBack2 = ViewBinder.findChildViewById(id, rootView);
            if (ivBack2 == null) {
                break missingId;
            }
            id = R.id.lifetimePrice;
            TextView lifetimePrice = ViewBinder.findChildViewById(id, rootView);
            if (lifetimePrice == null) {
                break missingId;
            }
            id = R.id.lifetimeTv;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.nextLottie;
            LottieAnimationView nextLottie = ViewBinder.findChildViewById(id, rootView);
            if (nextLottie == null) {
                break missingId;
            }
            id = R.id.options;
            if (ViewBinder.<LinearLayout>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvConditions;
            TextView tvConditions = ViewBinder.findChildViewById(id, rootView);
            if (tvConditions == null) {
                break missingId;
            }
            id = R.id.tvSubManage;
            TextView tvSubManage = ViewBinder.findChildViewById(id, rootView);
            if (tvSubManage == null) {
                break missingId;
            }
            id = R.id.tvSubscriptionText;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            // Reached only after all sixteen lookups succeed; the arguments follow the
            // constructor's order, not the order checked above.
            return new FragmentPremiumBetaBinding((ConstraintLayout) rootView, bgImg, buyBtn, ivBack, ivBack2, lifetimePrice, nextLottie, tvConditions, tvSubManage);
        }
        // Builds the message from the full resource name, e.g. one ending ":id/options"; an id the
        // resources do not know would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
