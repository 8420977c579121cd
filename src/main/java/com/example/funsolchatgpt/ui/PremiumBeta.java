/*
 * Shows a premium purchase screen as a fragment: it builds its view binding by looking up each
 * required child view, recolours the activity window on entry and restores it on exit, and fills
 * the lifetime, weekly and yearly price texts from BillingHelper lookups. Click listeners, a
 * lifecycle-scoped coroutine and a BillingHelper listener are wired in onViewCreated, which relies
 * on onCreateView having set binding first. While the view exists, a back press opens a promo
 * dialog instead of leaving. The promo and offer dialogs share the weeklyPrice and yearlyPrice
 * fields, and each dismisses whichever of the two is showing before it creates a new one.
 * navigateBack decides between popping the back stack and navigating to the main screen.
 */
package com.example.funsolchatgpt.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import views.ViewBinder;

import databinding.FragmentPremiumBetaBinding;
import app.databinding.OfferCancelDialogBinding;
import app.databinding.OfferDialogBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.mediation.debugger.ui.testmode.c_2;
import com.applovin.impl.mediation.debugger.ui.testmode.e_2;
import com.bumptech.glide.Glide;
import com.example.funsolchatgpt.activity.MainActivity;
import com.funsol.iap.billing.model.ProductPriceInfo;

import app.ui.handlers.PremiumBetaAction;
import app.ui.handlers.PremiumBetaDelayedShow;
import app.ui.handlers.PremiumBetaShowAction;
import app.ui.handlers.PremiumBillingListener;
import app.ui.handlers.PremiumClickListener;
import app.ui.handlers.PremiumOfferClickListener;

import billing.BillingHelper;

import app.chat.BaseFragment;
import app.chat.ChatUtils;
import app.chat.ClickListener;
import app.chat.ThrottledClickListener;

/**
 * Extends BaseFragment, whose static navigate helper is what navigateBack falls back on.
 */
public final class PremiumBeta extends BaseFragment {

    /**
     * The most recent promo dialog created by showPromoDialog, kept so that later calls to either
     * dialog method can dismiss it if it is still showing.
     */
    public Dialog promoDialog;
    /**
     * Set to true by showPromoDialog each time it opens; nothing in this class sets it back to
     * false.
     */
    public boolean promoShown = false;
    /**
     * Created in onViewCreated and registered with the view's lifecycle owner, so the dispatcher
     * drops it when the view is destroyed.
     */
    public OnBackPressedCallback onBackPressedCallback;
    /**
     * The most recent offer dialog from showOfferDialog, dismissed by either dialog method before
     * a new one is made.
     */
    public Dialog offerDialog;
    /**
     * Zero, used as the status bar colour on entry (an ARGB value of 0, fully transparent) and,
     * before Android O, as the system UI visibility in onDestroyView, where it clears every
     * visibility flag.
     */
    public static final int defaultState = 0x00000000;

    /**
     * Null until onCreateView finds every required view; getBinding returns it unchecked, so it
     * must not be read before then.
     */
    public FragmentPremiumBetaBinding binding;

