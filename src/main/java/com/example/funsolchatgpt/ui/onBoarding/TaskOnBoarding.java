/*
 * Shows an onboarding screen that lists one of four randomly chosen task groups in a RecyclerView,
 * with a matching heading, and may show a native ad to users who are not premium. onCreateView
 * must run first: it inflates the layout and stores the binding, and every later method reaches
 * views through getBinding. onViewCreated then sets up the ad, fills the lazily created task list
 * through addTasks, and copies that list into IntroTaskAdapter. It also wires the buttons and
 * registers a callback that swallows back presses. The ad object is held in a static field, so
 * each instance of this screen shares it: a loaded ad is reused rather than fetched again.
 */
package com.example.funsolchatgpt.ui.onBoarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.LazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdRenderer;
import app.ui.adapter.IntroTaskAdapter;
import callbacks.ShowNativeAdAction;
import callbacks.TaskSource;
import app.chat.ChatUtils;
import app.chat.ClickDispatcher;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Lazy;

import databinding.FragmentTaskOnBoardingBinding;

import java.util.ArrayList;

import model.LanguageItem;

import androidx.navigation.NavOptions;

import network.NetworkChecker;

import kotlin.random.Random;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.RandomKt;

import views.ViewBinder;

public final class TaskOnBoarding extends Fragment {
    /**
     * Static and shared by every instance. onViewCreated checks it for null to choose between
     * loading a new ad and rendering this one, and showNativeAd passes it to the renderer.
     */
    public static NativeAd nativeAd;
    /**
     * Starts at -1, which lies outside the list's valid indices (0 and above).
     */
    public int selectedPosition = -1;
    /** The title of the task picked in the list (RecyclerClickListener case 2 writes it). */
    public String selectedName;

    /**
     * Pops the back stack up to and including the taskOnBoarding destination, so a navigation that
     * uses these options also removes this screen from the stack.
     */
    public final NavOptions navOptions = new NavOptions.Builder().setPopUpTo(R.id.taskOnBoarding, true).build();
    /**
     * Assigned only in onCreateView. Read it through getBinding.
     */
    public FragmentTaskOnBoardingBinding binding = null;
    /**
     * Null until onViewCreated creates it.
     */
    public IntroTaskAdapter taskAdapter;
    /**
     * The list is built by ArrayListFactory on the first getValue call. This fragment then gets
     * the same list instance each time.
     */
    public final Lazy taskItems = LazyKt.lazy(ArrayListFactory.INSTANCE);

