/*
 * Builds a language picker screen that can also show a native ad. onCreateView inflates the layout
 * and checks that each required child view exists before it creates the binding. onViewCreated
 * then shows, reuses or loads a native ad, and reads the saved language code and name from the
 * preference store. It also splits a fixed, sorted list of languages into the current one, shown
 * on the radio view, and the rest, which go to the adapter. pref must be set before onViewCreated
 * runs, and the binding must exist before any getBinding call, or those getters throw.
 */
package com.example.funsolchatgpt.ui;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdManager;
import app.chat.ChatUtils;
import app.chat.ClickDispatcher;
import app.chat.ClickListener;
import app.chat.PrefsStore;
import app.databinding.RadioFrameBinding;
import app.ui.adapter.LanguageAdapter;
import app.model.Language;
import app.ui.handlers.LanguageCheckDelay;
import app.ui.handlers.LanguageDelayedCheck;
import app.ui.handlers.LanguageSelectAction;
import app.ui.handlers.LanguagesAdListener;
import app.ui.handlers.LanguagesFragmentBase;

import com.aski.chatgpt.ai.chatbotx.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import model.LanguageItem;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Dispatchers;

import views.ViewBinder;

import comparators.LanguageComparator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

import androidx.navigation.fragment.NavHostFragment;

public final class LanguagesFragment extends LanguagesFragmentBase {
    /**
     * Every listed language except the current one, in comparator order; onViewCreated clears and
     * rebuilds it, then copies it into the adapter's own list.
     */
    public final ArrayList<LanguageItem> languages = new ArrayList<>();
    /**
     * Starts from the device locale; onViewCreated replaces it with the stored value, or with "en"
     * when no listed language matches.
     */
    public String langCode = Locale.getDefault().getLanguage().toString();

    /**
     * Same lifecycle as langCode, but on a match onViewCreated keeps the stored name rather than
     * the list entry's name.
     */
    public String langName = Locale.getDefault().getDisplayName().toString();
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onViewCreated; null until then.
     */
    public LanguageAdapter adapter;
    /**
     * Set only by onCreateView, after every required view has been found.
     */
    public RadioFrameBinding _binding;
    /**
     * Must be assigned before onViewCreated runs; getPref throws while it is null.
     */
    public PrefsStore pref;

    /**
     * Returns the binding, or throws UninitializedPropertyAccessException if onCreateView has not
     * built it yet.
     */
    public final RadioFrameBinding getBinding() {
        RadioFrameBinding binding = this._binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Not reached, because the Intrinsics call above always throws; it only ends the method
        // for the compiler.
        throw null;
    }

