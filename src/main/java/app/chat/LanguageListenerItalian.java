/*
 * Click listener for a language chip in the ChipFilterBinding dialog: mode 0 selects Italian and
 * any other mode selects Russian. Each click stores the language name and chip on the given
 * PromptBuilder, then calls updateLanguageSelection.
 */
package app.chat;

import android.view.View;

import app.databinding.ChipFilterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageListenerItalian implements View.OnClickListener {
    public final int mode;
    public final PromptBuilder promptBuilder;
    public final ChipFilterBinding dialogBinding;

    public LanguageListenerItalian(PromptBuilder promptBuilder, ChipFilterBinding dialogBinding, int mode) {
        this.mode = mode;
        this.promptBuilder = promptBuilder;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final void onClick(View view) {
        ChipFilterBinding dialogBinding = this.dialogBinding;
        PromptBuilder promptBuilder = this.promptBuilder;
        // Only 0 is tested, so every nonzero mode, negatives included, selects Russian.
        if (this.mode != 0) {
            // The null checks run at click time, so a null passed to the constructor surfaces only
            // on the first tap.
            Intrinsics.checkNotNullParameter(promptBuilder, "this$0");
            Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
            promptBuilder.selectedLanguage = "Russian";
            promptBuilder.selectedView = dialogBinding.chipRussian;
            promptBuilder.updateLanguageSelection(dialogBinding);
        } else {
            Intrinsics.checkNotNullParameter(promptBuilder, "this$0");
            Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
            promptBuilder.selectedLanguage = "Italian";
            promptBuilder.selectedView = dialogBinding.chipItalian;
            promptBuilder.updateLanguageSelection(dialogBinding);
        }
    }
}