    /**
     * Appends four entries for variant 1 to 4 and adds nothing for any other value. It never
     * clears the list, so calling it twice with the same variant duplicates all four entries. The
     * first constructor argument follows a fixed pattern: variant 1 uses 1, 2, 3 and 0, variant 2
     * always uses 0, variant 3 always uses 2, and variant 4 always uses 3.
     */
    public final void addTasks(int variant) {
        if (variant == 1) {
            ArrayList<LanguageItem> items = getItems();
            String string = getString(R.string.online_world);
            // The check only supplies the message shown if getString returned null. Each
            // resource-backed title below follows the same pattern.
            Intrinsics.checkNotNull(string, "getString(R.string.online_world)");
            items.add(new LanguageItem(1, R.drawable.ow_ic, string, "Craft compelling social media posts"));
            ArrayList<LanguageItem> items2 = getItems();
            String string2 = getString(R.string.communication);
            Intrinsics.checkNotNull(string2, "getString(R.string.communication)");
            items2.add(new LanguageItem(2, R.drawable.com_ic, string2, "Create memorable posts for communication"));
            ArrayList<LanguageItem> items3 = getItems();
            String string3 = getString(R.string.education);
            Intrinsics.checkNotNull(string3, "getString(R.string.education)");
            items3.add(new LanguageItem(3, R.drawable.edu_ic, string3, "Craft unique educational content"));
            // Unlike the three entries above, this title and its description are literal strings,
            // not resources, so they are not localized.
            getItems().add(new LanguageItem(0, R.drawable.fun_ic, "Fun", "Create funny scenarios"));
            return;
        }
        if (variant == 2) {
            ArrayList<LanguageItem> items4 = getItems();
            String string4 = getString(R.string.twitter_profile);
            Intrinsics.checkNotNull(string4, "getString(R.string.twitter_profile)");
            items4.add(new LanguageItem(0, R.drawable.ot1, string4, getString(R.string.craft_compelling_twitter_posts)));
            ArrayList<LanguageItem> items5 = getItems();
            String string5 = getString(R.string.linkedin_profile);
            Intrinsics.checkNotNull(string5, "getString(R.string.linkedin_profile)");
            items5.add(new LanguageItem(0, R.drawable.ot2, string5, getString(R.string.create_memorable_posts_on_linkedin)));
            ArrayList<LanguageItem> items6 = getItems();
            String string6 = getString(R.string.job_search);
            Intrinsics.checkNotNull(string6, "getString(R.string.job_search)");
            items6.add(new LanguageItem(0, R.drawable.ot2, string6, getString(R.string.make_your_linkedin_cover_letter_stand_out)));
            ArrayList<LanguageItem> items7 = getItems();
            String string7 = getString(R.string.tiktok);
            Intrinsics.checkNotNull(string7, "getString(R.string.tiktok)");
            items7.add(new LanguageItem(0, R.drawable.tiktok_ic, string7, getString(R.string.boost_your_tiktok_views_with_appealing_captions)));
            return;
        }
        // Values other than 3 enter this block: 4 adds the four entries below, and any other value
        // returns with no change. Variant 3 skips the block and continues past it.
        if (variant != 3) {
            if (variant != 4) {
                return;
            }
            ArrayList<LanguageItem> items8 = getItems();
            String string8 = getString(R.string.translation);
            Intrinsics.checkNotNull(string8, "getString(R.string.translation)");
            items8.add(new LanguageItem(3, R.drawable.et5, string8, getString(R.string.translate_texts_into_any_language)));
            ArrayList<LanguageItem> items9 = getItems();
            String string9 = getString(R.string.literature);
            Intrinsics.checkNotNull(string9, "getString(R.string.literature)");
            items9.add(new LanguageItem(3, R.drawable.et6, string9, getString(R.string.recommend_books_on_a_topic)));
            ArrayList<LanguageItem> items10 = getItems();
            String string10 = getString(R.string.coding);
            Intrinsics.checkNotNull(string10, "getString(R.string.coding)");
            items10.add(new LanguageItem(3, R.drawable.et7, string10, getString(R.string.understand_the_purpose_and_function_of_any)));
            ArrayList<LanguageItem> items11 = getItems();
            String string11 = getString(R.string.chemistry);
            Intrinsics.checkNotNull(string11, "getString(R.string.chemistry)");
            items11.add(new LanguageItem(3, R.drawable.et8, string11, getString(R.string.have_any_chemical_equation_balanced_in_flash)));
            return;
        }
        // Only variant 3 reaches this point.
        ArrayList<LanguageItem> items12 = getItems();
        String string12 = getString(R.string.care);
        Intrinsics.checkNotNull(string12, "getString(R.string.care)");
        items12.add(new LanguageItem(2, R.drawable.ct1, string12, getString(R.string.catch_up_on_how_your_partner_s_day_went)));
        ArrayList<LanguageItem> items13 = getItems();
        String string13 = getString(R.string.support);
        Intrinsics.checkNotNull(string13, "getString(R.string.support)");
        items13.add(new LanguageItem(2, R.drawable.ct2, string13, getString(R.string.send_your_crush_a_comforting_message)));
        ArrayList<LanguageItem> items14 = getItems();
        String string14 = getString(R.string.friend_zone);
        Intrinsics.checkNotNull(string14, "getString(R.string.friend_zone)");
        items14.add(new LanguageItem(2, R.drawable.ct3, string14, getString(R.string.politely_them_you_just_want_to_be_friends)));
        ArrayList<LanguageItem> items15 = getItems();
        String string15 = getString(R.string.reply_ideas);
        Intrinsics.checkNotNull(string15, "getString(R.string.reply_ideas)");
        items15.add(new LanguageItem(2, R.drawable.ct4, string15, getString(R.string.explore_possible_replies_to_your_partner_s_message)));
    }

