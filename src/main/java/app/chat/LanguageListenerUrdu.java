/*
 * Click listener for one language chip in the ChipFilterBinding dialog; the mode given at
 * construction picks the language: 0 is Urdu, 1 is French, and any other value is Bengali. A click
 * stores that language's name and its chip on the given PromptBuilder, then calls
 * updateLanguageSelection with the binding.
 */
package app.chat;

import android.view.View;

import app.databinding.ChipFilterBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageListenerUrdu implements View.OnClickListener {
    public final int mode;
    public final PromptBuilder promptBuilder;
    public final ChipFilterBinding dialogBinding;

    public LanguageListenerUrdu(PromptBuilder promptBuilder, ChipFilterBinding dialogBinding, int mode) {
        this.mode = mode;
        this.promptBuilder = promptBuilder;
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final void onClick(View view) {
        ChipFilterBinding dialogBinding = this.dialogBinding;
        PromptBuilder promptBuilder = this.promptBuilder;
        switch (this.mode) {
            case 0:
                // The null checks run on each click, not in the constructor, so a null builder or
                // binding is caught only when the chip is first tapped.
                Intrinsics.checkNotNullParameter(promptBuilder, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                // Both fields are set before updateLanguageSelection is called, so that call sees
                // the new language and chip together.
                promptBuilder.selectedLanguage = "Urdu";
                promptBuilder.selectedView = dialogBinding.chipUrdu;
                promptBuilder.updateLanguageSelection(dialogBinding);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(promptBuilder, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                promptBuilder.selectedLanguage = "French";
                promptBuilder.selectedView = dialogBinding.chipFrench;
                promptBuilder.updateLanguageSelection(dialogBinding);
                return;
            default:
                Intrinsics.checkNotNullParameter(promptBuilder, "this$0");
                Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
                promptBuilder.selectedLanguage = "Bengali";
                promptBuilder.selectedView = dialogBinding.chipBengali;
                promptBuilder.updateLanguageSelection(dialogBinding);
                return;
        }
    }
}
