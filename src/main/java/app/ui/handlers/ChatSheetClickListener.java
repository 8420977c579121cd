/*
 * Fills the chat fragment's etChat input with the text of one prompt view from the sheet binding,
 * then dismisses the bottom sheet. caseIndex 0 copies seventhPrompt and every other value copies
 * secondPrompt. The text is taken as a String snapshot, so later changes to the sheet view do not
 * reach the input.
 */
package app.ui.handlers;

import app.databinding.SheetBinding;
import com.example.funsolchatgpt.ui.ChatFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener that copies one of two sheet prompts into the chat input and closes the sheet.
 */
public final class ChatSheetClickListener implements android.view.View.OnClickListener {
    public final ChatFragment fragment;
    public final SheetBinding sheetBinding;
    public final BottomSheetDialog sheetDialog;
    /**
     * Only 0 is distinguished. Any other value, for example 1 or 4, copies secondPrompt.
     */
    public final int caseIndex;

    public ChatSheetClickListener(ChatFragment fragment, SheetBinding sheetBinding, BottomSheetDialog sheetDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.sheetBinding = sheetBinding;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public void onClick(android.view.View v) {
        // The captured fragment, binding and dialog go to both branches. Only the prompt view that
        // is read differs.
        switch (caseIndex) {
            case 0:
                onClick0(fragment, sheetBinding, sheetDialog);
                break;
            default:
                onClick1(fragment, sheetBinding, sheetDialog);
                break;
        }
    }

    private static void onClick0(ChatFragment this$0, SheetBinding sheetBinding, BottomSheetDialog sheetDialog) {
        // All three captured objects are checked before use, so a null one throws before the input
        // changes or the sheet closes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetBinding, "$sheetBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
        // toString takes a copy of the current text, so the chat input and the sheet do not share
        // an editable buffer.
        this$0.getBinding().etChat.setText(sheetBinding.seventhPrompt.getText().toString());
        // Closing the sheet comes after the input is filled, so a failure while reading the text
        // leaves the sheet open.
        sheetDialog.dismiss();
    }

    private static void onClick1(ChatFragment this$0, SheetBinding sheetBinding, BottomSheetDialog sheetDialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetBinding, "$sheetBinding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
        // Same steps as onClick0, with secondPrompt as the source.
        this$0.getBinding().etChat.setText(sheetBinding.secondPrompt.getText().toString());
        sheetDialog.dismiss();
    }
}
