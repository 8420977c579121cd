/*
 * An editor-action listener for the AiArtFragment prompt field. Non-blank trimmed text goes
 * straight to the image result for subscribed users, or to the interstitial ad otherwise. Blank
 * text gets an inline error.
 */
package app.ui.handlers;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.aski.chatgpt.ai.chatbotx.R;

import app.databinding.FragmentAiArtBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PromptEditorActionListener implements TextView.OnEditorActionListener {
    public PromptEditorActionListener(AiArtFragment promptFragment) {
        this.promptFragment = promptFragment;
    }

    public final AiArtFragment promptFragment;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        AiArtFragment fragment = this.promptFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Editable text = fragment.getBinding().promptEt.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.promptEt.text");
        // Trimmed first, so a prompt made only of spaces counts as empty and gets the error.
        if (StringsKt.trim(text).toString().length() > 0) {
            if (fragment.isSubscribed) {
                fragment.navigateToImageResult();
            } else {
                fragment.showInterstitialAd();
            }
        } else {
            FragmentAiArtBinding binding = fragment.getBinding();
            String string = fragment.getString(R.string.add_prompt_here);
            binding.promptEt.setError(string);
        }

        // Returns true in every case, which marks the action as handled so the default IME
        // handling does not run, even after the error is set.
        return true;
    }
}
