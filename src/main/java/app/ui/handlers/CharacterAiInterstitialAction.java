/*
 * One-argument action that takes a character string and shows an interstitial through
 * InterstitialHelper using the normal_interstitial string resource. It passes, as the callback, a
 * CharacterAiAdAction carrying that same string.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialHelper;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.CharacterAiFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CharacterAiInterstitialAction extends Lambda implements Function1 {
    public final CharacterAiFragment fragment;

    public CharacterAiInterstitialAction(CharacterAiFragment characterAiFragment) {
        super(1);
        this.fragment = characterAiFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null string throws NullPointerException before any ad work.
        Intrinsics.checkNotNullParameter(str, "it");
        CharacterAiFragment characterAiFragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // nothing is shown then.
        FragmentActivity requireActivity = characterAiFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        String string = characterAiFragment.getString(R.string.normal_interstitial);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.normal_interstitial)");
        InterstitialHelper.showInterstitial(requireActivity, string, new CharacterAiAdAction(characterAiFragment, str));
        return Unit.INSTANCE;
    }
}
