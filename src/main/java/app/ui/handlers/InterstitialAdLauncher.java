/*
 * One-argument function that takes a LanguageItem, asks InterstitialHelper to show an interstitial
 * using the ad unit string from resources, and passes it a TaskBottomSheetLauncher bound to the
 * fragment and that item.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialHelper;
import model.LanguageItem;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.AiTaskFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InterstitialAdLauncher extends Lambda implements Function1 {
    public final AiTaskFragment fragment;

    public InterstitialAdLauncher(AiTaskFragment fragment) {
        super(1);
        this.fragment = fragment;


    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a LanguageItem, and the null
        // check then rejects a null item.
        LanguageItem languageItem = (LanguageItem) obj;
        Intrinsics.checkNotNullParameter(languageItem, "it");
        AiTaskFragment fragment1=fragment;
        FragmentActivity requireActivity = fragment1.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        String string = fragment1.getString(R.string.normal_interstitial);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.normal_interstitial)");
        // A new TaskBottomSheetLauncher is built on each call, so each request carries its own
        // item.
        InterstitialHelper.showInterstitial(requireActivity, string, new TaskBottomSheetLauncher(fragment1, languageItem));
        return Unit.INSTANCE;
    }
}
