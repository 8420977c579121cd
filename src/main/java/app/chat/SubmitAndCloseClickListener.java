/*
 * Click handler for the submit button of a task bottom sheet. If the dialog's input holds
 * non-blank text, it builds a prompt from taskType and the raw text through PromptBuilder, then
 * passes the sheet, the prompt and TRUE to the callback. Otherwise it puts an error on the field
 * and focuses it. It matches SubmitClickListener except for that TRUE, where the other passes
 * FALSE.
 */
package app.chat;

import android.view.View;
import android.widget.EditText;

import app.databinding.ChipFilterBinding;

import app.ui.handlers.AiTaskSubmitHandler;

import com.aski.chatgpt.ai.chatbotx.R;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitAndCloseClickListener implements View.OnClickListener {
    public final ChipFilterBinding dialogBinding;
    /**
     * The field is typed Function3, but the constructor accepts only an AiTaskSubmitHandler.
     */
    public final kotlin.jvm.functions.Function3 callback;
    public final com.google.android.material.bottomsheet.BottomSheetDialog taskBottomSheet;
    public final PromptBuilder promptBuilder;
    public final int taskType;

    public SubmitAndCloseClickListener(ChipFilterBinding dialogBinding, AiTaskSubmitHandler callback, com.google.android.material.bottomsheet.BottomSheetDialog taskBottomSheet, PromptBuilder promptBuilder, int taskType) {
        this.dialogBinding = dialogBinding;
        this.callback = callback;
        this.taskBottomSheet = taskBottomSheet;
        this.promptBuilder = promptBuilder;
        this.taskType = taskType;
    }

    @Override
    public final void onClick(View view) {
        ChipFilterBinding dialogBinding = this.dialogBinding;
        // The null checks run on each click, so a null passed to the constructor only fails when
        // the button is pressed.
        Intrinsics.checkNotNullParameter(dialogBinding, "$dialogBinding");
        kotlin.jvm.functions.Function3 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        com.google.android.material.bottomsheet.BottomSheetDialog taskBottomSheet = this.taskBottomSheet;
        Intrinsics.checkNotNullParameter(taskBottomSheet, "$taskBottomSheet");
        PromptBuilder promptBuilder = this.promptBuilder;
        Intrinsics.checkNotNullParameter(promptBuilder, "this$0");
        EditText input = dialogBinding.inputText;
        // Input whose trimmed text is empty is rejected. The raw text, not the trimmed text, goes to
        // buildPrompt.
        if (kotlin.text.StringsKt.trim(input.getText().toString()).toString().length() > 0) {
            String text = input.getText().toString();
            // The listener itself does nothing further with the sheet; what happens to it is up to
            // the callback.
            callback.invoke(taskBottomSheet, promptBuilder.buildPrompt(taskType, text), Boolean.TRUE);
        } else {
            // The sheet stays open, and the error message comes from PromptBuilder's context, so
            // that context must be valid here.
            input.setError(promptBuilder.context.getString(R.string.please_add_your_input_here));
            input.requestFocus();
        }
    }
}
