/*
 * Copies the text typed in a bottom sheet's input field into the chat fragment's message box, then
 * dismisses that sheet. The fragment, sheet binding and dialog are fixed at construction, and each
 * click reads the input's current text.
 */
package app.ui.handlers;

import android.view.View;

import com.example.funsolchatgpt.ui.ChatFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ChatFragmentBinding;
import app.databinding.SheetBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SheetSaveClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final SheetBinding sheetBinding;
    public final BottomSheetDialog sheetDialog;

    public SheetSaveClickListener(ChatFragment chatFragment, SheetBinding sheetBinding, BottomSheetDialog sheetDialog) {
        this.fragment = chatFragment;
        this.sheetBinding = sheetBinding;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        SheetBinding sheetBinding = this.sheetBinding;
        Intrinsics.checkNotNullParameter(sheetBinding, "$sheetBinding");
        BottomSheetDialog sheetDialog = this.sheetDialog;
        Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
        ChatFragmentBinding binding = chatFragment.getBinding();
        // toString takes a copy of the current text, so later edits in the sheet do not change it;
        // an empty input still overwrites the chat box with empty text.
        String obj = sheetBinding.input.getText().toString();
        binding.etChat.setText(obj);
        // Dismissal comes after the copy, so the sheet's input is read while the dialog is still
        // showing.
        sheetDialog.dismiss();
    }
}
