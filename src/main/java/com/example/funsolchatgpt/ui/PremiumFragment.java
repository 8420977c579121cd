/*
 * Shows a premium purchase screen and styles the host window around it. onCreateView inflates the
 * layout, checks that every required child view is present, stores them in the binding and
 * restyles the activity window. onViewCreated fills the plan price labels from the billing helper,
 * wires click handlers, launches two coroutines and registers a back-press callback and a billing
 * listener. onDestroyView puts the window styling back. The binding field is shared by almost
 * every method and must be set by onCreateView before any of them run. Back presses open an offer
 * dialog through showOfferDialog.
 */
package com.example.funsolchatgpt.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.FragmentPremiumBinding;
import app.databinding.OfferDialogBinding;

import app.chat.BaseFragment;
import app.chat.ChatUtils;
import app.chat.ClickDispatcher;
import app.chat.ThrottledClickListener;

import app.ui.handlers.PremiumAutoScrollTask;
import app.ui.handlers.PremiumBackButtonTask;
import app.ui.handlers.PremiumBillingListener2;
import app.ui.handlers.PremiumClickListener2;
import app.ui.handlers.PremiumCloseAction;
import app.ui.handlers.PremiumCloseHandler;
import app.ui.handlers.PremiumFragmentBase;
import app.ui.handlers.PremiumMonthlyClickListener;
import app.ui.handlers.PremiumPlanClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.impl.mediation.debugger.ui.testmode.e_2;
import com.example.funsolchatgpt.activity.MainActivity;
import com.funsol.iap.billing.model.ProductPriceInfo;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineDispatcher;

import views.ViewBinder;

import billing.BillingHelper;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.navigation.fragment.NavHostFragment;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

public final class PremiumFragment extends PremiumFragmentBase {
    /**
     * Plan index read by updatePlanSelection: 0 and 1 each highlight one of the two plan
     * containers, and any other value leaves both backgrounds as they were. It starts at 0 and is
     * public, so code outside this class can change it.
     */
    public int selectedPlan;
    /**
     * Null until onCreateView assigns it. Every read below checks for null and throws the
     * uninitialized-property exception named "binding", so no method that uses it may run before
     * the view is created.
     */
    public FragmentPremiumBinding binding;
    /**
     * Only showOfferDialog assigns this. It is replaced on each call after the previous dialog has
     * been dismissed.
     */
    public Dialog offerDialog;
    /**
     * Only dismissed here when showing. It is never assigned in this class, so it stays null
     * unless other code sets it.
     */
    public Dialog secondaryDialog;
    /**
     * Set to true on the first call to showOfferDialog and never reset in this class.
     */
    public boolean offerDialogShown = false;
    public OnBackPressedCallback onBackPressedCallback;
    /**
     * These defaults are the same strings used as fallbacks in onViewCreated. A label therefore
     * shows the same text whether the billing lookup failed or never ran.
     */
    public String weeklyPrice = "5$";
    public String monthlyPrice = "8$";
    public String yearlyPrice = "10$";