    public final FragmentPremiumBetaBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, then looks up each required child in order. i is updated
        // before each lookup so that, if that lookup returns null, the code after the nested
        // checks can report which id was missing.
        final View root = getLayoutInflater().inflate(com.aski.chatgpt.ai.chatbotx.R.layout.fragment_premium_beta, null, false);
        int i = com.aski.chatgpt.ai.chatbotx.R.id.accessTv;
        final TextView accessTv = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.accessTv, root);
        if (accessTv != null) {
            i = com.aski.chatgpt.ai.chatbotx.R.id.bgImg;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.bgImg, root);
            if (imageView != null) {
                i = com.aski.chatgpt.ai.chatbotx.R.id.buyBtn;
                Button button = (Button) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.buyBtn, root);
                if (button != null) {
                    i = com.aski.chatgpt.ai.chatbotx.R.id.buyBtnLayout;
                    CardView cardView = (CardView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.buyBtnLayout, root);
                    if (cardView != null) {
                        i = com.aski.chatgpt.ai.chatbotx.R.id.featuresLayout;
                        final LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.featuresLayout, root);
                        if (linearLayout != null) {
                            i = com.aski.chatgpt.ai.chatbotx.R.id.getPremiumTv;
                            final TextView getPremiumTv = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.getPremiumTv, root);
                            if (getPremiumTv != null) {
                                i = com.aski.chatgpt.ai.chatbotx.R.id.ivBack;
                                ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.ivBack, root);
                                if (imageView2 != null) {
                                    i = com.aski.chatgpt.ai.chatbotx.R.id.ivBack2;
                                    ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.ivBack2, root);
                                    if (imageView3 != null) {
                                        i = com.aski.chatgpt.ai.chatbotx.R.id.lifetimePrice;
                                        TextView textView = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.lifetimePrice, root);
                                        if (textView != null) {
                                            i = com.aski.chatgpt.ai.chatbotx.R.id.lifetimeTv;
                                            final TextView lifetimeTv = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.lifetimeTv, root);
                                            if (lifetimeTv != null) {
                                                i = com.aski.chatgpt.ai.chatbotx.R.id.nextLottie;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.nextLottie, root);
                                                if (lottieAnimationView != null) {
                                                    i = com.aski.chatgpt.ai.chatbotx.R.id.options;
                                                    final LinearLayout linearLayout2 = (LinearLayout) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.options, root);
                                                    if (linearLayout2 != null) {
                                                        i = com.aski.chatgpt.ai.chatbotx.R.id.tvCancel;
                                                        final TextView tvCancel = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvCancel, root);
                                                        if (tvCancel != null) {
                                                            i = com.aski.chatgpt.ai.chatbotx.R.id.tvConditions;
                                                            TextView textView2 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvConditions, root);
                                                            if (textView2 != null) {
                                                                i = com.aski.chatgpt.ai.chatbotx.R.id.tvSubManage;
                                                                TextView textView3 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvSubManage, root);
                                                                if (textView3 != null) {
                                                                    i = com.aski.chatgpt.ai.chatbotx.R.id.tvSubscriptionText;
                                                                    final TextView tvSubscriptionText = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvSubscriptionText, root);
                                                                    if (tvSubscriptionText != null) {
                                                                        // Only reached when every lookup above succeeded;
                                                                        // the binding keeps the root and the views passed
                                                                        // here.
                                                                        binding = new FragmentPremiumBetaBinding((ConstraintLayout) root, imageView, button, imageView2, imageView3, textView, lottieAnimationView, textView2, textView3);

                                                                        // The host activity is cast to MainActivity for
                                                                        // event logging, so hosting this fragment in any
                                                                        // other activity type would throw
                                                                        // ClassCastException.
                                                                        FragmentActivity activity = getActivity();
                                                                        if (activity != null) {
                                                                            ((MainActivity) activity).logEvent("premium_c_fragment");
                                                                            ((MainActivity) activity).logLocalizedEvent("premium_c_onCreate");
                                                                        }
                                                                        {
                                                                            FragmentActivity activity2 = getActivity();
                                                                            if (activity2 != null) {
                                                                                Window window = activity2.getWindow();
                                                                                // These flag, visibility and bar-colour changes are
                                                                                // made on the activity's window, not the fragment's
                                                                                // view, so they stay in effect until onDestroyView
                                                                                // resets them.
                                                                                window.clearFlags(67108864);
                                                                                window.addFlags(Integer.MIN_VALUE);
                                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                                                                    window.getDecorView().setSystemUiVisibility(1040);
                                                                                } else {
                                                                                    window.getDecorView().setSystemUiVisibility(1024);
                                                                                }
                                                                                window.setStatusBarColor(defaultState);
                                                                                window.setNavigationBarColor(ContextCompat.getColor(activity2, com.aski.chatgpt.ai.chatbotx.R.color.premium_bg));
                                                                            }
                                                                        }
                                                                        // Returns the binding's root, which is the same view
                                                                        // inflated above.
                                                                        ConstraintLayout constraintLayout = getBinding().root;
                                                                        return constraintLayout;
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
        // Reached only when a lookup returned null; i then holds that view's id. For example, if
        // buyBtn is absent, i is R.id.buyBtn and its resource name goes into the message.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onDestroyView() {
        // Clears the arguments Bundle in place, so anything that reads getArguments after this
        // point sees an empty bundle.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.clear();
        }
        // Undoes the window changes from onCreateView: the same flag changes, then visibility bits
        // chosen by night mode and SDK level, then both bars set to toolBarBackgroundColor. If
        // getActivity is null, the window is left as it is.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);

            Context requireContext = requireContext();
            // Masks uiMode with 48 and compares the result to 32; only when they match does the
            // dark branch below run.
            boolean nightMode = (requireContext.getResources().getConfiguration().uiMode & 48) == 32;

            // From Android O on, light mode uses 8208 and dark mode uses 16; below O both use
            // defaultState.
            if (!nightMode) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.getDecorView().setSystemUiVisibility(8208);
                } else {
                    window.getDecorView().setSystemUiVisibility(defaultState);
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    window.getDecorView().setSystemUiVisibility(16);
                } else {
                    window.getDecorView().setSystemUiVisibility(defaultState);
                }
            }
            Resources resources = activity.getResources();
            window.setStatusBarColor(ResourcesCompat.getColor(resources, com.aski.chatgpt.ai.chatbotx.R.color.toolBarBackgroundColor, null));
            window.setNavigationBarColor(ResourcesCompat.getColor(activity.getResources(), com.aski.chatgpt.ai.chatbotx.R.color.toolBarBackgroundColor, null));
        }
        super.onDestroyView();
    }

    /**
     * Default display prices, used until onViewCreated replaces them from BillingHelper; both
     * dialogs read them at the moment they open.
     */
    public String weeklyPrice = "5$";
    public String yearlyPrice = "10$";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Everything up to the lifetime text runs in one try block. If any step throws, the steps
        // after it are skipped and the catch does nothing, so fields keep whatever was assigned
        // before the failure. For example, if the weekly lookup throws, weeklyPrice and
        // yearlyPrice keep their defaults and the lifetime text is not set.
        try {
            // Adds the underline flag with a bitwise OR, so any paint flags already set are kept.
            getBinding().tvSubManage.setPaintFlags(getBinding().tvSubManage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            getBinding().tvConditions.setPaintFlags(getBinding().tvSubManage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            Context context = requireContext();
            Glide.with(context)
                    .load(com.aski.chatgpt.ai.chatbotx.R.drawable.premium_2_img)
                    .into(getBinding().bgImg);

            String lifetimePrice = null;
            // Read only for its class-initialisation side effect.
            Object companion = BillingHelper.Companion;
            FragmentActivity fragmentActivity = requireActivity();
            // Each price lookup uses a new BillingHelper on the current activity; requireActivity
            // throws if the fragment is not attached.
            ProductPriceInfo price = new BillingHelper(fragmentActivity).getLifetimeProductPriceInfo();
            if (price != null) {
                lifetimePrice = price.getPrice();
            }
            FragmentActivity fragmentActivity2 = requireActivity();
            ProductPriceInfo price2 = new BillingHelper(fragmentActivity2).getProductPriceInfo("weekly-aski");
            String price3 = "5$";
            // Falls back to "5$" in both cases. When no price info is found, price3 keeps its
            // initial value. When info is found but getPrice returns null, the assignment inside
            // the condition stores null and the body restores "5$". A non-null price such as
            // "$2.99" is kept.
            if (price2 != null && (price3 = price2.getPrice()) == null) {
                price3 = "5$";
            }
            weeklyPrice = price3;


            FragmentActivity fragmentActivity3 = requireActivity();
            ProductPriceInfo price4 = new BillingHelper(fragmentActivity3).getProductPriceInfo("yearly-aski");
            String price5 = "10$";
            // Same fallback as the weekly price, with "10$" as the default.
            if (price4 != null && (price5 = price4.getPrice()) == null) {
                price5 = "10$";
            }
            yearlyPrice = price5;

            TextView textView = getBinding().lifetimePrice;
            StringBuilder sb = new StringBuilder();
            // Builds the price, a slash, then the localized lifetime string. With no lifetime
            // price the text starts with "5$", giving "5$/" followed by that string.
            StringBuilder append = sb.append((Object) (lifetimePrice == null ? "5$" : lifetimePrice)).append("/");
            String string = getString(com.aski.chatgpt.ai.chatbotx.R.string.lifetime);
            append.append((Object) string);
            String sb2 = sb.toString();
            textView.setText(sb2);
        } catch (Exception ignored) {
        }

        // Listeners are set outside the try block, so they are attached even when a price lookup
        // fails.
        getBinding().tvConditions.setOnClickListener(new PremiumClickListener(this, 0));

        View findViewById = getBinding().ivBack;
        // Both back icons go through ThrottledClickListener with the same 500L argument but
        // different actions: ivBack gets PremiumBetaAction and ivBack2 gets PremiumBetaShowAction.
        findViewById.setOnClickListener(new ThrottledClickListener(500L, new PremiumBetaAction(this)));

        View view2 = getBinding().ivBack2;
        view2.setOnClickListener(new ThrottledClickListener(500L, new PremiumBetaShowAction(this)));

        // The buy button and the subscription-management text each get a listener that holds this
        // fragment and the integer 10; what runs on click is decided by those listener classes.
        getBinding().buyBtn.setOnClickListener(new ClickListener(this, 10));
        getBinding().tvSubManage.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 10));

        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Read only for its class-initialisation side effect.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Runs PremiumBetaDelayedShow on the main dispatcher inside lifecycleScope, so the
        // coroutine is cancelled when the fragment's lifecycle is destroyed.
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PremiumBetaDelayedShow(this, null));

        final String userName = ChatUtils.userName;
        Context context2 = requireContext();
        boolean hasFlag = ChatUtils.hasFlag(context2);
        // When ChatUtils.hasFlag is true for this context, the nextLottie animation is turned by
        // 180 degrees.
        if (hasFlag) {
            getBinding().nextLottie.setRotation(180.0f);
        }

        Object billingCompanion = BillingHelper.Companion;
        FragmentActivity billingActivity = requireActivity();
        BillingHelper billingHelper = new BillingHelper(billingActivity);
        // listener is assigned through the class, so it is one value shared across BillingHelper
        // instances; it is assigned before initialize is called.
        BillingHelper.listener = new PremiumBillingListener(this);
        billingHelper.initialize();

        // Enabled from creation, so while it is registered every back press opens the promo dialog
        // instead of running the default back handling.
        onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showPromoDialog(PremiumBeta.this);
            }
        };

        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                OnBackPressedCallback onBackPressedCallback = this.onBackPressedCallback;
                // Registering with the view lifecycle owner ties the callback to the view: it is
                // removed when the view is destroyed and added again on the next onViewCreated.
                onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback);
            }
        }


        Object billingCompanion2 = BillingHelper.Companion;
        FragmentActivity billingActivity2 = requireActivity();
        BillingHelper billingHelper2 = new BillingHelper(billingActivity2);
        // Assigns the shared listener again and initializes another BillingHelper, this time after
        // the back callback has been registered.
        BillingHelper.listener = new PremiumBillingListener(this);
        billingHelper2.initialize();
    }

    /**
     * Pops the back stack only when the previous entry's destination id is mainFragment,
     * chatFragment, addCaption or postResultFragment. Any other destination, or no entry at all,
     * navigates to mainFragment via action_premiumFragment_to_mainFragment instead.
     */
    public final void navigateBack() {
        // canPop starts true so that a previous entry whose destination is mainFragment skips the
        // other checks and goes straight to popping.
        NavBackStackEntry entry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        boolean canPop = true;
        NavDestination destination;
        if (entry == null || (destination = entry.getDestination()) == null || destination.getId() != com.aski.chatgpt.ai.chatbotx.R.id.mainFragment) {
            NavBackStackEntry entry2 = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            NavDestination destination2;
            canPop = entry2 != null && (destination2 = entry2.getDestination()) != null && destination2.getId() == com.aski.chatgpt.ai.chatbotx.R.id.chatFragment;
            if (!canPop) {
                NavBackStackEntry entry3 = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                NavDestination destination3;
                canPop = entry3 != null && (destination3 = entry3.getDestination()) != null && destination3.getId() == com.aski.chatgpt.ai.chatbotx.R.id.addCaption;
                if (!canPop) {
                    NavBackStackEntry entry4 = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
                    NavDestination destination4;
                    canPop = entry4 != null && (destination4 = entry4.getDestination()) != null && destination4.getId() == com.aski.chatgpt.ai.chatbotx.R.id.postResultFragment;
                    if (!canPop) {
                        // None of the four ids matched, or there is no previous entry, so this
                        // navigates with the action id and returns without popping.
                        BaseFragment.navigate(this, com.aski.chatgpt.ai.chatbotx.R.id.mainFragment, com.aski.chatgpt.ai.chatbotx.R.id.action_premiumFragment_to_mainFragment);
                        return;
                    }
                }
            }
        }

        try {
            // Any exception from popBackStack is swallowed, so a failed pop leaves the user on
            // this screen and raises no error.
            NavHostFragment.findNavController(this).popBackStack();
        } catch (Exception ignored) {
        }
    }

    /**
     * weekly selects which stored price and period label the dialog shows, and it is also passed
     * on to the buy button's listener.
     */
    public static final void showOfferDialog(PremiumBeta beta, boolean weekly) {
        // Dismisses either dialog if it is showing, so at most one of the promo and offer dialogs
        // opened by these methods is visible at a time.
        Dialog dialog = beta.promoDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dialog dialog2 = beta.offerDialog;
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
        }

        final OfferCancelDialogBinding inflate = OfferCancelDialogBinding.inflate(beta.getLayoutInflater());
        // A new Dialog is created on every call and replaces the previous reference;
        // requireContext throws if the fragment is detached.
        beta.offerDialog = new Dialog(beta.requireContext(), com.aski.chatgpt.ai.chatbotx.R.style.OfferDialogTheme);
        if (beta.offerDialog != null) {
            beta.offerDialog.setContentView(inflate.root);
        }

        if (beta.offerDialog != null) {
            beta.offerDialog.create();
        }

        if (beta.offerDialog != null) {
            Window window = beta.offerDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(com.aski.chatgpt.ai.chatbotx.R.drawable.round_app_20_corner);
            }
        }
        if (beta.offerDialog != null) {
            beta.offerDialog.setCancelable(true);
        }
        if (beta.offerDialog != null) {
            // Texts and listeners are filled in after show. They go onto the same binding the
            // dialog already displays, so the dialog updates in place.
            beta.offerDialog.show();
        }

        TextView timeText = inflate.timeText;
        TextView priceText = inflate.priceText;

        // For example, with weekly true and weeklyPrice "$2.99" from billing, the dialog shows
        // "$2.99" with the weekly label; with false it shows yearlyPrice, which is "10$" if no
        // price was found.
        if (weekly) {
            priceText.setText(beta.weeklyPrice);
            timeText.setText(beta.getString(com.aski.chatgpt.ai.chatbotx.R.string.weekly));
        } else {
            priceText.setText(beta.yearlyPrice);
            timeText.setText(beta.getString(com.aski.chatgpt.ai.chatbotx.R.string.yearly));
        }

        inflate.backIcon.setOnClickListener(new c_2(beta, 13));
        inflate.buyButton.setOnClickListener(new PremiumOfferClickListener(beta, weekly));
    }

    /**
     * Opened by the back callback. Unlike showOfferDialog, it always shows the weekly price and
     * label.
     */
    public static final void showPromoDialog(PremiumBeta beta) {
        Dialog dialog = beta.promoDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dialog dialog2 = beta.offerDialog;
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
        }
        // Marked before inflation, so promoShown is true even if a later step in this method
        // throws.
        beta.promoShown = true;
        final OfferDialogBinding inflate = OfferDialogBinding.inflate(beta.getLayoutInflater());
        beta.promoDialog = new Dialog(beta.requireContext(), com.aski.chatgpt.ai.chatbotx.R.style.OfferDialogTheme);
        if (beta.promoDialog != null) {
            beta.promoDialog.setContentView(inflate.root);
        }

        if (beta.promoDialog != null) {
            beta.promoDialog.create();
        }

        if (beta.promoDialog != null) {
            Window window = beta.promoDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(com.aski.chatgpt.ai.chatbotx.R.drawable.round_app_20_corner);
            }
        }
        if (beta.promoDialog != null) {
            beta.promoDialog.setCancelable(true);
        }
        if (beta.promoDialog != null) {
            beta.promoDialog.show();
        }

        inflate.priceText.setText(beta.weeklyPrice);
        String s;
        s = beta.getString(com.aski.chatgpt.ai.chatbotx.R.string.weekly);
        inflate.rightText.setText(s);

        inflate.backIcon.setOnClickListener(new e_2(beta, 8));
        // Tapping the title runs PremiumClickListener with argument 1, while tvConditions uses the
        // same class with 0.
        inflate.titleText.setOnClickListener(new PremiumClickListener(beta, 1));
    }
}
