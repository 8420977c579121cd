/*
 * Click action for the art prompt. A prompt that is not blank logs an event and asks the fragment
 * to show its interstitial ad; a blank one puts an error on the prompt field instead.
 */
package app.ui.handlers;

import android.text.Editable;

import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ArtGenerateClickAction extends Lambda implements Function0 {

    public final AiArtFragment fragment;

    public ArtGenerateClickAction(AiArtFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Editable text = this.fragment.getBinding().promptEt.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.promptEt.text");
        // Trimming makes whitespace-only input count as empty, so "   " trims to length 0 and gets
        // the error, while " cat " trims to "cat" and passes.
        if (StringsKt.trim(text).toString().length() > 0) {
            FragmentActivity activity = this.fragment.getActivity();
            // The event is skipped if the fragment is detached, but showInterstitialAd still runs.
            if (activity != null) {
                ((MainActivity) activity).logLocalizedEvent("ai_art_generate_click");
            }
            this.fragment.showInterstitialAd();
        } else {
            this.fragment.getBinding().promptEt.setError(this.fragment.getString(R.string.add_prompt_here));
        }
        return Unit.INSTANCE;
    }
}