    public final PrefsStore getPref() {
        PrefsStore pref = this.pref;
        if (pref != null) {
            return pref;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pref");
        throw null;
    }

    /**
     * Reset to false on each onViewCreated and set true when a listed code equals langCode.
     */
    public boolean languageMatched;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so nothing is attached here; the fragment's own inflater is
        // used and the inflater parameter is only null-checked.
        View inflate1 = this.getLayoutInflater()
                .inflate(R.layout.fragment_languages, null, false);

        // id always holds the last id looked up, so when a lookup returns null, the exception
        // below names that first missing view. For example, if ivDone is absent, id is R.id.ivDone
        // and its resource name goes into the message.
        int id = R.id.admob_container;
        FrameLayout inflate = (FrameLayout) ViewBinder.findChildViewById(id, inflate1);
        if (inflate != null) {
            id = R.id.allLangRefT;
            // This view and the other TextView, ConstraintLayout and shimmer lookups whose result
            // is only compared with null must exist, but they are not kept in the binding.
            if ((TextView) ViewBinder.findChildViewById(id, inflate1) != null) {
                id = R.id.allLangRv;
                RecyclerView recyclerView2 = (RecyclerView) ViewBinder.findChildViewById(id, inflate1);
                if (recyclerView2 != null) {
                    id = R.id.defaultLangTv;
                    RadioButton defaultLangTv = (RadioButton) ViewBinder.findChildViewById(id, inflate1);
                    if (defaultLangTv != null) {
                        id = R.id.defaultView;
                        if ((ConstraintLayout) ViewBinder.findChildViewById(id, inflate1) != null) {
                            id = R.id.ivBack;
                            ImageView ivBack = (ImageView) ViewBinder.findChildViewById(id, inflate1);
                            if (ivBack != null) {
                                id = R.id.ivDone;
                                ImageView ivDone = (ImageView) ViewBinder.findChildViewById(id, inflate1);
                                if (ivDone != null) {
                                    id = R.id.loading_ad;
                                    if ((ShimmerFrameLayout) ViewBinder.findChildViewById(id, inflate1) != null) {
                                        id = R.id.parentNativeContainerHome;
                                        ConstraintLayout parentNativeContainerHome = (ConstraintLayout) ViewBinder.findChildViewById(id, inflate1);
                                        if (parentNativeContainerHome != null) {
                                            id = R.id.selectRefT;
                                            if ((TextView) ViewBinder.findChildViewById(id, inflate1) != null) {
                                                id = R.id.systemDefaultRefT;
                                                if ((TextView) ViewBinder.findChildViewById(id, inflate1) != null) {
                                                    // The binding keeps the root plus six child views;
                                                    // later code reaches them as frame, list, radio,
                                                    // imageOne, imageTwo and secondRoot.
                                                    this._binding = new RadioFrameBinding(
                                                            (ConstraintLayout) inflate1, inflate, recyclerView2, defaultLangTv, ivBack,
                                                            ivDone, parentNativeContainerHome);
                                                    ConstraintLayout root = this.getBinding().root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                    // Return the root view.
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
        // Reached only when one of the nested lookups returned null.
        String resourceName = inflate1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The ad block runs only while the fragment has an activity; the language setup below runs
        // either way.
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();

            //region Ad Condition
            boolean adLoaded = ChatUtils.adLoaded;
            // The ad container is hidden when ChatUtils.adLoaded is set or there is no network;
            // otherwise it is shown and one of three ad paths below is taken.
            if (activity != null && (adLoaded || !ChatUtils.isNetworkAvailable(activity))) {
                ConstraintLayout secondRoot = this.getBinding().secondRoot;
                Intrinsics.checkNotNullExpressionValue(secondRoot, "binding.parentNativeContainerHome");
                secondRoot.setVisibility(View.GONE);
            } else if (activity != null) {
                ConstraintLayout secondRoot = this.getBinding().secondRoot;
                Intrinsics.checkNotNullExpressionValue(secondRoot, "binding.parentNativeContainerHome");
                secondRoot.setVisibility(View.VISIBLE);

                // A cached ad is shown at once into the container and its frame.
                if (NativeAdManager.nativeAd != null) {
                    NativeAd nativeAd = NativeAdManager.nativeAd;

                    ConstraintLayout nativeAdHolder = this.getBinding().secondRoot;
                     Intrinsics.checkNotNullExpressionValue(nativeAdHolder, "binding.parentNativeContainerHome");

                    FrameLayout frameLayout = this.getBinding().frame;
                    Intrinsics.checkNotNullExpressionValue(frameLayout,"binding.admobContainer");
                    NativeAdManager.showNativeAd(nativeAd, activity, nativeAdHolder,frameLayout,3);
                } else if (NativeAdManager.isLoading) {
                    // A load is already running, so only a listener tied to this fragment is
                    // registered and no second request is made.
                    NativeAdManager.listener = new LanguagesAdListener(this);
                } else {
                    // No ad and no load running: start a load for the "language" placement and
                    // register the listener.
                    NativeAdManager.loadNativeAd(activity, ChatUtils.onboardNativeId, "language");
                    NativeAdManager.listener = new LanguagesAdListener(this);
                }
            }
            //endregion
        }

        PrefsStore prefStore = this.getPref();
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        // Falls back to the device language code when "lang" is not stored; a null result becomes
        // "en".
        String string = prefStore.prefs.getString("lang", language);
        this.langCode = string != null ? string : "en";

        PrefsStore prefStore2 = this.getPref();
        String displayName = Locale.getDefault().getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "getDefault().displayName");
        // Same pattern for the display name, with "English" as the last fallback.
        String string2 = prefStore2.prefs.getString("langName", displayName);
        this.langName = string2 != null ? string2 : "English";


        // Add all languages to the list using LanguageItem
        ArrayList<LanguageItem> languages = new ArrayList<>();

        // Add all languages to the list
        languages.add(new LanguageItem("English", "en", R.drawable.en));
        languages.add(new LanguageItem("Arabic", "ar", R.drawable.ar));
        languages.add(new LanguageItem("Russian", "ru", R.drawable.ru));
        // Matching is an exact string compare against langCode, so Indonesian matches only a
        // stored "in"; a stored "id" matches nothing and leads to the English fallback.
        languages.add(new LanguageItem("Indonesian", "in", R.drawable.indonesia));
        languages.add(new LanguageItem("Bengali", "bn", R.drawable.bn));
        languages.add(new LanguageItem("Hindi", "hi", R.drawable.hi));
        languages.add(new LanguageItem("Ukrainian", "uk", R.drawable.uk));
        languages.add(new LanguageItem("Korean", "ko", R.drawable.ko));
        languages.add(new LanguageItem("Japanese", "ja", R.drawable.ja));
        languages.add(new LanguageItem("Chinese", "zh", R.drawable.zh));
        languages.add(new LanguageItem("Swedish", "sv", R.drawable.sv));
        languages.add(new LanguageItem("Polish", "pl", R.drawable.po));
        languages.add(new LanguageItem("French", "fr", R.drawable.fr));
        languages.add(new LanguageItem("Italian", "it", R.drawable.it));
        languages.add(new LanguageItem("Persian", "fa", R.drawable.fa));
        languages.add(new LanguageItem("Turkish", "tr", R.drawable.tr));
        languages.add(new LanguageItem("Thai", "th", R.drawable.th));
        languages.add(new LanguageItem("Portuguese", "pt", R.drawable.pt));
        languages.add(new LanguageItem("Spanish", "es", R.drawable.es));
        languages.add(new LanguageItem("German", "de", R.drawable.de));
        languages.add(new LanguageItem("Dutch", "nl", R.drawable.nl));
        languages.add(new LanguageItem("Tamil", "ta", R.drawable.ta));
        languages.add(new LanguageItem("Urdu", "ur", R.drawable.ur));


        // With 23 fixed entries this guard always passes; the resulting order is whatever
        // LanguageComparator defines.
        if (languages.size() > 1) {
            CollectionsKt.sortWith(languages, new LanguageComparator<>());
        }

        // Cleared first so a second onViewCreated on a new view does not duplicate entries.
        this.languages.clear();
        languageMatched = false;
        for (LanguageItem lang : languages) {
            // If user's language code matches, set the default
            if (Intrinsics.areEqual(lang.code, this.langCode)) {
                this.getBinding().radio.setText(lang.name);
                // Runs on the main dispatcher in the fragment's lifecycle scope, so the coroutine
                // is cancelled when the fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LanguageCheckDelay(this, null));
                languageMatched = true;
            }

            else {
                 this.languages.add(lang);
            }
        }

        // No listed code equals langCode, for example a stored "xx".
        if(!languageMatched)
        {
            // No match: fall back to English
            this.getBinding().radio.setText("English");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LanguageDelayedCheck(this, null));

            // Changes only the in-memory fields; nothing is written back to the preference store
            // here.
            langCode = "en";
            langName = "English";
            // Works with a fresh instance because LanguageItem compares by value; English was
            // added to this.languages in the loop, so it is removed and the list holds 22 entries.
            this.languages.remove(new LanguageItem("English", "en", R.drawable.en));

        }

        // The adapter is attached before its list is filled; notifyDataSetChanged after the copy
        // redraws every row.
        this.adapter = new LanguageAdapter(this, new LanguageSelectAction(this));
        this.getBinding().list.setAdapter(this.adapter);
        ArrayList<Language> items = this.adapter.languages;
        items.clear();
        // Each LanguageItem becomes an app.model.Language with the same name, code and flag.
        for (LanguageItem entry : this.languages) items.add(new Language(entry.name, entry.code, entry.flag));
        this.adapter.notifyDataSetChanged();

        RadioFrameBinding binding = this.getBinding();
        // Each click handler is given this fragment; what a click does is decided inside the
        // handler classes.
        ClickDispatcher listener = new ClickDispatcher(this, 5);
        binding.imageTwo.setOnClickListener(listener);
        RadioFrameBinding binding2 = this.getBinding();
        ClickListener listener2 = new ClickListener(this,5);
        binding2.radio.setOnClickListener(listener2);
        RadioFrameBinding binding3 = this.getBinding();
        com.applovin.impl.mediation.debugger.ui.testmode.b_2 listener3 = new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this,7);
        binding3.imageOne.setOnClickListener(listener3);

        // Bound to the view's lifecycle owner, so the callback is removed when the view is
        // destroyed; created enabled, it takes back presses instead of the default handling.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(
                this.getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Any exception from finding the NavController or navigating up is caught
                        // and ignored, so the back press then does nothing.
                        try {
                            NavHostFragment.findNavController(LanguagesFragment.this).navigateUp();
                        } catch (Exception NavCOntrollerInstanceFailed) {
                        }
                    }
                }
        );
    }

    /**
     * A language as this screen lists it: display name, code and flag. The adapter shows
     * app.model.Language, built from these three values when the list is handed over. Equality is
     * by value, so remove() finds the entry from a fresh instance.
     */
    public static final class LanguageItem {
        /**
         * flag is a drawable resource id.
         */
        public final String name;
        public final String code;
        public final int flag;

        public LanguageItem(String name, String code, int flag) {
            this.name = name;
            this.code = code;
            this.flag = flag;
        }

        /**
         * Compares all three fields, so two items with the same name and code but different flags
         * are not equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LanguageItem)) {
                return false;
            }
            LanguageItem item = (LanguageItem) other;
            return name.equals(item.name) && code.equals(item.code) && flag == item.flag;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields as equals, so equal items always produce the same
            // hash, as hash-based collections require.
            return (name.hashCode() * 31 + code.hashCode()) * 31 + flag;
        }
    }
}
