/*
 * When a dialog is dismissed, moves the chat input's cursor to the end of its current text.
 */
package app.ui.handlers;

import android.content.DialogInterface;

import app.databinding.ChatFragmentBinding;
import com.example.funsolchatgpt.ui.ChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ChatDismissListener implements DialogInterface.OnDismissListener {
    public final ChatFragment chatFragment;

    public ChatDismissListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ChatFragment chatFragment = this.chatFragment;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        ChatFragmentBinding binding = chatFragment.getBinding();
        // Using the full length as the selection index puts the cursor after the last character;
        // for empty text the index is 0.
        int length = chatFragment.getBinding().etChat.getText().length();
        binding.etChat.setSelection(length);
    }
}
