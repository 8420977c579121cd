/*
 * Click listener for a language chip in the ChipFilterBinding dialog: mode 0 selects Japanese and
 * any other mode selects Polish. Each click stores the language name and chip on the given
 * PromptBuilder, then calls updateLanguageSelection.
 */
package app.chat;

import android.view.View;

import app.databinding.ChipFilterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageListenerJapanese implements View.OnClickListener {
    public final int mode;
    public final PromptBuilder promptBuilder;
    public final ChipFilterBinding dialogBinding;

    public LanguageListenerJapanese(PromptBuilder promptBuilder, ChipFilterBinding dialogBinding, int mode) {
        this.mode = mode;
        this.promptBuilder = promptBuilder;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final void onClick(View view) {
        ChipFilterBinding dialogBinding = this.dialogBinding;
        PromptBuilder promptBuilder = this.promptBuilder;
        // Only 0 is tested, so every nonzero mode, negatives included, selects Polish.
        if (this.mode != 0) {
            // The null checks run at click time, so a null passed to the constructor surfaces only
            // on the first tap.
            Intrinsics.checkNotNullParameter(promptBuilder, "this$0");
            Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
            promptBuilder.selectedLanguage = "Polish";
            promptBuilder.selectedView = dialogBinding.chipPolish;
            promptBuilder.updateLanguageSelection(dialogBinding);
        } else {
            Intrinsics.checkNotNullParameter(promptBuilder, "this$0");
            Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
            promptBuilder.selectedLanguage = "Japanese";
            promptBuilder.selectedView = dialogBinding.chipJapanese;
            promptBuilder.updateLanguageSelection(dialogBinding);
        }
    }
}
