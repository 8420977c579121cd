/*
 * Click listener for a suggestion bottom sheet. Position 0 copies the first suggestion's text into
 * the chat input, any other value copies the second, and both then dismiss the sheet. One class
 * serves both options, with the position fixed at construction.
 */
package app.ui.handlers;

import android.view.View;

import app.databinding.ChatFragmentBinding;
import app.databinding.SheetBinding;
import androidx.appcompat.app.AppCompatDialog;
import com.example.funsolchatgpt.ui.ChatFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class SheetOptionClickListener2 implements View.OnClickListener {
    public final int position;
    public final ChatFragment fragment;
    public final SheetBinding sheetBinding;
    public final BottomSheetDialog sheetDialog;

    public SheetOptionClickListener2(ChatFragment chatFragment, SheetBinding sheetBinding, BottomSheetDialog sheetDialog, int i) {
        position = i;
        this.fragment = chatFragment;
        this.sheetBinding = sheetBinding;
        this.sheetDialog = sheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = position;
        // The dialog is held as its AppCompatDialog supertype because only dismiss is used on it.
        AppCompatDialog sheetDialog = this.sheetDialog;
        SheetBinding sheetBinding = this.sheetBinding;
        ChatFragment chatFragment = this.fragment;
        // Position 0 chooses firstSuggestion; every other position, such as 1, falls to the
        // default branch.
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullParameter(sheetBinding, "$sheetBinding");
                Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
                ChatFragmentBinding binding = chatFragment.getBinding();
                String text = sheetBinding.firstSuggestion.getText().toString();
                // setText replaces whatever the user had typed rather than appending to it.
                binding.etChat.setText(text);
                // The sheet closes only after the input holds the chosen suggestion.
                sheetDialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                Intrinsics.checkNotNullParameter(sheetBinding, "$sheetBinding");
                Intrinsics.checkNotNullParameter(sheetDialog, "$sheetDialog");
                ChatFragmentBinding binding = chatFragment.getBinding();
                // Same steps as position 0, reading secondSuggestion instead.
                String text = sheetBinding.secondSuggestion.getText().toString();
                binding.etChat.setText(text);
                sheetDialog.dismiss();
                return;
            }
        }
    }
}
