/*
 * Shows a paywall with two plan cards: a subscription card, weekly or yearly depending on the
 * "isWeekly" argument, and a lifetime card. onCreateView looks up every required view by ID,
 * builds the binding and draws the screen under a transparent status bar. onViewCreated then fills
 * in prices from BillingHelper with fallback strings, sets the texts, wires the click listeners,
 * registers a billing callback, connects billing and highlights the card given by planMode through
 * updatePlanSelection. A system back press opens an exit dialog that offers the other subscription
 * plan. showOfferDialog and showExitDialog share the exitDialog and offerDialog fields, and each
 * dismisses whichever of the two is showing, so only one is on screen at a time. onDestroyView
 * clears the arguments and restores the bar colors for day or night mode.
 */
package com.example.funsolchatgpt.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.OfferCancelDialogBinding;
import app.databinding.OfferDialogBinding;
import app.databinding.PremiumAlphaBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import com.airbnb.lottie.LottieAnimationView;
import com.aski.chatgpt.ai.chatbotx.R;
import com.bumptech.glide.Glide;
import com.example.funsolchatgpt.activity.MainActivity;
import com.funsol.iap.billing.model.ProductPriceInfo;

import app.ui.handlers.BackButtonRevealCoroutine;
import app.ui.handlers.PremiumAlphaClickListener;
import app.ui.handlers.PremiumOfferClickListener3;
import app.ui.handlers.PremiumPurchaseClickListener;
import app.ui.handlers.PremiumPurchaseListener2;
import app.ui.handlers.ShowPremiumLambda;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

import views.ViewBinder;

import billing.BillingHelper;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import app.chat.BaseFragment;
import app.chat.ChatUtils;
import app.chat.ClickDispatcher;
import app.chat.ClickListener;
import app.chat.ThrottledClickListener;

public final class PremiumAlpha extends BaseFragment {
    /**
     * Assigned only in onCreateView, so getBinding() and updatePlanSelection() hit a null binding
     * if they are called before the view exists.
     */
    public PremiumAlphaBinding binding;
    /**
     * Starts as true, but onViewCreated overwrites it whenever arguments exist; a bundle without
     * the "isWeekly" key gives false, because getBoolean returns false for a missing key.
     */
    public boolean isWeekly = true;

    /**
     * updatePlanSelection reads this: MODE_PRE_SUBSCRIPTION (0) highlights the lifetime card, 1
     * highlights the subscription card, and any other value leaves both cards as they are.
     */
    public int planMode = 1; // Default selection


    /**
     * onViewCreated replaces both prices with the billing price, or its own fallback text, before
     * either dialog reads them.
     */
    public String yearlyPrice = "10$";
    public String weeklyPrice = "1$";
    /**
     * Created in onViewCreated and registered with the view lifecycle owner, so the dispatcher
     * drops it when this view is destroyed.
     */
    public OnBackPressedCallback onBackPressedCallback;

    /**
     * Set to true each time showExitDialog runs.
     */
    public boolean exitDialogShown = false;
    /**
     * Holds the most recent exit dialog so that either dialog method can dismiss it before opening
     * its own.
     */
    public Dialog exitDialog;


    /**
     * The planMode value that highlights the lifetime card; any other value that
     * updatePlanSelection checks is the literal 1.
     */
    public static final int MODE_PRE_SUBSCRIPTION = 0;

    /**
     * Holds the most recent offer dialog; it is replaced, not reused, on each call to
     * showOfferDialog.
     */
    public Dialog offerDialog;


    /**
     * Static, so the fragment is passed in explicitly. The weekly flag picks the plan shown and is
     * handed unchanged to the buy-button listener, so the button buys the plan the dialog
     * displays.
     */
    public static final void showOfferDialog(PremiumAlpha alpha, boolean weekly) {
        Dialog shownExitDialog = alpha.exitDialog;
        if (shownExitDialog != null && shownExitDialog.isShowing()) {
            shownExitDialog.dismiss();
        }
        Dialog shownOfferDialog = alpha.offerDialog;
        if (shownOfferDialog != null && shownOfferDialog.isShowing()) {
            shownOfferDialog.dismiss();
        }

        // Inflated with the fragment's layout inflater, so the dialog's views use the fragment's
        // context and theme.
        OfferDialogBinding dialogBinding = OfferDialogBinding.inflate(alpha.getLayoutInflater());
        Dialog dialog = new Dialog(alpha.requireContext(), R.style.OfferDialogTheme);
        // Stored before show() so that a later call to either dialog method can find this dialog
        // and dismiss it.
        alpha.offerDialog = dialog;
        dialog.setContentView(dialogBinding.root);
        // create() builds the dialog before its window background is replaced and before it is
        // shown.
        dialog.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // The rounded drawable replaces the theme's window background; when getWindow()
            // returns null, the theme background stays.
            window.setBackgroundDrawableResource(R.drawable.round_app_20_corner);
        }
        // A back press cancels the dialog instead of reaching the fragment's back callback.
        dialog.setCancelable(true);
        dialog.show();

