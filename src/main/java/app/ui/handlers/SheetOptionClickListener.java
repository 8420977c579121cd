/*
 * A click listener for a bottom sheet that offers three suggested texts in the chat screen. The
 * mode given at construction picks the option: first for 0, second for 1, and third for any other
 * value. That option's text is copied into etChat, then the sheet is dismissed. This listener
 * itself sends nothing.
 */
package app.ui.handlers;

import android.view.View;

import app.databinding.ChatFragmentBinding;
import app.databinding.SheetBinding;
import com.example.funsolchatgpt.ui.ChatFragment;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SheetOptionClickListener implements View.OnClickListener {
    public SheetOptionClickListener(ChatFragment fragment, SheetBinding sheetBinding,
            com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.sheetBinding = sheetBinding;
        this.sheetDialog = sheetDialog;
    }

    /**
     * Any value other than 0 or 1 falls to the third option, so 5 behaves like 2.
     */
    public final int mode;
    public final ChatFragment fragment;
    public final SheetBinding sheetBinding;
    public final com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // The BottomSheetDialog is held through its AppCompatDialog supertype, since only dismiss
        // is called on it.
        AppCompatDialog dialog = this.sheetDialog;
        SheetBinding binding = this.sheetBinding;
        ChatFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                // All three captured values are checked for null before use, so a null one fails
                // here before any text changes.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$sheetBinding");
                Intrinsics.checkNotNullParameter(dialog, "$sheetDialog");
                ChatFragmentBinding chatBinding = fragment.getBinding();
                String text = binding.firstOption.getText().toString();
                // setText replaces whatever the user had typed rather than adding to it.
                chatBinding.etChat.setText(text);
                dialog.dismiss();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$sheetBinding");
                Intrinsics.checkNotNullParameter(dialog, "$sheetDialog");
                ChatFragmentBinding chatBinding = fragment.getBinding();
                String text = binding.secondOption.getText().toString();
                chatBinding.etChat.setText(text);
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$sheetBinding");
                Intrinsics.checkNotNullParameter(dialog, "$sheetDialog");
                ChatFragmentBinding chatBinding = fragment.getBinding();
                String text = binding.thirdOption.getText().toString();
                chatBinding.etChat.setText(text);
                dialog.dismiss();
                return;
            }
        }
    }
}
