/*
 * Builds a premium plan screen that shows weekly and lifetime prices from the billing helper and
 * lets the user pick one of two plan cards. It also opens two dialogs: an offer dialog, and a
 * retention dialog that the back button triggers. onCreateView binds the layout and restyles the
 * activity window; onViewCreated loads prices, wires listeners, starts billing and registers the
 * back handler; onDestroyView puts the window styling back. The selectedPlan field is shared
 * between the click listeners and updatePlanUi. cancelDialog and offerDialog are held on the
 * fragment so that each dialog method can close whatever is already open.
 */
package com.example.funsolchatgpt.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.OfferCancelDialogBinding;
import app.databinding.OfferDialogBinding;
import app.databinding.PremiumGammaBinding;

import kotlinx.coroutines.BuildersKt;

import com.airbnb.lottie.LottieAnimationView;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.funsol.iap.billing.model.ProductPriceInfo;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.ui.handlers.BackButtonRevealContinuation;
import app.ui.handlers.PremiumGammaActionListener;
import app.ui.handlers.PremiumGammaClickListener;
import app.ui.handlers.PremiumClickListener3;
import app.ui.handlers.PremiumGammaDismissAction;
import app.ui.handlers.PremiumGammaRefreshAction;
import app.ui.handlers.PremiumOfferClickListener2;
import app.ui.handlers.PremiumPurchaseListener;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

import views.ViewBinder;

import billing.BillingHelper;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import app.chat.BaseFragment;
import app.chat.ChatUtils;
import app.chat.ClickListener;
import app.chat.ThrottledClickListener;

/**
 * Fragment holding the plan-selection state and the two dialogs. The public fields are read and
 * written by the handler classes it passes itself to.
 */
public final class PremiumGamma extends BaseFragment {

    /**
     * Set only once every required view is found in onCreateView; read through getBinding, which
     * throws while it is still null.
     */
    public PremiumGammaBinding binding;
    public OnBackPressedCallback onBackPressedCallback;
    /**
     * Becomes true the first time showCancelDialog runs and is never reset here.
     */
    public boolean cancelDialogShown;
    /**
     * Each open of the retention dialog replaces this reference, so at most one instance is kept
     * per fragment.
     */
    public Dialog cancelDialog;
    public Dialog offerDialog;

    /**
     * updatePlanUi handles only 0 and 1, and any other value leaves the plan cards untouched. With
     * the default of 1, the weekly card gets the selected border and the trial texts.
     */
    public int selectedPlan = 1;

    /**
     * Shown only if the billing lookup in onViewCreated throws before reassigning it. A null
     * lookup result instead stores "1$".
     */
    public String yearlyPrice = "10$";
    public String weeklyPrice = "1$";

    /**
     * Static helper that takes the fragment explicitly, so external listeners can open the dialog.
     * isWeekly picks which stored price and period label go into the dialog.
     */
    public static final void showOfferDialog(PremiumGamma fragment, boolean isWeekly) {
        // Both fragment dialogs are dismissed first, so opening this one never stacks it over the
        // retention dialog or an earlier offer dialog.
        Dialog cancelDialog = fragment.cancelDialog;
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        Dialog offerDialog = fragment.offerDialog;
        if (offerDialog != null && offerDialog.isShowing()) {
            offerDialog.dismiss();
        }
        // A fresh binding and Dialog are made on every call instead of reusing the previous
        // instance.
        OfferCancelDialogBinding binding = OfferCancelDialogBinding.inflate(
                fragment.getLayoutInflater()
        );

        fragment.offerDialog = new Dialog(
                fragment.requireContext(),
                R.style.OfferDialogTheme
        );
        fragment.offerDialog.setContentView(
                binding.root
        );
        // create() runs before getWindow() so the window exists when its background drawable is
        // set.
        Dialog offerDialog3 = fragment.offerDialog;
        if (offerDialog3 != null) {
            offerDialog3.create();
        }
        Dialog offerDialog4 = fragment.offerDialog;
        if (offerDialog4 != null) {
            Window window = offerDialog4.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(
                        R.drawable.round_app_20_corner
                );
            }
        }
        // Cancelable, so back or an outside touch can close it. The retention dialog is set the
        // other way.
        Dialog offerDialog5 = fragment.offerDialog;
        if (offerDialog5 != null) {
            offerDialog5.setCancelable(
                    true
            );
        }
        Dialog offerDialog6 = fragment.offerDialog;
        if (offerDialog6 != null) {
            offerDialog6.show();
        }
        // The texts are filled after show(); the views belong to the inflated binding, so the
        // updates still appear in the open dialog. Example: isWeekly true with weeklyPrice "1$"
        // shows "1$" next to the weekly string.
        TextView timeText = binding.timeText;
        TextView priceText = binding.priceText;
        if (isWeekly) {
            priceText.setText(
                    fragment.weeklyPrice
            );
            timeText.setText(
                    fragment.getString(
                            R.string.weekly
                    )
            );
        } else {
            priceText.setText(
                    fragment.yearlyPrice
            );
            timeText.setText(
                    fragment.getString(
                            R.string.yearly
                    )
            );
        }