    /**
     * Static, so the fragment is passed in explicitly. It can be called from the back callback or
     * from other handler classes without holding an instance method reference.
     */
    public static final void showOfferDialog(PremiumFragment fragment) {
        Dialog dialog = fragment.offerDialog;
        // Any dialog still showing is dismissed before the offerDialog field is overwritten.
        // Without this, the old dialog would stay on screen with no field referring to it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        Dialog dialog2 = fragment.secondaryDialog;
        if (dialog2 != null && dialog2.isShowing()) {
            dialog2.dismiss();
        }
        // Set before inflation and dialog construction. It therefore reads true even if a later
        // step throws.
        fragment.offerDialogShown = true;
        final OfferDialogBinding binding = OfferDialogBinding.inflate(fragment.getLayoutInflater());
        // Each call builds a new Dialog with the offer theme, whose content is the root of the
        // newly inflated offer binding.
        fragment.offerDialog = new Dialog(fragment.requireContext(), com.aski.chatgpt.ai.chatbotx.R.style.OfferDialogTheme);
        fragment.offerDialog.setContentView(binding.root);
        Dialog dialog3 = fragment.offerDialog;
        if (dialog3 != null) {
            // The field was assigned just above, so these null checks always pass. They guard each
            // step separately in case the field were cleared between them.
            dialog3.create();
        }
        Dialog dialog4 = fragment.offerDialog;
        if (dialog4 != null) {
            Window window = dialog4.getWindow();
            if (window != null) {
                // Replaces the dialog window's background with the 20-corner drawable. Without it
                // the themed default background would show behind the rounded content.
                window.setBackgroundDrawableResource(com.aski.chatgpt.ai.chatbotx.R.drawable.round_app_20_corner);
            }
        }
        Dialog dialog5 = fragment.offerDialog;
        if (dialog5 != null) {
            // Cancelable, so the back key and the usual cancel gestures dismiss the dialog. They
            // do not keep it open.
            dialog5.setCancelable(true);
        }
        Dialog dialog6 = fragment.offerDialog;
        if (dialog6 != null) {
            dialog6.show();
        }
        // The text is filled after show(). It reads yearlyPrice, which is "10$" unless
        // onViewCreated loaded a price first, for example "10$" to the priceText view and the
        // yearly string to rightText.
        binding.priceText.setText(fragment.yearlyPrice);
        String string = fragment.getString(com.aski.chatgpt.ai.chatbotx.R.string.yearly);
        binding.rightText.setText(string);
        final String string2 = fragment.getString(com.aski.chatgpt.ai.chatbotx.R.string.try_it);
        TextView titleText = binding.titleText;
        titleText.setText(string2);
        // The title gets the same listener class used for the weekly plan container, but with
        // argument 1 instead of 0. The back icon gets its own dispatcher built with this fragment.
        binding.backIcon.setOnClickListener(new ClickDispatcher(fragment, 10));
        titleText.setOnClickListener(new PremiumClickListener2(fragment, 1));
    }

    /**
     * Decides by the destination of the previous back stack entry. For mainFragment, chatFragment,
     * addCaption, postResultFragment or artResultFragment it pops with navigateUp. For anything
     * else it navigates to mainFragment through the premium-to-main action. Each check runs only
     * if the earlier ones failed, and all of them read the same entry.
     */
    public final void navigateBackToMain() {
        NavBackStackEntry mainEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
        boolean isMainBackstack = mainEntry != null && mainEntry.getDestination() != null
                && mainEntry.getDestination().getId() == com.aski.chatgpt.ai.chatbotx.R.id.mainFragment;
        boolean isChatBackstack = false;
        if (!isMainBackstack) {
            NavBackStackEntry chatEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            isChatBackstack = chatEntry != null && chatEntry.getDestination() != null
                    && chatEntry.getDestination().getId() == com.aski.chatgpt.ai.chatbotx.R.id.chatFragment;
        }
        boolean isAddCaptionBackstack = false;
        if (!isMainBackstack && !isChatBackstack) {
            NavBackStackEntry captionEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            isAddCaptionBackstack = captionEntry != null && captionEntry.getDestination() != null
                    && captionEntry.getDestination().getId() == com.aski.chatgpt.ai.chatbotx.R.id.addCaption;
        }
        boolean isPostResultBackstack = false;
        if (!isMainBackstack && !isChatBackstack && !isAddCaptionBackstack) {
            NavBackStackEntry postResultEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            isPostResultBackstack = postResultEntry != null && postResultEntry.getDestination() != null
                    && postResultEntry.getDestination().getId() == com.aski.chatgpt.ai.chatbotx.R.id.postResultFragment;
        }
        if (!isMainBackstack && !isChatBackstack && !isAddCaptionBackstack && !isPostResultBackstack) {
            NavBackStackEntry artResultEntry = NavHostFragment.findNavController(this).getPreviousBackStackEntry();
            boolean isArtResultBackstack = artResultEntry != null && artResultEntry.getDestination() != null
                    && artResultEntry.getDestination().getId() == com.aski.chatgpt.ai.chatbotx.R.id.artResultFragment;
            // Not coming from one of the known screens: go to the main screen instead of popping
            if (!isArtResultBackstack) {
                BaseFragment.navigate(this, com.aski.chatgpt.ai.chatbotx.R.id.mainFragment, com.aski.chatgpt.ai.chatbotx.R.id.action_premiumFragment_to_mainFragment);
                return;
            }
        }
        // Reached only when the previous entry is one of the five listed screens. Any exception
        // thrown by navigateUp is swallowed, so a failed pop leaves the user on this screen
        // instead of propagating.
        try {
            NavHostFragment.findNavController(this).navigateUp();
        } catch (Exception unused) {
        }
    }

