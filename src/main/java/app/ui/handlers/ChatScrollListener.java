/*
 * Scroll listener tied to one ChatFragment that, on every scroll-state change, decides whether the
 * go-to-bottom icon is shown; isChatStarted is checked first and overrides the list's position.
 */
package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.funsolchatgpt.ui.ChatFragment;
import kotlin.jvm.internal.Intrinsics;

/** Toggles the go-to-bottom button based on scroll state. */
public final class ChatScrollListener extends RecyclerView.OnScrollListener {

    public final ChatFragment chatFragment;

    public ChatScrollListener(ChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ChatFragment chatFragment = this.chatFragment;
        View ivGoToBottom;
        // While the chat is started the icon is hidden (8 is View.GONE) wherever the list sits.
        if (chatFragment.isChatStarted) {
            ivGoToBottom = chatFragment.getBinding().ivGoToBottom;
            Intrinsics.checkNotNullExpressionValue(ivGoToBottom, "binding.ivGoToBottom");
            ivGoToBottom.setVisibility(8);
        } else if (!recyclerView.canScrollVertically(1)) {
            ivGoToBottom = chatFragment.getBinding().ivGoToBottom;
            Intrinsics.checkNotNullExpressionValue(ivGoToBottom, "binding.ivGoToBottom");
            ivGoToBottom.setVisibility(8);
        } else {
            // Content remains below the viewport, so the icon is shown (0 is View.VISIBLE).
            ivGoToBottom = chatFragment.getBinding().ivGoToBottom;
            Intrinsics.checkNotNullExpressionValue(ivGoToBottom, "binding.ivGoToBottom");
            ivGoToBottom.setVisibility(0);
        }
    }
}
