/*
 * Watches the chat input and, for a non-premium user, shows a non-cancelable character-limit
 * dialog when the text reaches 500 characters. The dialog layout is inflated fresh each time, and
 * its four required children are looked up by id. The premium row and the cancel row each get a
 * click listener built with the fragment and mode 2. The dialog is stored in fragment.alertDialog,
 * so the next trigger can dismiss the old one first.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ChatFragment;
import views.ViewBinder;

public final class ChatInputWatcher implements TextWatcher {
    public final ChatFragment fragment;

    public ChatInputWatcher(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        if (s != null) {
            final ChatFragment fragment = this.fragment;
            // Non-premium users get the character limit dialog at 500 characters.
            if (!fragment.isPremium && s.length() == 500) {
                AlertDialog currentDialog = fragment.alertDialog;
                // Dismissing first keeps a new dialog from stacking on top of an earlier one.
                if (currentDialog != null && currentDialog.isShowing()) {
                    currentDialog.dismiss();
                }
                View child = fragment.getLayoutInflater().inflate(R.layout.dialog_character_limit, (ViewGroup) null, false);
                // i4 tracks the id being looked up, so the exception below names the first missing
                // child.
                int i4 = R.id.cancelTv;
                LinearLayout linearLayout = (LinearLayout) ViewBinder.findChildViewById(R.id.cancelTv, child);
                if (linearLayout != null) {
                    i4 = R.id.descTv;
                    TextView view = (TextView) ViewBinder.findChildViewById(R.id.descTv, child);
                    if (view != null) {
                        i4 = R.id.titleTv;
                        TextView view2 = (TextView) ViewBinder.findChildViewById(R.id.titleTv, child);
                        if (view2 != null) {
                            i4 = R.id.tvPremiumGetMore;
                            LinearLayout view3 = (LinearLayout) ViewBinder.findChildViewById(R.id.tvPremiumGetMore, child);
                            if (view3 != null) {
                                LinearLayout linearLayout2 = (LinearLayout) child;
                                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.CustomAlertDialog);
                                builder.setView(linearLayout2);
                                // The built dialog is stored on the fragment before use, and the
                                // null checks below read that field.
                                Window window = (fragment.alertDialog = builder.create()).getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(R.drawable.round_app_20_corner);
                                }
                                Dialog alertDialog = fragment.alertDialog;
                                if (alertDialog != null) {
                                    // Not cancelable, so neither a back press nor a touch outside
                                    // the dialog closes it.
                                    alertDialog.setCancelable(false);
                                }
                                Dialog dialog = fragment.alertDialog;
                                if (dialog != null) {
                                    dialog.show();
                                }
                                view3.setOnClickListener(new ChatFragmentClickListener(fragment, 2));
                                linearLayout.setOnClickListener(new SpeechClickListener(fragment, 2));
                                return;
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the message gives the resource name of
                // that id.
                throw new NullPointerException("Missing required view with ID: ".concat(child.getResources().getResourceName(i4)));
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
