/*
 * Binds the paywall layout. inflate builds R.layout.fragment_premium and passes its root to bind.
 * bind runs twenty-one id lookups in alphabetical id order and keeps thirteen results in fields.
 * The other eight (accessTv, buyBtnLayout, getPremiumTv, options, tvCancel, tvLife,
 * tvSubscriptionText, tvWeekly) are only tested for presence, yet any of the twenty-one being
 * absent makes bind throw. Because the constructor is public, an instance can also be built
 * straight from views, without bind's checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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
 * The paywall (PremiumFragment, R.layout.fragment_premium). The constructor takes the views PremiumFragment
 * keeps, in its order; the other ids are only checked.
 */
public final class FragmentPremiumBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout; it is not looked up by id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final Button buyBtn;

    @NonNull
    public final ConstraintLayout constraintLifePre;

    /** R.id.featuresSv */
    @NonNull
    public final HorizontalScrollView horizontalScroll;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBack2;

    @NonNull
    public final LottieAnimationView nextLottie;

    @NonNull
    public final ImageView save;

    @NonNull
    public final TextView tvConditions;

    @NonNull
    public final TextView tvLifeTime;

    @NonNull
    public final TextView tvSubManage;

    @NonNull
    public final TextView tvWeeklyPrice;

    @NonNull
    public final ConstraintLayout weeklyView;

    /**
     * Public, so callers can pass views directly. Nothing here checks them for null or for coming
     * from one layout.
     */
    public FragmentPremiumBinding(@NonNull ConstraintLayout root, @NonNull ImageView bgImg, @NonNull Button buyBtn, @NonNull ConstraintLayout constraintLifePre, @NonNull HorizontalScrollView horizontalScroll, @NonNull ImageView ivBack, @NonNull ImageView ivBack2, @NonNull LottieAnimationView nextLottie, @NonNull ImageView save, @NonNull TextView tvConditions, @NonNull TextView tvLifeTime, @NonNull TextView tvSubManage, @NonNull TextView tvWeeklyPrice, @NonNull ConstraintLayout weeklyView) {
        this.root = root;
        this.bgImg = bgImg;
        this.buyBtn = buyBtn;
        this.constraintLifePre = constraintLifePre;
        this.horizontalScroll = horizontalScroll;
        this.ivBack = ivBack;
        this.ivBack2 = ivBack2;
        this.nextLottie = nextLottie;
        this.save = save;
        this.tvConditions = tvConditions;
        this.tvLifeTime = tvLifeTime;
        this.tvSubManage = tvSubManage;
        this.tvWeeklyPrice = tvWeeklyPrice;
        this.weeklyView = weeklyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the return value is the inflated root rather than parent. The
        // later addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static FragmentPremiumBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break leaves the missing one for the message.
        int id;
        missingId: {
            // This check has no variable. accessTv is still required by bind although no field
            // holds it, so taking it out of the layout makes binding fail.
            id = R.id.accessTv;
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
            // buyBtnLayout is checked as a CardView but not kept; buyBtn above is the stored
            // button.
            if (ViewBinder.<CardView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.constraintLifePre;
            ConstraintLayout constraintLifePre = ViewBinder.findChildViewById(id, rootView);
            if (constraintLifePre == null) {
                break missingId;
            }
            // The featuresSv id fills the horizontalScroll field, so the id and field names
            // differ.
            id = R.id.featuresSv;
            HorizontalScrollView horizontalScroll = ViewBinder.findChildViewById(id, rootView);
            if (horizontalScroll == null) {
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
            id = R.id.nextLottie;
            LottieAnimationView nextLottie = ViewBinder.findChildViewById(id, rootView);
            if (nextLottie == null) {
                break missingId;
            }
            // options is checked as a LinearLayout and has no field.
            id = R.id.options;
            if (ViewBinder.<LinearLayout>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.save;
            ImageView save = ViewBinder.findChildViewById(id, rootView);
            if (save == null) {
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
            id = R.id.tvLife;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvLifeTime;
            TextView tvLifeTime = ViewBinder.findChildViewById(id, rootView);
            if (tvLifeTime == null) {
                break missingId;
            }
            id = R.id.tvSubManage;
            TextView tvSubManage = ViewBinder.findChildViewById(id, rootView);
            if (tvSubManage == null) {
                break missingId;
            }
            // tvSubscriptionText, and tvWeekly below, are checked and discarded, like tvCancel and
            // tvLife above.
            id = R.id.tvSubscriptionText;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvWeekly;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvWeeklyPrice;
            TextView tvWeeklyPrice = ViewBinder.findChildViewById(id, rootView);
            if (tvWeeklyPrice == null) {
                break missingId;
            }
            id = R.id.weeklyView;
            ConstraintLayout weeklyView = ViewBinder.findChildViewById(id, rootView);
            if (weeklyView == null) {
                break missingId;
            }
            // Passes the thirteen kept views in constructor order. The eight views that were only
            // checked are not passed on.
            return new FragmentPremiumBinding((ConstraintLayout) rootView, bgImg, buyBtn, constraintLifePre, horizontalScroll, ivBack, ivBack2, nextLottie, save, tvConditions, tvLifeTime, tvSubManage, tvWeeklyPrice, weeklyView);
        }
        // getResourceName gives the package:type/entry name. A missing tvCancel would thus be
        // reported by its id name even though the binding has no field for it.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a binding returned by bind has all thirteen
        // view fields set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
