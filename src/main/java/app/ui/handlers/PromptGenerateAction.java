/*
 * Generate action for the AI art screen. It goes to the image result only when the prompt has
 * non-whitespace text, logging the click first; otherwise it puts the add-prompt error on the
 * prompt field.
 */
package app.ui.handlers;

import android.text.Editable;

import androidx.fragment.app.FragmentActivity;

import app.databinding.FragmentAiArtBinding;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PromptGenerateAction extends Lambda implements Function0 {
    public final AiArtFragment owner;

    public PromptGenerateAction(AiArtFragment aiArtFragment) {
        super(0);
        owner = aiArtFragment;
    }

    @Override
    public final Object invoke() {
        AiArtFragment aiArtFragment = owner;
        Editable text = aiArtFragment.getBinding().promptEt.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.promptEt.text");
        // trim drops leading and trailing whitespace, so "  " counts as empty and shows the error,
        // while " cat " navigates.
        if (StringsKt.trim(text).toString().length() > 0) {
            FragmentActivity activity = aiArtFragment.getActivity();
            // The log is skipped when there is no activity, but navigation still runs.
            if (activity != null) {
                ((MainActivity) activity).logLocalizedEvent("ai_art_generate_click_no_ad");
            }
            aiArtFragment.navigateToImageResult();
        } else {
            FragmentAiArtBinding binding = aiArtFragment.getBinding();
            String string = aiArtFragment.getString(R.string.add_prompt_here);
            binding.promptEt.setError(string);
        }
        return Unit.INSTANCE;
    }
}
