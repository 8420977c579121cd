/*
 * Handles two clicks on the chat screen, chosen by the action code given at construction. Code 0
 * hides the keyboard and shows a disclaimer popup anchored to the clicked view. Any other code
 * scrolls the chat list to its last item and hides the go-to-bottom button. Both branches read the
 * fragment's binding, and the scroll branch also requires the fragment's chatAdapter to be set.
 */
package app.ui.handlers;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ChatFragment;

import app.databinding.ChatFragmentBinding;
import app.ui.adapter.ChatAdapter;
import kotlin.jvm.internal.Intrinsics;
import views.ViewBinder;

public final class ChatFragmentClickListener2 implements View.OnClickListener {
    public final int action;
    public final ChatFragment fragment;

    public ChatFragmentClickListener2(ChatFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int currentAction = this.action;
        ChatFragment chatFragment = this.fragment;
        switch (currentAction) {
            case 0: {
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                // The clicked view must be non-null because it anchors the popup.
                Intrinsics.checkNotNullExpressionValue(v, "it");
                View etChat = chatFragment.getBinding().etChat;
                Intrinsics.checkNotNullExpressionValue(etChat, "binding.etChat");
                // Hide the soft keyboard before showing the disclaimer popup
                try {
                    // Focus is cleared before the window token is read, and any exception is
                    // swallowed so the popup still appears.
                    etChat.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) etChat.getContext()
                            .getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(etChat.getWindowToken(), 0);
                    }
                } catch (Exception ignored) {
                }
                View popupView = chatFragment.getLayoutInflater().inflate(R.layout.popup_disclaimer, null, false);
                // missingId names the view being checked, so the exception after the nested checks
                // reports the first absent one.
                int missingId = R.id.iv1;
                if ((ImageView) ViewBinder.findChild(R.id.iv1, popupView) != null) {
                    missingId = R.id.tvDesc;
                    if ((TextView) ViewBinder.findChild(R.id.tvDesc, popupView) != null) {
                        missingId = R.id.up;
                        if ((ImageView) ViewBinder.findChild(R.id.up, popupView) != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) popupView;
                            // -2 is WRAP_CONTENT for both width and height; true makes the popup
                            // focusable so it takes key and touch focus.
                            PopupWindow popupWindow = new PopupWindow(constraintLayout, -2, -2, true);
                            popupWindow.setElevation(10.0f);
                            // Shown below the anchor, shifted up by a third of its height, with
                            // gravity 48 (Gravity.TOP); an anchor 90 px tall gives a y offset of
                            // -30.
                            popupWindow.showAsDropDown(v, 0, -v.getHeight() / 3, 48);
                            return;
                        }
                    }
                }
                String resourceName = popupView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                ChatFragmentBinding binding = chatFragment.getBinding();
                ChatAdapter chatAdapter = chatFragment.chatAdapter;
                if (chatAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                    throw null;
                }
                // Scrolls to the last index of the adapter's dataList; for example 12 messages
                // give position 11.
                binding.recyclerChat.scrollToPosition(chatAdapter.dataList.size() - 1);
                View view = chatFragment.getBinding().ivGoToBottom;
                Intrinsics.checkNotNullExpressionValue(view, "binding.ivGoToBottom");
                // 8 is View.GONE, so the button also stops taking layout space.
                view.setVisibility(8);
                return;
        }
    }
}