    /**
     * Swaps two backgrounds so the chosen plan container gets border_premium_3 and the other gets
     * border_premium. For example, selectedPlan 1 puts border_premium_3 on constraintLifePre and
     * border_premium on weeklyView. It throws if called before onCreateView has set the binding.
     */
    public final void updatePlanSelection() {
        int fostyweven = this.selectedPlan;
        // Only 0 and 1 are handled. Any other value falls through both branches and changes
        // nothing.
        if (fostyweven == 0) {
            FragmentPremiumBinding fragmentPremiumBinding = this.binding;
            if (fragmentPremiumBinding != null) {
                fragmentPremiumBinding.weeklyView.setBackgroundResource(com.aski.chatgpt.ai.chatbotx.R.drawable.border_premium_3);
                FragmentPremiumBinding fragmentPremiumBinding2 = this.binding;
                if (fragmentPremiumBinding2 != null) {
                    fragmentPremiumBinding2.constraintLifePre.setBackgroundResource(com.aski.chatgpt.ai.chatbotx.R.drawable.border_premium);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (fostyweven == 1) {
            FragmentPremiumBinding fragmentPremiumBinding3 = this.binding;
            if (fragmentPremiumBinding3 != null) {
                fragmentPremiumBinding3.constraintLifePre.setBackgroundResource(com.aski.chatgpt.ai.chatbotx.R.drawable.border_premium_3);
                FragmentPremiumBinding fragmentPremiumBinding4 = this.binding;
                if (fragmentPremiumBinding4 != null) {
                    fragmentPremiumBinding4.weeklyView.setBackgroundResource(com.aski.chatgpt.ai.chatbotx.R.drawable.border_premium);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both analytics calls cast the host to MainActivity. Each is skipped when there is no
        // activity, and a host of another type would throw ClassCastException here.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MainActivity) activity).logEvent("premium_fragment");
        }
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            ((MainActivity) activity2).logLocalizedEvent("premium_on_create");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false. The returned view is handed back to the
        // framework, which attaches it to the container.
        View view = getLayoutInflater().inflate(com.aski.chatgpt.ai.chatbotx.R.layout.fragment_premium, (ViewGroup) null, false);
        // i2 always holds the id of the view currently being looked up. When a lookup returns
        // null, control falls out of the nested ifs with i2 naming the missing view, and the code
        // after the nesting reports it.
        int i2 = com.aski.chatgpt.ai.chatbotx.R.id.accessTv;
        TextView textView = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.accessTv, view);
        if (textView != null) {
            i2 = com.aski.chatgpt.ai.chatbotx.R.id.bgImg;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.bgImg, view);
            if (imageView != null) {
                i2 = com.aski.chatgpt.ai.chatbotx.R.id.buyBtn;
                Button button = (Button) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.buyBtn, view);
                if (button != null) {
                    i2 = com.aski.chatgpt.ai.chatbotx.R.id.buyBtnLayout;
                    CardView cardView = (CardView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.buyBtnLayout, view);
                    if (cardView != null) {
                        i2 = com.aski.chatgpt.ai.chatbotx.R.id.constraintLifePre;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.constraintLifePre, view);
                        if (constraintLayout != null) {
                            i2 = com.aski.chatgpt.ai.chatbotx.R.id.featuresSv;
                            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.featuresSv, view);
                            if (horizontalScrollView != null) {
                                i2 = com.aski.chatgpt.ai.chatbotx.R.id.getPremiumTv;
                                TextView textView2 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.getPremiumTv, view);
                                if (textView2 != null) {
                                    i2 = com.aski.chatgpt.ai.chatbotx.R.id.ivBack;
                                    ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.ivBack, view);
                                    if (imageView2 != null) {
                                        i2 = com.aski.chatgpt.ai.chatbotx.R.id.ivBack2;
                                        ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.ivBack2, view);
                                        if (imageView3 != null) {
                                            i2 = com.aski.chatgpt.ai.chatbotx.R.id.nextLottie;
                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.nextLottie, view);
                                            if (lottieAnimationView != null) {
                                                i2 = com.aski.chatgpt.ai.chatbotx.R.id.options;
                                                LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.options, view);
                                                if (linearLayout != null) {
                                                    i2 = com.aski.chatgpt.ai.chatbotx.R.id.save;
                                                    ImageView imageView4 = (ImageView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.save, view);
                                                    if (imageView4 != null) {
                                                        i2 = com.aski.chatgpt.ai.chatbotx.R.id.tvCancel;
                                                        TextView textView3 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvCancel, view);
                                                        if (textView3 != null) {
                                                            i2 = com.aski.chatgpt.ai.chatbotx.R.id.tvConditions;
                                                            TextView textView4 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvConditions, view);
                                                            if (textView4 != null) {
                                                                i2 = com.aski.chatgpt.ai.chatbotx.R.id.tvLife;
                                                                TextView textView5 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvLife, view);
                                                                if (textView5 != null) {
                                                                    i2 = com.aski.chatgpt.ai.chatbotx.R.id.tvLifeTime;
                                                                    TextView textView6 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvLifeTime, view);
                                                                    if (textView6 != null) {
                                                                        i2 = com.aski.chatgpt.ai.chatbotx.R.id.tvSubManage;
                                                                        TextView textView7 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvSubManage, view);
                                                                        if (textView7 != null) {
                                                                            i2 = com.aski.chatgpt.ai.chatbotx.R.id.tvSubscriptionText;
                                                                            TextView textView8 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvSubscriptionText, view);
                                                                            if (textView8 != null) {
                                                                                i2 = com.aski.chatgpt.ai.chatbotx.R.id.tvWeekly;
                                                                                TextView textView9 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvWeekly, view);
                                                                                if (textView9 != null) {
                                                                                    i2 = com.aski.chatgpt.ai.chatbotx.R.id.tvWeeklyPrice;
                                                                                    TextView textView10 = (TextView) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.tvWeeklyPrice, view);
                                                                                    if (textView10 != null) {
                                                                                        i2 = com.aski.chatgpt.ai.chatbotx.R.id.weeklyView;
                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBinder.findChildViewById(com.aski.chatgpt.ai.chatbotx.R.id.weeklyView, view);
                                                                                        if (constraintLayout2 != null) {
                                                                                            // Of the 21 views checked above, textView, cardView,
                                                                                            // textView2, linearLayout, textView3, textView5,
                                                                                            // textView8 and textView9 are only required to
                                                                                            // exist. They are not stored in the binding.
                                                                                            this.binding = new FragmentPremiumBinding((ConstraintLayout) view, imageView, button, constraintLayout, horizontalScrollView, imageView2, imageView3, lottieAnimationView, imageView4, textView4, textView6, textView7, textView10, constraintLayout2);
                                                                                            FragmentActivity activity = getActivity();
                                                                                            if (activity != null) {
                                                                                                // The window styling is applied only when an
                                                                                                // activity is present. onDestroyView applies its own
                                                                                                // flags and colours to the same window when the view
                                                                                                // goes away.
                                                                                                Window window = activity.getWindow();
                                                                                                Intrinsics.checkNotNullExpressionValue(window, "this.window");
                                                                                                window.clearFlags(67108864);
                                                                                                window.addFlags(Integer.MIN_VALUE);
                                                                                                // Devices at API 26 or newer get a different system
                                                                                                // UI visibility value from older ones. These values
                                                                                                // are restored with other constants in
                                                                                                // onDestroyView.
                                                                                                if (Build.VERSION.SDK_INT >= 26) {
                                                                                                    window.getDecorView().setSystemUiVisibility(1040);
                                                                                                } else {
                                                                                                    window.getDecorView().setSystemUiVisibility(1024);
                                                                                                }
                                                                                                // Status bar colour 0 is fully transparent in ARGB,
                                                                                                // so the screen's own background shows under it. The
                                                                                                // navigation bar takes the premium_bg colour.
                                                                                                window.setStatusBarColor(0);
                                                                                                window.setNavigationBarColor(ContextCompat.getColor(activity, com.aski.chatgpt.ai.chatbotx.R.color.premium_bg));
                                                                                            }
                                                                                            // The binding was assigned just above, so the root
                                                                                            // is returned. The throw after it only covers a null
                                                                                            // field.
                                                                                            FragmentPremiumBinding fragmentPremiumBinding = this.binding;
                                                                                            if (fragmentPremiumBinding != null) {
                                                                                                ConstraintLayout constraintLayout3 = fragmentPremiumBinding.root;
                                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.root");
                                                                                                return constraintLayout3;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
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
        // Reached only when one required lookup returned null. For example, a layout without
        // tvWeekly leaves i2 at that id, and the message ends with its full resource name.
        String resourceName = view.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Clears this fragment's argument bundle in place. Any later read of getArguments on this
        // instance finds it empty.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.clear();
        }
        // Puts the activity window back to its non-premium styling. It reapplies the same two flag
        // changes used in onCreateView and then chooses new system UI values and colours.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "this.window");
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            Context contextRequireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
            Resources resources = contextRequireContext.getResources();
            Configuration configuration = resources.getConfiguration();
            // The uiMode value masked with 48 is compared with 32 to choose between two pairs of
            // visibility values. Each pair again depends on whether the device is at API 26 or
            // newer.
            if ((configuration.uiMode & 48) == 32) {
                if (Build.VERSION.SDK_INT >= 26) {
                    window.getDecorView().setSystemUiVisibility(16);
                } else {
                    window.getDecorView().setSystemUiVisibility(0);
                }
            } else if (Build.VERSION.SDK_INT >= 26) {
                window.getDecorView().setSystemUiVisibility(8208);
            } else {
                window.getDecorView().setSystemUiVisibility(0);
            }
            // Both bars get toolBarBackgroundColor, replacing the transparent status bar and
            // premium_bg navigation bar set in onCreateView.
            window.setStatusBarColor(ResourcesCompat.getColor(activity.getResources(), com.aski.chatgpt.ai.chatbotx.R.color.toolBarBackgroundColor, null));
            window.setNavigationBarColor(ResourcesCompat.getColor(activity.getResources(), com.aski.chatgpt.ai.chatbotx.R.color.toolBarBackgroundColor, null));
        }
        // super runs last, so the window is restored while the fragment still has its context and
        // activity. requireContext above would throw otherwise.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Sets a static field shared with other classes. Nothing in this class sets it back to
        // false.
        ChatUtils.isForeground = true;

        FragmentPremiumBinding fragmentPremiumBinding = this.binding;
        if (fragmentPremiumBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // OR-ing with 8 adds that paint flag bit and keeps every flag the text view already had.
        fragmentPremiumBinding.tvSubManage.setPaintFlags(fragmentPremiumBinding.tvSubManage.getPaintFlags() | 8);
        FragmentPremiumBinding fragmentPremiumBinding2 = this.binding;
        if (fragmentPremiumBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentPremiumBinding2.tvConditions.setPaintFlags(fragmentPremiumBinding2.tvSubManage.getPaintFlags() | 8);
        // Everything up to the price labels sits in one try whose exceptions are ignored. A
        // failure skips only the remaining steps inside it. Fields not yet reached keep their
        // earlier values, and the click wiring below still runs.
        try {
            Context context = requireContext();
            int drawableRes = com.aski.chatgpt.ai.chatbotx.R.drawable.main_premium__img;
            if (context == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
            // Loads the background drawable through Glide's request manager for this context and
            // puts it into bgImg asynchronously.
            com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.get(context).getRequestManagerRetriever().get(context).load(drawableRes);
            FragmentPremiumBinding fragmentPremiumBinding3 = this.binding;
            if (fragmentPremiumBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            requestBuilder.into(fragmentPremiumBinding3.bgImg);
            Object billingInstance = BillingHelper.instance;
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            ProductPriceInfo fFinallyLoad = new BillingHelper(requireActivity).getDefaultPriceInfo();
            if (fFinallyLoad != null) {
                fFinallyLoad.getPrice();
            }
            FragmentActivity requireActivity2 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
            // Each product lookup builds a new BillingHelper for the activity. A null price info
            // or null price falls back to a fixed string.
            ProductPriceInfo fUnable = new BillingHelper(requireActivity2).getPriceInfo("yearly-aski");
            String priceText = fUnable != null ? fUnable.getPrice() : null;
            // For example, a missing yearly price leaves yearlyPrice at "10$", which later shows
            // in the offer dialog.
            if (priceText == null) {
                priceText = "10$";
            }
            this.yearlyPrice = priceText;
            FragmentActivity requireActivity3 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
            ProductPriceInfo fUnable2 = new BillingHelper(requireActivity3).getPriceInfo("weekly-aski");
            String priceText2 = fUnable2 != null ? fUnable2.getPrice() : null;
            if (priceText2 == null) {
                priceText2 = "5$";
            }
            this.weeklyPrice = priceText2;
            FragmentActivity requireActivity4 = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
            ProductPriceInfo fUnable3 = new BillingHelper(requireActivity4).getPriceInfo("monthly-aski");
            String priceText3 = fUnable3 != null ? fUnable3.getPrice() : null;
            if (priceText3 == null) {
                priceText3 = "8$";
            }
            this.monthlyPrice = priceText3;
            FragmentPremiumBinding fragmentPremiumBinding4 = this.binding;
            if (fragmentPremiumBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The label is price, slash, localized period. For example, a null weekly lookup gives
            // "5$/" followed by the weekly string.
            TextView textView = fragmentPremiumBinding4.tvWeeklyPrice;
            StringBuilder sb = new StringBuilder();
            sb.append(this.weeklyPrice);
            sb.append("/");
            sb.append(getString(com.aski.chatgpt.ai.chatbotx.R.string.weekly));
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
            textView.setText(string);
            FragmentPremiumBinding fragmentPremiumBinding5 = this.binding;
            if (fragmentPremiumBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // tvLifeTime receives the monthly price with the monthly string, for example "8$/"
            // plus that string. The null check repeats the same "8$" fallback used when the price
            // was read.
            TextView textView2 = fragmentPremiumBinding5.tvLifeTime;
            StringBuilder sb2 = new StringBuilder();
            String str = this.monthlyPrice;
            if (str == null) {
                str = "8$";
            }
            sb2.append(str);
            sb2.append("/");
            sb2.append(getString(com.aski.chatgpt.ai.chatbotx.R.string.monthly));
            String string2 = sb2.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "StringBuilder().apply(builderAction).toString()");
            textView2.setText(string2);
        } catch (Exception unused) {
        }
        FragmentPremiumBinding fragmentPremiumBinding6 = this.binding;
        if (fragmentPremiumBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both back icons use a 500 ms throttled listener, so taps arriving within that window of
        // each other do not fire the close action twice.
        ImageView ivBack = fragmentPremiumBinding6.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        ivBack.setOnClickListener(new ThrottledClickListener(500L, new PremiumCloseAction(this)));
        FragmentPremiumBinding fragmentPremiumBinding7 = this.binding;
        if (fragmentPremiumBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView ivBack2 = fragmentPremiumBinding7.ivBack2;
        Intrinsics.checkNotNullExpressionValue(ivBack2, "binding.ivBack2");
        ivBack2.setOnClickListener(new ThrottledClickListener(500L, new PremiumCloseHandler(this)));
        FragmentPremiumBinding fragmentPremiumBinding8 = this.binding;
        if (fragmentPremiumBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The weekly container, the other plan container and the buy button each get their own
        // listener class. The same listener class built with argument 1 is used on the offer
        // dialog title.
        fragmentPremiumBinding8.weeklyView.setOnClickListener(new PremiumClickListener2(this, 0));
        FragmentPremiumBinding fragmentPremiumBinding9 = this.binding;
        if (fragmentPremiumBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentPremiumBinding9.constraintLifePre.setOnClickListener(new PremiumMonthlyClickListener(this, 0));
        FragmentPremiumBinding fragmentPremiumBinding10 = this.binding;
        if (fragmentPremiumBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentPremiumBinding10.buyBtn.setOnClickListener(new PremiumPlanClickListener(this, 0));
        FragmentPremiumBinding fragmentPremiumBinding11 = this.binding;
        if (fragmentPremiumBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // tvSubManage and tvConditions get listeners built with this fragment and different
        // integer arguments.
        fragmentPremiumBinding11.tvSubManage.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 11));
        FragmentPremiumBinding fragmentPremiumBinding12 = this.binding;
        if (fragmentPremiumBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentPremiumBinding12.tvConditions.setOnClickListener(new e_2(this, 9));
        // Both coroutines are launched in the fragment's lifecycle scope on the main dispatcher.
        // They are cancelled when the fragment's lifecycle is destroyed, not when only its view is
        // destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        BuildersKt.launch(lifecycleScope, mainDispatcher, CoroutineStart.DEFAULT, new PremiumBackButtonTask(this, null));
        Context contextRequireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
        // When the flag check on the context is true, the next animation is turned by 180 degrees
        // and the save image's visibility is set to 8.
        if (ChatUtils.hasFlag(contextRequireContext)) {
            FragmentPremiumBinding fragmentPremiumBinding13 = this.binding;
            if (fragmentPremiumBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentPremiumBinding13.nextLottie.setRotation(180.0f);
            FragmentPremiumBinding fragmentPremiumBinding14 = this.binding;
            if (fragmentPremiumBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView save = fragmentPremiumBinding14.save;
            Intrinsics.checkNotNullExpressionValue(save, "binding.save");
            save.setVisibility(8);
        }
        // The BooleanRef lets the auto-scroll coroutine and this method share one mutable boolean.
        // It starts true, and nothing else in this method changes it.
        Ref.BooleanRef receiverAdapter = new Ref.BooleanRef();
        receiverAdapter.element = true;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), mainDispatcher, CoroutineStart.DEFAULT, new PremiumAutoScrollTask(receiverAdapter, this, null));
        // Applies the initial highlight after the listeners are set. With selectedPlan at its
        // default 0, weeklyView gets border_premium_3.
        updatePlanSelection();
        // Enabled from the start, so every back press while the view exists opens the offer
        // dialog. It never pops the back stack itself.
        this.onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                PremiumFragment.showOfferDialog(PremiumFragment.this);
            }
        };
        // Registered against the view lifecycle owner, so the dispatcher drops the callback when
        // the view is destroyed. A new callback is created and added each time onViewCreated runs.
        ComponentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                OnBackPressedCallback onBackPressedCallback = this.onBackPressedCallback;
                if (onBackPressedCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                    throw null;
                }
                dispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback);
            }
        }
        Object billingInstance = BillingHelper.instance;
        FragmentActivity requireActivity5 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
        BillingHelper billingHelper = new BillingHelper(requireActivity5);
        // The listener is a static field, so it is assigned before start() to make billing events
        // from this start reach this fragment. Any later assignment elsewhere replaces it for
        // every helper instance.
        BillingHelper.listener = new PremiumBillingListener2(this);
        billingHelper.start();
    }
}