        // Texts are set after show(); the views are already attached, so they update in place.
        // Example: with weekly true, priceTv gets weeklyPrice and planTv gets the weekly string.
        if (weekly) {
            dialogBinding.priceTv.setText(alpha.weeklyPrice);
            dialogBinding.planTv.setText(alpha.getString(R.string.weekly));
        } else {
            dialogBinding.priceTv.setText(alpha.yearlyPrice);
            dialogBinding.planTv.setText(alpha.getString(R.string.yearly));
        }

        dialogBinding.closeBtn.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(alpha, 9));
        dialogBinding.buyBtn.setOnClickListener(new PremiumOfferClickListener3(alpha, weekly));
    }


    /**
     * Marks the exit dialog as shown, closes any open dialog and then builds a new one from the
     * cancel-offer layout, using the same theme and rounded background as the offer dialog.
     */
    public static final void showExitDialog(PremiumAlpha alpha) {
        Dialog shownExitDialog = alpha.exitDialog;
        if (shownExitDialog != null && shownExitDialog.isShowing()) {
            shownExitDialog.dismiss();
        }
        Dialog shownOfferDialog = alpha.offerDialog;
        if (shownOfferDialog != null && shownOfferDialog.isShowing()) {
            shownOfferDialog.dismiss();
        }
        // Set before the dialog is built, so it reads true even if the inflation below throws.
        alpha.exitDialogShown = true;

        OfferCancelDialogBinding dialogBinding = OfferCancelDialogBinding.inflate(alpha.getLayoutInflater());
        Dialog dialog = new Dialog(alpha.requireContext(), R.style.OfferDialogTheme);
        alpha.exitDialog = dialog;
        dialog.setContentView(dialogBinding.root);
        dialog.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.round_app_20_corner);
        }
        dialog.setCancelable(true);
        dialog.show();

        // The weekly screen offers the yearly plan on exit and the other way round
        if (alpha.isWeekly) {
            // Example: on the weekly screen (isWeekly true), the dialog shows yearlyPrice with the
            // yearly label.
            dialogBinding.priceTv.setText(alpha.yearlyPrice);
            dialogBinding.planTv.setText(alpha.getString(R.string.yearly));
        } else {
            dialogBinding.priceTv.setText(alpha.weeklyPrice);
            dialogBinding.planTv.setText(alpha.getString(R.string.weekly));
        }

        // The main screen uses the same two listener classes with the argument 0 (on tvConditions
        // and buyBtn); here 1 is passed instead.
        dialogBinding.closeBtn.setOnClickListener(new PremiumAlphaClickListener(alpha, 1));
        dialogBinding.buyBtn.setOnClickListener(new PremiumPurchaseClickListener(alpha, 1));
    }


    /**
     * Returns whatever onCreateView last stored, or null before the first onCreateView.
     */
    public final PremiumAlphaBinding getBinding() {
        return binding;
    }


    /**
     * When the previous back stack entry is one of these four destinations, it is popped. Any other
     * destination goes to mainFragment through the premium-to-main action.
     */
    public final void navigateBack() {
        // The previous entry is null when this screen is the only one on the back stack; the
        // destination is then null, all four checks below are false, and the method navigates to
        // mainFragment.
        NavBackStackEntry currentFrag = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        NavDestination destination = currentFrag != null ? currentFrag.getDestination() : null;

        boolean isFragment = destination != null && (destination.getId() == R.id.mainFragment);
        boolean isChatFragment = destination != null && (destination.getId() == R.id.chatFragment);

        boolean isAddCaption = destination != null && (destination.getId() == R.id.addCaption);
        boolean isPostResult = destination != null && (destination.getId() == R.id.postResultFragment);

        if (isFragment || isChatFragment || isAddCaption || isPostResult) {
            try {
                // Any exception from the pop is caught and ignored, and the navigation in the else
                // branch does not run in that case.
                NavHostFragment.findNavController(this).popBackStack();
            } catch (Exception exception) {
            }
        } else {
            BaseFragment.navigate(this, R.id.mainFragment, R.id.action_premiumFragment_to_mainFragment);
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and with attachToRoot false, so the container's layout params
        // are not applied; the inflater passed in is not used.
        View view = getLayoutInflater().inflate(R.layout.fragment_premium_alpha, null, false);
        // i always holds the ID being looked up, so the exception at the end can name the view
        // that was missing.
        int i = R.id.accessTv;
        // Each lookup runs only if every earlier one found its view; the first null skips straight
        // to the throw.
        TextView accessTv = (TextView) ViewBinder.findChildViewById(R.id.accessTv, view);
        if (accessTv != null) {
            i = R.id.bgImg;
            ImageView bgImg = (ImageView) ViewBinder.findChildViewById(R.id.bgImg, view);
            if (bgImg != null) {
                i = R.id.buyBtn;
                Button buyBtn = (Button) ViewBinder.findChildViewById(R.id.buyBtn, view);
                if (buyBtn != null) {
                    i = R.id.buyBtnLayout;
                    CardView buyBtnLayout = (CardView) ViewBinder.findChildViewById(R.id.buyBtnLayout, view);
                    if (buyBtnLayout != null) {
                        i = R.id.constraintLifePre;
                        ConstraintLayout constraintLifePre = (ConstraintLayout) ViewBinder.findChildViewById(R.id.constraintLifePre, view);
                        if (constraintLifePre != null) {
                            i = R.id.featuresLayout;
                            LinearLayout featuresLayout = (LinearLayout) ViewBinder.findChildViewById(R.id.featuresLayout, view);
                            if (featuresLayout != null) {
                                i = R.id.getPremiumTv;
                                TextView getPremiumTv = (TextView) ViewBinder.findChildViewById(R.id.getPremiumTv, view);
                                if (getPremiumTv != null) {
                                    i = R.id.ivBack;
                                    ImageView ivBack = (ImageView) ViewBinder.findChildViewById(R.id.ivBack, view);
                                    if (ivBack != null) {
                                        i = R.id.ivBack2;
                                        ImageView ivBack2 = (ImageView) ViewBinder.findChildViewById(R.id.ivBack2, view);
                                        if (ivBack2 != null) {
                                            i = R.id.nextLottie;
                                            LottieAnimationView nextLottie = (LottieAnimationView) ViewBinder.findChildViewById(R.id.nextLottie, view);
                                            if (nextLottie != null) {
                                                i = R.id.options;
                                                LinearLayout options = (LinearLayout) ViewBinder.findChildViewById(R.id.options, view);
                                                if (options != null) {
                                                    i = R.id.save;
                                                    ImageView save = (ImageView) ViewBinder.findChildViewById(R.id.save, view);
                                                    if (save != null) {
                                                        i = R.id.tvCancel;
                                                        TextView tvCancel = (TextView) ViewBinder.findChildViewById(R.id.tvCancel, view);
                                                        if (tvCancel != null) {
                                                            i = R.id.tvConditions;
                                                            TextView tvConditions = (TextView) ViewBinder.findChildViewById(R.id.tvConditions, view);
                                                            if (tvConditions != null) {
                                                                i = R.id.tvLife;
                                                                TextView tvLife = (TextView) ViewBinder.findChildViewById(R.id.tvLife, view);
                                                                if (tvLife != null) {
                                                                    i = R.id.tvLifeTime;
                                                                    TextView tvLifeTime = (TextView) ViewBinder.findChildViewById(R.id.tvLifeTime, view);
                                                                    if (tvLifeTime != null) {
                                                                        i = R.id.tvSubManage;
                                                                        TextView tvSubManage = (TextView) ViewBinder.findChildViewById(R.id.tvSubManage, view);
                                                                        if (tvSubManage != null) {
                                                                            i = R.id.tvSubscriptionText;
                                                                            TextView tvSubscriptionText = (TextView) ViewBinder.findChildViewById(R.id.tvSubscriptionText, view);
                                                                            if (tvSubscriptionText != null) {
                                                                                i = R.id.tvWeekly;
                                                                                TextView tvWeekly = (TextView) ViewBinder.findChildViewById(R.id.tvWeekly, view);
                                                                                if (tvWeekly != null) {
                                                                                    i = R.id.tvWeeklyPrice;
                                                                                    TextView tvWeeklyPrice = (TextView) ViewBinder.findChildViewById(R.id.tvWeeklyPrice, view);
                                                                                    if (tvWeeklyPrice != null) {
                                                                                        i = R.id.weeklyView;
                                                                                        ConstraintLayout weeklyView = (ConstraintLayout) ViewBinder.findChildViewById(R.id.weeklyView, view);
                                                                                        if (weeklyView != null) {
                                                                                            // Only some of the views looked up are passed to the
                                                                                            // binding. accessTv, buyBtnLayout, featuresLayout,
                                                                                            // getPremiumTv, options, tvCancel and tvLife must
                                                                                            // exist but are not stored. The cast requires the
                                                                                            // layout root to be a ConstraintLayout.
                                                                                            binding = new PremiumAlphaBinding((ConstraintLayout) view, bgImg, buyBtn, constraintLifePre, ivBack, ivBack2, nextLottie, save, tvConditions, tvLifeTime, tvSubManage, tvSubscriptionText, tvWeekly, tvWeeklyPrice, weeklyView);

                                                                                            // Without an activity the bar styling is skipped,
                                                                                            // but the view is still returned.
                                                                                            Activity activity = getActivity();
                                                                                            if (activity != null) {
                                                                                                Window window = activity.getWindow();
                                                                                                // The translucent-status flag must be cleared, and
                                                                                                // the flag to draw system bar backgrounds added, for
                                                                                                // the status and navigation bar colors set below to
                                                                                                // take effect.
                                                                                                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                                                                                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                                                                                                // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only
                                                                                                // from API 26 (O), so older devices get only the
                                                                                                // full-screen layout flag.
                                                                                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                                                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                                                                                                } else {
                                                                                                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                                                                                                }
                                                                                                // A transparent status bar together with
                                                                                                // LAYOUT_FULLSCREEN lets bgImg show behind the
                                                                                                // status bar.
                                                                                                window.setStatusBarColor(Color.TRANSPARENT);
                                                                                                window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.premium_bg));
                                                                                            }

                                                                                            ConstraintLayout root = getBinding().root;
                                                                                            return root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every lookup succeeds up to tvCancel and that one returns null, i is
        // R.id.tvCancel and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Clearing the arguments means that a new view on this same instance finds no "isWeekly"
        // key, so onViewCreated sets isWeekly to false.
        Bundle args = getArguments();
        if (args != null) {
            args.clear();
        }

        // Restore the system bar appearance used by the rest of the app
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            android.content.Context context = requireContext();
            Configuration configuration = context.getResources().getConfiguration();
            // The masked night bits of uiMode equal UI_MODE_NIGHT_YES only when the app is showing
            // its dark theme.
            boolean isDarkMode = (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

            // setSystemUiVisibility replaces the whole flag set, so each branch also removes the
            // LAYOUT_FULLSCREEN flag that onCreateView added. Before API 26, both branches reset
            // the flags to 0.
            if (!isDarkMode) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    );
                } else {
                    window.getDecorView().setSystemUiVisibility(0);
                }
            } else {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                } else {
                    window.getDecorView().setSystemUiVisibility(0);
                }

            }
            // Both bars get the same toolbar color, whatever the theme.
            window.setStatusBarColor(ResourcesCompat.getColor(activity.getResources(), R.color.toolBarBackgroundColor, null));

            // Restore the navigation bar color
            window.setNavigationBarColor(ResourcesCompat.getColor(activity.getResources(), R.color.toolBarBackgroundColor, null));
        }

        // Called last, so the fragment is still attached and the requireContext() call above
        // cannot throw for lack of a host.
        super.onDestroyView();
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Every step from here to the lifetime text is in one try block. An exception at any step
        // skips the rest of the text setup, but the listeners and billing wiring after the block
        // still run.
        try {
            // Set underline for TextViews
            getBinding().tvSubManage.setPaintFlags(getBinding().tvSubManage.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
            getBinding().tvConditions.setPaintFlags(getBinding().tvSubManage.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);

            // Load background image using Glide
            android.content.Context context = requireContext();
            if (context == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
            // Glide loads the drawable asynchronously into bgImg, tied to the request manager it
            // gets for this context.
            Glide.get(context)
                    .getRequestManagerRetriever().get(context)
                    .load(R.drawable.premium_1_img)
                    .into(getBinding().bgImg);

            // Retrieve isWeekly flag from arguments
            Bundle arguments = getArguments();
            if (arguments != null) {
                isWeekly = arguments.getBoolean("isWeekly");
            }

            // Load product prices
            Object billingCompanion = BillingHelper.Companion;
            // Each price lookup builds its own BillingHelper around the activity. A null lifetime
            // info leaves inAppPrice null, and the lifetime text then falls back to "5$".
            ProductPriceInfo lifetimeInfo = new BillingHelper(requireActivity()).getLifetimePrice();
            String inAppPrice = lifetimeInfo != null ? lifetimeInfo.getPrice() : null;

            // A missing product info, or a missing price string, leaves yearlyPrice at "1$".
            ProductPriceInfo yearlyInfo = new BillingHelper(requireActivity()).getSubscriptionPrice("yearly-aski");
            String yearly = yearlyInfo != null ? yearlyInfo.getPrice() : null;
            yearlyPrice = yearly != null ? yearly : "1$";

            // Load product prices
            ProductPriceInfo weeklyInfo = new BillingHelper(requireActivity()).getSubscriptionPrice("weekly-aski");
            String weekly = weeklyInfo != null ? weeklyInfo.getPrice() : null;
            // Same fallback as the yearly price: no info or no price gives "1$".
            weeklyPrice = weekly != null ? weekly : "1$";

            // Set trial texts and buttons based on isWeekly
            if (isWeekly) {
                // The weekly screen shows the 3-day trial text; for a price P, tvWeeklyPrice reads
                // P, a slash, then the weekly string.
                getBinding().tvWeekly.setText(getString(R.string._3_days_free_trial));
                getBinding().buyBtn.setText(getString(R.string.start_with_free_trial));
                getBinding().tvWeeklyPrice.setText(
                        new StringBuilder().append(weeklyPrice).append("/")
                                .append(getString(R.string.weekly))
                                .toString()
                );

                FragmentActivity activity = getActivity();
                // The cast assumes the host is MainActivity; any other host throws
                // ClassCastException, which the surrounding catch swallows, so the lifetime text
                // below is not set.
                if (activity != null) {
                    ((MainActivity) activity).logEvent("premium_b_fragment");
                    ((MainActivity) activity).logLocalizedEvent("premium_b_onCreate");
                }

            } else {

                // The yearly screen combines the 5-day trial text, a comma, the yearly string and
                // the payment string into a single line.
                getBinding().tvWeekly.setText(getString(R.string._5_days_free_trial) + ", " + getString(R.string.yearly) + " " + getString(R.string.payment));
                getBinding().buyBtn.setText(getString(R.string.start_with_free_trial));
                getBinding().tvWeeklyPrice.setText(
                        new StringBuilder().append(yearlyPrice).append("/")
                                .append(getString(R.string.yearly))
                                .toString()
                );


                // The event names differ between the two screens ("premium_b" for weekly,
                // "premium_d" for yearly), so the two can be told apart in the logs.
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ((MainActivity) activity).logEvent("premium_d_fragment");
                    ((MainActivity) activity).logLocalizedEvent("premium_d_onCreate");
                }


            }

// Set lifetime price text
            getBinding().tvLifeTime.setText(
                    new StringBuilder().append(inAppPrice != null ? inAppPrice : "5$")
                            .append("/")
                            .append(getString(R.string.lifetime))
                            .toString()
            );
        } catch (Exception e) {
            // The exception is discarded, with no log and no retry.
            ;
        }


        // Handle back button click
        ImageView backButton = getBinding().ivBack;
        // Both back icons get their own listener of the same two classes with the same 500L
        // argument, so either icon triggers the same action.
        backButton.setOnClickListener(new ThrottledClickListener(500L, new ShowPremiumLambda(this)));

// Handle second back button click
        ImageView backButton2 = getBinding().ivBack2;
        backButton2.setOnClickListener(new ThrottledClickListener(500L, new ShowPremiumLambda(this)));


        // Set click listeners
        getBinding().weeklyView.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 12));
        // tvConditions and buyBtn use the same listener classes as the exit dialog, but with
        // argument 0.
        getBinding().tvConditions.setOnClickListener(new PremiumAlphaClickListener(this, 0));

        // Turn the next arrow around and hide the save badge when the flag is set
        android.content.Context context = requireContext();
        if (ChatUtils.hasFlag(context)) {
            getBinding().nextLottie.setRotation(180.0f);
            ImageView save = getBinding().save;
            save.setVisibility(View.GONE);
        }

        // updatePlanSelection may later overwrite the button text, but not this listener.
        getBinding().buyBtn.setOnClickListener(new PremiumPurchaseClickListener(this, 0));
        getBinding().constraintLifePre.setOnClickListener(new ClickListener(this, 9));
        getBinding().tvSubManage.setOnClickListener(new ClickDispatcher(this, 9));

        // Start the back button coroutine on the main dispatcher
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The scope belongs to the fragment's lifecycle, not the view's, so the coroutine is
        // cancelled when the fragment is destroyed rather than when this view is.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BackButtonRevealCoroutine(this, null));

        // Billing setup and initial plan selection
        Object billingCompanion = BillingHelper.Companion;
        BillingHelper billingHelper = new BillingHelper(requireActivity());

        // The callback is a static field, so every new view of this screen replaces the listener
        // and the last assignment wins. It is set before connect() so that callbacks fired once
        // the connection is made reach this fragment.
        BillingHelper.callback = new PremiumPurchaseListener2(this);

        billingHelper.connect();
        // Runs outside the try block, after the texts are set. With the default planMode of 1 it
        // highlights the subscription card and rewrites tvSubscriptionText, tvWeekly and the buy
        // button for the current isWeekly.
        updatePlanSelection();

        // Handle system back press with custom dialog logic
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                // A back press always opens the exit dialog; it does not call navigateBack.
                PremiumAlpha.showExitDialog(PremiumAlpha.this);
            }
        };
        // getActivity() returns a FragmentActivity, which is a ComponentActivity, so the
        // dispatcher is available with no cast.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher2 = activity.getOnBackPressedDispatcher();
            if (dispatcher2 != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                OnBackPressedCallback callback = onBackPressedCallback;
                // Registering with the view lifecycle owner removes the callback in onDestroyView,
                // and a new view registers a new one.
                dispatcher2.addCallback(viewLifecycleOwner, callback);
            }
        }
    }

    /**
     * Example: with planMode 0, the lifetime card gets border_premium_3, the subscription card
     * gets border_premium and the button reads the "continu" string. With 1, the borders swap and
     * the texts follow isWeekly. With any other value, nothing changes.
     */
    public final void updatePlanSelection() {
        if (this.planMode == MODE_PRE_SUBSCRIPTION) {

            this.getBinding().constraintLifePre.setBackgroundResource(R.drawable.border_premium_3);
            this.getBinding().weeklyView.setBackgroundResource(R.drawable.border_premium);

            TextView tvSubscriptionText = this.getBinding().tvSubscriptionText;
            tvSubscriptionText.setText(this.getString(R.string.pre_subscription_text));
            Button p = this.getBinding().buyBtn;
            p.setText(this.getString(R.string.continu));




        }


        else if (this.planMode == 1 ){

            this.getBinding().constraintLifePre.setBackgroundResource(R.drawable.border_premium);
            this.getBinding().weeklyView.setBackgroundResource(R.drawable.border_premium_3);
            TextView tvSubscriptionText;
            // The subscription note depends on the plan: the trial text for weekly, the 5-day
            // version for yearly.
            if (this.isWeekly) {
                tvSubscriptionText = this.getBinding().tvSubscriptionText;
                tvSubscriptionText.setText(
                        this.getString(R.string.trial_sub_text)


                );
            } else {

                tvSubscriptionText = this.getBinding().tvSubscriptionText;
                tvSubscriptionText.setText(
                        this.getString(R.string.trial_sub_text_5_day)


                );

            }
            // Rewrites tvWeekly with the same text onViewCreated set, so switching back from the
            // lifetime mode brings it back even if onViewCreated's try block stopped early.
            if (this.isWeekly) {

                TextView p = this.getBinding().tvWeekly;
                p.setText(this.getString(R.string._3_days_free_trial));
            } else {
                TextView p = this.getBinding().tvWeekly;
                p.setText(getString(R.string._5_days_free_trial) + ", " + getString(R.string.yearly) + " " + getString(R.string.payment));
            }


            // Resets the button text that the lifetime mode replaces with the "continu" string.
            Button p = this.getBinding().buyBtn;
            p.setText(this.getString(R.string.start_with_free_trial));
        }


    }


}