    /**
     * Valid only after onCreateView has set binding. Before that it fails through
     * Intrinsics.throwUninitialized.
     */
    public final FragmentTaskOnBoardingBinding getBinding() {
        FragmentTaskOnBoardingBinding fragmentTaskOnBoardingBinding = this.binding;
        if (fragmentTaskOnBoardingBinding != null) {
            return fragmentTaskOnBoardingBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * The cast holds because the lazy factory always returns an ArrayList.
     */
    public final ArrayList<LanguageItem> getItems() {
        return (ArrayList) this.taskItems.getValue();
    }

    /**
     * Returns early when the fragment is detached or the user is premium. Otherwise it shows the
     * ad container, asks MainActivity to adjust the shortcut height with code 2, and renders the
     * static ad into the container and admob frame. The cast throws ClassCastException if the host
     * activity is not a MainActivity.
     */
    public final void showNativeAd() {
        FragmentActivity activity = getActivity();
        if (activity == null || new NetworkChecker(activity).isPremium()) {
            return;
        }
        final NativeAdRenderer nativeAdRenderer = new NativeAdRenderer(activity);
        View view = getBinding().parentNativeContainerHome;
        Intrinsics.checkNotNull(view, "binding.parentNativeContainerHome");
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        ((MainActivity) activity).setShortCutHeight(2, getBinding().parentNativeContainerHome);
        NativeAd ad = nativeAd;
        final ConstraintLayout constraintLayout = getBinding().parentNativeContainerHome;
        Intrinsics.checkNotNull(constraintLayout, "binding.parentNativeContainerHome");
        final FrameLayout frameLayout = getBinding().admobContainer;
        Intrinsics.checkNotNull(frameLayout, "binding.admobContainer");
        nativeAdRenderer.populate(ad, constraintLayout, frameLayout, 2);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.fragment_task_on_boarding, null, false);
        // id always holds the view currently being looked up. If a lookup fails, the exception
        // message therefore names the first missing view.
        int id = R.id.admob_container;
        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(R.id.admob_container, inflate);
        if (frameLayout != null) {
            id = R.id.continueBtn;
            TextView textView = (TextView) ViewBinder.findChildViewById(R.id.continueBtn, inflate);
            if (textView != null) {
                id = R.id.descTv;
                if (((TextView) ViewBinder.findChildViewById(R.id.descTv, inflate)) != null) {
                    id = R.id.headingTv;
                    TextView textView2 = (TextView) ViewBinder.findChildViewById(R.id.headingTv, inflate);
                    if (textView2 != null) {
                        id = R.id.loading_ad;
                        if (((ShimmerFrameLayout) ViewBinder.findChildViewById(R.id.loading_ad, inflate)) != null) {
                            id = R.id.parentNativeContainerHome;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBinder.findChildViewById(R.id.parentNativeContainerHome, inflate);
                            if (constraintLayout != null) {
                                id = R.id.skipBtn;
                                TextView textView3 = (TextView) ViewBinder.findChildViewById(R.id.skipBtn, inflate);
                                if (textView3 != null) {
                                    id = R.id.tasksRv;
                                    RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(R.id.tasksRv, inflate);
                                    if (recyclerView != null) {
                                        // The binding's root is the inflated view itself, cast to
                                        // ConstraintLayout.
                                        this.binding = new FragmentTaskOnBoardingBinding((ConstraintLayout) inflate, frameLayout, textView, textView2, constraintLayout, textView3, recyclerView);
                                        ConstraintLayout constraintLayout2 = getBinding().root;
                                        Intrinsics.checkNotNull(constraintLayout2, "binding.root");
                                        return constraintLayout2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if skipBtn is missing, id is
        // still R.id.skipBtn and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null && !new NetworkChecker(activity).isPremium()) {
            if (ChatUtils.isNetworkAvailable(activity)) {
                if (nativeAd == null) {
                    // Fetches the activity and checks premium status a second time, repeating the
                    // outer test.
                    FragmentActivity activity2 = getActivity();
                    if (activity2 != null && !new NetworkChecker(activity2).isPremium()) {
                        View view2 = getBinding().parentNativeContainerHome;
                        Intrinsics.checkNotNull(view2, "binding.parentNativeContainerHome");
                        view2.setVisibility(0);
                        MainActivity mainActivity = (MainActivity) activity2;
                        mainActivity.setShortCutHeight(2, getBinding().parentNativeContainerHome);
                        // The ad unit id comes from ChatUtils.onboardNativeId.
                        mainActivity.loadNativeAd(ChatUtils.onboardNativeId, new ShowNativeAdAction(this));
                    }
                } else {
                    showNativeAd();
                }
            }
        }
        // IntRange is inclusive at both ends, so 1, 2, 3 and 4 can all occur. Each value matches
        // one branch below, which sets its heading and fills the matching task group.
        int nextInt = RandomKt.nextInt(Random.Default, new IntRange(1, 4));
        if (nextInt == 1) {
            getBinding().headingTv.setText("Ask Anything From Aski");
            addTasks(1);
        } else if (nextInt == 2) {
            getBinding().headingTv.setText("AI Social Tasks");
            addTasks(2);
        } else if (nextInt == 3) {
            getBinding().headingTv.setText("AI Content Creation");
            addTasks(3);
        } else if (nextInt == 4) {
            getBinding().headingTv.setText("Ask Educational Assistant");
            addTasks(4);
        }
        // Created after addTasks, but the list reaches the adapter only through the copy below,
        // not through this constructor.
        this.taskAdapter = new IntroTaskAdapter(this, TaskSource.EMPTY);
        FragmentTaskOnBoardingBinding fragmentBinding = getBinding();
        IntroTaskAdapter adapter = this.taskAdapter;
        // The null checks here and below cannot fail, because the adapter was assigned just above.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskAdapter");
            throw null;
        }
        fragmentBinding.tasksRv.setAdapter(adapter);
        IntroTaskAdapter introTaskAdapter = this.taskAdapter;
        if (introTaskAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("taskAdapter");
            throw null;
        }
        // Copies the items into the adapter's own taskList instead of sharing the list. It clears
        // that list first, so earlier rows are not kept. notifyDataSetChanged then redraws every
        // row.
        ArrayList<LanguageItem> items = getItems();
        Intrinsics.checkNotNullParameter(items, "list");
        ArrayList<LanguageItem> arrayList = introTaskAdapter.taskList;
        arrayList.clear();
        arrayList.addAll(items);
        introTaskAdapter.notifyDataSetChanged();
        // Each click handler is built from this fragment and an integer code: 11 for continue and
        // 13 for skip.
        getBinding().continueBtn.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.e_2(this, 11));
        getBinding().skipBtn.setOnClickListener(new ClickDispatcher(this, 13));
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed.
        // While the view exists, it is enabled and consumes every back press.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback());
    }
}