        // The back icon and buy button get handler objects built from this fragment; the buy
        // handler also receives isWeekly, so it knows which plan the dialog offered.
        binding.backIcon.setOnClickListener(
                new PremiumGammaActionListener(
                        fragment,
                        1
                )
        );

        binding.buyButton.setOnClickListener(
                new PremiumOfferClickListener2(
                        fragment,
                        isWeekly
                )
        );
    }

    /**
     * Opened by the back-press callback registered in onViewCreated. Like showOfferDialog, it
     * dismisses both fragment dialogs before building a new one.
     */
    public static final void showCancelDialog(PremiumGamma fragment) {
        Dialog cancelDialog = fragment.cancelDialog;
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        Dialog offerDialog = fragment.offerDialog;
        if (offerDialog != null && offerDialog.isShowing()) {
            offerDialog.dismiss();
        }
        // Recorded before the dialog is built, so the flag is true even if a later step fails.
        fragment.cancelDialogShown = true;
        OfferDialogBinding binding = OfferDialogBinding.inflate(
                fragment.getLayoutInflater()
        );

        fragment.cancelDialog = new Dialog(
                fragment.requireContext(),
                R.style.OfferDialogTheme
        );
        fragment.cancelDialog.setContentView(
                binding.root
        );
        Dialog cancelDialog2 = fragment.cancelDialog;
        if (cancelDialog2 != null) {
            cancelDialog2.create();
        }
        Dialog cancelDialog3 = fragment.cancelDialog;
        if (cancelDialog3 != null) {
            Window window = cancelDialog3.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(
                        R.drawable.round_app_20_corner
                );
            }
        }
        // Non-cancelable, so only the handlers wired below can close it; the system back key does
        // not dismiss it.
        Dialog cancelDialog4 = fragment.cancelDialog;
        if (cancelDialog4 != null) {
            cancelDialog4.setCancelable(
                    false
            );
        }
        Dialog cancelDialog5 = fragment.cancelDialog;
        if (cancelDialog5 != null) {
            cancelDialog5.show();
        }
        // This dialog always shows the yearly price and label, whatever plan is selected.
        binding.priceText.setText(
                fragment.yearlyPrice
        );
        CharSequence s = fragment.getString(
                R.string.yearly
        );
        binding.rightText.setText(
                s
        );

        // The back icon and title text get separate handler objects built from this fragment.
        binding.backIcon.setOnClickListener(
                new com.applovin.impl.mediation.debugger.ui.testmode.d_2(
                        fragment,
                        12
                )
        );

        binding.titleText.setOnClickListener(
                new PremiumClickListener3(
                        fragment,
                        1
                )
        );
    }

    /**
     * Kotlin-style lateinit accessor: it returns the binding, or throws an uninitialized-property
     * exception naming "binding". The trailing return null is only there to satisfy the compiler.
     */
    public final PremiumGammaBinding getBinding() {
        PremiumGammaBinding premiumGammaBinding = this.binding;
        if (premiumGammaBinding != null) {
            return premiumGammaBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(
                "binding"
        );
        return null;
    }

    /**
     * Chooses how to leave the premium screen based on the screen beneath it on the back stack.
     */
    public final void navigateBack() {
        NavBackStackEntry mainEntry = NavHostFragment.findNavController(
                this
        ).getPreviousBackStackEntry();
        NavDestination mainDestination;
        // Each check reads the nav controller's previous entry, so all four test the same
        // destination. If it is mainFragment, chatFragment, addCaption or postResultFragment, the
        // code falls through to navigateUp.
        boolean fromMain = mainEntry != null && (mainDestination = mainEntry.getDestination()) != null
                && mainDestination.getId() == R.id.mainFragment;
        if (!fromMain) {
            NavBackStackEntry chatEntry = NavHostFragment.findNavController(
                    this
            ).getPreviousBackStackEntry();
            NavDestination chatDestination;
            boolean fromChat = chatEntry != null && (chatDestination = chatEntry.getDestination()) != null
                    && chatDestination.getId() == R.id.chatFragment;
            if (!fromChat) {
                NavBackStackEntry captionEntry = NavHostFragment.findNavController(
                        this
                ).getPreviousBackStackEntry();
                NavDestination captionDestination;
                boolean fromCaption = captionEntry != null && (captionDestination = captionEntry.getDestination()) != null
                        && captionDestination.getId() == R.id.addCaption;
                if (!fromCaption) {
                    NavBackStackEntry resultEntry = NavHostFragment.findNavController(
                            this
                    ).getPreviousBackStackEntry();
                    NavDestination resultDestination;
                    boolean fromPostResult = resultEntry != null && (resultDestination = resultEntry.getDestination()) != null
                            && resultDestination.getId() == R.id.postResultFragment;
                    if (!fromPostResult) {
                        // For any other previous destination, the code navigates explicitly to
                        // mainFragment through the premium-to-main action and never calls
                        // navigateUp.
                        BaseFragment.navigate(
                                this,
                                R.id.mainFragment,
                                R.id.action_premiumFragment_to_mainFragment
                        );
                        return;
                    }
                }
            }
        }
        // Any exception from navigateUp is caught and ignored, so a failed pop leaves the user on
        // this screen without crashing.
        try {
            NavHostFragment.findNavController(
                    this
            ).navigateUp();
        } catch (Exception e) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the returned root is attached by the
        // fragment framework.
        View view = getLayoutInflater().inflate(
                R.layout.fragment_premium_gamma,
                null,
                false
        );
        int missingId;
        // Each required view is looked up in turn; the first missing one is reported below.
        bindViews:
        {
            // missingId is updated before each lookup, so a break always carries the ID that
            // failed. Example: if every view up to nextLottie exists but options is absent, the
            // block exits with missingId equal to R.id.options. Several views are checked only for
            // presence and are not kept in the binding.
            missingId = R.id.buyBtn;
            Button selectPlan = (Button) ViewBinder.findChildViewById(R.id.buyBtn, view);
            if (selectPlan == null) break bindViews;
            missingId = R.id.buyBtnLayout;
            if (ViewBinder.findChildViewById(R.id.buyBtnLayout, view) == null) break bindViews;
            missingId = R.id.constraintLifePre;
            ConstraintLayout constraintLifePre = (ConstraintLayout) ViewBinder.findChildViewById(R.id.constraintLifePre, view);
            if (constraintLifePre == null) break bindViews;
            missingId = R.id.descF1;
            if (ViewBinder.findChildViewById(R.id.descF1, view) == null) break bindViews;
            missingId = R.id.descF2;
            if (ViewBinder.findChildViewById(R.id.descF2, view) == null) break bindViews;
            missingId = R.id.descF3;
            if (ViewBinder.findChildViewById(R.id.descF3, view) == null) break bindViews;
            missingId = R.id.descF5;
            if (ViewBinder.findChildViewById(R.id.descF5, view) == null) break bindViews;
            missingId = R.id.featuresLayout;
            if (ViewBinder.findChildViewById(R.id.featuresLayout, view) == null) break bindViews;
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBinder.findChildViewById(R.id.ivBack, view);
            if (ivBack == null) break bindViews;
            missingId = R.id.ivBack2;
            ImageView ivBack2 = (ImageView) ViewBinder.findChildViewById(R.id.ivBack2, view);
            if (ivBack2 == null) break bindViews;
            missingId = R.id.nextLottie;
            LottieAnimationView nextLottie = (LottieAnimationView) ViewBinder.findChildViewById(R.id.nextLottie, view);
            if (nextLottie == null) break bindViews;
            missingId = R.id.options;
            if (ViewBinder.findChildViewById(R.id.options, view) == null) break bindViews;
            missingId = R.id.save;
            ImageView save = (ImageView) ViewBinder.findChildViewById(R.id.save, view);
            if (save == null) break bindViews;
            missingId = R.id.tvCancel;
            if (ViewBinder.findChildViewById(R.id.tvCancel, view) == null) break bindViews;
            missingId = R.id.tvConditions;
            TextView tvConditions = (TextView) ViewBinder.findChildViewById(R.id.tvConditions, view);
            if (tvConditions == null) break bindViews;
            missingId = R.id.tvF1;
            if (ViewBinder.findChildViewById(R.id.tvF1, view) == null) break bindViews;
            missingId = R.id.tvF2;
            if (ViewBinder.findChildViewById(R.id.tvF2, view) == null) break bindViews;
            missingId = R.id.tvF3;
            if (ViewBinder.findChildViewById(R.id.tvF3, view) == null) break bindViews;
            missingId = R.id.tvF5;
            if (ViewBinder.findChildViewById(R.id.tvF5, view) == null) break bindViews;
            missingId = R.id.tvLife;
            if (ViewBinder.findChildViewById(R.id.tvLife, view) == null) break bindViews;
            missingId = R.id.tvLifeTime;
            TextView tvLifeTime = (TextView) ViewBinder.findChildViewById(R.id.tvLifeTime, view);
            if (tvLifeTime == null) break bindViews;
            missingId = R.id.tvSubManage;
            TextView tvSubManage = (TextView) ViewBinder.findChildViewById(R.id.tvSubManage, view);
            if (tvSubManage == null) break bindViews;
            missingId = R.id.tvSubscriptionText;
            TextView tvSubscriptionText = (TextView) ViewBinder.findChildViewById(R.id.tvSubscriptionText, view);
            if (tvSubscriptionText == null) break bindViews;
            missingId = R.id.tvTitlePre;
            if (ViewBinder.findChildViewById(R.id.tvTitlePre, view) == null) break bindViews;
            missingId = R.id.tvWeekly;
            TextView tvWeekly = (TextView) ViewBinder.findChildViewById(R.id.tvWeekly, view);
            if (tvWeekly == null) break bindViews;
            missingId = R.id.tvWeeklyPrice;
            TextView tvWeeklyPrice = (TextView) ViewBinder.findChildViewById(R.id.tvWeeklyPrice, view);
            if (tvWeeklyPrice == null) break bindViews;
            missingId = R.id.weeklyView;
            ConstraintLayout weeklyView = (ConstraintLayout) ViewBinder.findChildViewById(R.id.weeklyView, view);
            if (weeklyView == null) break bindViews;

            // The root is cast to ConstraintLayout, so the layout's top element must be one. Only
            // the views the screen uses later are passed in.
            this.binding = new PremiumGammaBinding(
                    (ConstraintLayout) view,
                    selectPlan,
                    constraintLifePre,
                    ivBack,
                    ivBack2,
                    nextLottie,
                    save,
                    tvConditions,
                    tvLifeTime,
                    tvSubManage,
                    tvSubscriptionText,
                    tvWeekly,
                    tvWeeklyPrice,
                    weeklyView
            );
            // The activity is cast to MainActivity for logging; hosting this fragment in any other
            // activity would fail the cast.
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null) {
                MainActivity mainActivity = (MainActivity) fragmentActivity;
                mainActivity.logScreen(
                        "premium_a_fragment"
                );
                mainActivity.logEvent(
                        "premium_a_onCreate"
                );
            }
            // Restyles the window for this screen: it swaps two window flags, sets system UI
            // visibility by SDK level, sets the status bar color to 0 and uses premium_bg for the
            // navigation bar. onDestroyView undoes these settings.
            Activity activity = getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                window.clearFlags(
                        67108864
                );
                window.addFlags(
                        Integer.MIN_VALUE
                );
                // API 26 and above get a visibility value with one more bit set than the value
                // used on older versions.
                if (Build.VERSION.SDK_INT >= 26) {
                    window.getDecorView().setSystemUiVisibility(
                            1040
                    );
                } else {
                    window.getDecorView().setSystemUiVisibility(
                            1024
                    );
                }
                window.setStatusBarColor(
                        0
                );
                window.setNavigationBarColor(
                        ContextCompat.getColor(
                                activity,
                                R.color.premium_bg
                        )
                );
            }
            ConstraintLayout root = getBinding().root;
            return root;
        }
        // Reached only through a break; the message names the resource entry of the first missing
        // view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The arguments are cleared when the view is destroyed, so a recreated view does not see
        // the same arguments again.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.clear();
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            window.clearFlags(
                    67108864
            );
            window.addFlags(
                    Integer.MIN_VALUE
            );
            // Masks uiMode with 48 and compares against 32 to choose between two sets of
            // visibility values. On API 26 and above those values also differ between the two
            // branches.
            if ((requireContext().getResources().getConfiguration().uiMode & 48) == 32) {
                if (Build.VERSION.SDK_INT >= 26) {
                    window.getDecorView().setSystemUiVisibility(
                            16
                    );
                } else {
                    window.getDecorView().setSystemUiVisibility(
                            0
                    );
                }
            } else if (Build.VERSION.SDK_INT >= 26) {
                window.getDecorView().setSystemUiVisibility(
                        8208
                );
            } else {
                window.getDecorView().setSystemUiVisibility(
                        0
                );
            }
            // Both bars return to the toolbar background color, replacing the premium colors set
            // in onCreateView.
            window.setStatusBarColor(
                    ResourcesCompat.getColor(
                            activity.getResources(),
                            R.color.toolBarBackgroundColor,
                            null
                    )
            );
            window.setNavigationBarColor(
                    ResourcesCompat.getColor(
                            activity.getResources(),
                            R.color.toolBarBackgroundColor,
                            null
                    )
            );
        }
        // super runs last, after the window and arguments have been reset while the activity is
        // still reachable.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(
                view,
                savedInstanceState
        );
        // All price loading is inside one try that swallows any exception. If billing throws, the
        // prices keep the field defaults, and the listeners below are still wired because they sit
        // outside the try.
        try {
            TextView tvSubManage = getBinding().tvSubManage;
            tvSubManage.setPaintFlags(
                    getBinding().tvSubManage.getPaintFlags() | 8
            );
            TextView tvConditions = getBinding().tvConditions;
            tvConditions.setPaintFlags(
                    getBinding().tvSubManage.getPaintFlags() | 8
            );
            // Three separate BillingHelper instances are made: one for the default product price,
            // used in the lifetime text, and one each for the "yearly-aski" and "weekly-aski"
            // products.
            FragmentActivity activity = requireActivity();
            ProductPriceInfo productPrice = new BillingHelper(activity).getDefaultProductPrice();
            String price = productPrice != null ? productPrice.getPrice() : null;
            FragmentActivity activity2 = requireActivity();
            ProductPriceInfo productPriceInfo = new BillingHelper(
                    activity2
            ).getProductPrice(
                    "yearly-aski"
            );
            String price2 = productPriceInfo != null ? productPriceInfo.getPrice() : null;
            // A null yearly price becomes "1$" and overwrites the "10$" field default.
            if (price2 == null) {
                price2 = "1$";
            }
            this.yearlyPrice = price2;
            FragmentActivity activity3 = requireActivity();
            ProductPriceInfo weeklyPriceInfo = new BillingHelper(
                    activity3
            ).getProductPrice(
                    "weekly-aski"
            );
            String price3 = weeklyPriceInfo != null ? weeklyPriceInfo.getPrice() : null;
            if (price3 == null) {
                price3 = "1$";
            }
            this.weeklyPrice = price3;
            // selectPlan's text set here is replaced by updatePlanUi later in this method whenever
            // selectedPlan is 0 or 1.
            getBinding().tvWeekly.setText(
                    getString(
                            R.string._3_days_free_trial
                    )
            );
            getBinding().selectPlan.setText(
                    getString(
                            R.string.start_free_plan
                    )
            );
            // Example: a weekly lookup that returns null leaves weeklyPrice at "1$", so this shows
            // "1$/Weekly".
            getBinding().tvWeeklyPrice.setText(
                    this.weeklyPrice + "/Weekly"
            );
            // If there is no default product price, the text starts with "5$", e.g. "5$/" followed
            // by the lifetime string.
            TextView tvLifeTime = getBinding().tvLifeTime;
            tvLifeTime.setText(
                    (price != null ? price : "5$")
                            + "/" + getString(
                            R.string.lifetime
                    )
            );
        } catch (Exception localException) {
        }
        // Listeners are attached after the try, so they work even when price loading failed.
        getBinding().tvConditions.setOnClickListener(
                new PremiumClickListener3(
                        this,
                        0
                )
        );

        // Both back icons go through ThrottledClickListener with a 500L argument, each wrapping a
        // different action built from this fragment.
        getBinding().ivBack.setOnClickListener(
                new ThrottledClickListener(
                        500L,
                        new PremiumGammaRefreshAction(
                                this
                        )
                )
        );

        getBinding().ivBack2.setOnClickListener(
                new ThrottledClickListener(
                        500L,
                        new PremiumGammaDismissAction(
                                this
                        )
                )
        );

        // The weekly card and the lifetime card get separate handlers; both receive this fragment,
        // so they can change selectedPlan and call updatePlanUi.
        getBinding().weeklyView.setOnClickListener(
                new PremiumGammaActionListener(
                        this,
                        0
                )
        );
        getBinding().selectPlan.setOnClickListener(
                new ClickListener(
                        this,
                        11
                )
        );

        // When ChatUtils.hasFlag is true, the arrow animation is turned 180 degrees and the save
        // image's visibility is set to 8.
        Context requireContext = requireContext();
        if (ChatUtils.hasFlag(
                requireContext
        )) {
            getBinding().nextLottie.setRotation(
                    180.0f
            );
            ImageView save = getBinding().save;
            save.setVisibility(
                    8
            );
        }
        getBinding().constraintLifePre.setOnClickListener(
                new com.applovin.impl.mediation.debugger.ui.testmode.b_2(
                        this,
                        11
                )
        );

        // Runs on the main dispatcher in the fragment's lifecycle scope, not the view's, so the
        // job is cancelled when the fragment is destroyed rather than when its view is.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(
                this
        );
        BuildersKt.launch(
                scope,
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                new BackButtonRevealContinuation(
                        this,
                        null
                )
        );

        getBinding().tvSubManage.setOnClickListener(
                new com.applovin.impl.mediation.debugger.ui.testmode.c_2(
                        this,
                        14
                )
        );

        FragmentActivity requireActivity = requireActivity();
        BillingHelper billingHelper = new BillingHelper(
                requireActivity
        );

        // purchaseListener is a static field, so this fragment replaces any listener set before.
        // It is assigned before startConnection, so it is already in place when the connection
        // starts.
        BillingHelper.purchaseListener = new PremiumPurchaseListener(
                this
        );

        billingHelper.startConnection();
        // Applies the current selectedPlan after all other texts are set, overriding the
        // selectPlan text set in the try.
        updatePlanUi();
        // Enabled from creation, so every back press opens the retention dialog instead of leaving
        // the screen.
        this.onBackPressedCallback = new OnBackPressedCallback(
                true
        ) {
            @Override
            public final void handleOnBackPressed() {
                PremiumGamma.showCancelDialog(
                        PremiumGamma.this
                );
            }
        };
        // Registered against the view lifecycle owner, so the dispatcher removes the callback when
        // this view is destroyed and a recreated view adds a fresh one.
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                OnBackPressedCallback callback = this.onBackPressedCallback;
                // The callback was assigned just above, so this guard keeps the Kotlin-style null
                // check and never triggers.
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "onBackPressedCallback"
                    );
                    return;
                }
                onBackPressedDispatcher.addCallback(
                        lifecycleOwner,
                        callback
                );
            }
        }
    }

    /**
     * Restyles the two plan cards and the two texts for the selected plan.
     */
    public final void updatePlanUi() {
        // Case 0 gives the lifetime card the selected border and shows the subscription and
        // continue texts. Case 1 reverses the borders and shows the trial texts. Any other value
        // changes nothing.
        switch (this.selectedPlan) {
            case 0:
                getBinding().constraintLifePre.setBackgroundResource(
                        R.drawable.border_pre_select_c
                );

                getBinding().weeklyView.setBackgroundResource(
                        R.drawable.border_premium_c
                );
                getBinding().tvSubscriptionText.setText(
                        getString(
                                R.string.pre_subscription_text
                        )
                );
                getBinding().selectPlan.setText(
                        getString(
                                R.string.continu
                        )
                );
                break;
            case 1:
                getBinding().constraintLifePre.setBackgroundResource(
                        R.drawable.border_premium_c
                );

                getBinding().weeklyView.setBackgroundResource(
                        R.drawable.border_pre_select_c
                );
                getBinding().tvSubscriptionText.setText(
                        getString(
                                R.string.trial_sub_text
                        )
                );
                getBinding().selectPlan.setText(
                        getString(
                                R.string.start_with_free_trial
                        )
                );
                break;
        }
    }
}
