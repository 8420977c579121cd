/*
 * Three chat-screen clicks share this listener, chosen by mode. Mode 0 starts speech recognition
 * through the fragment's activityResultLauncher. Mode 1 closes the popup menu and, when the
 * loading LiveData holds exactly FALSE, opens the clear-or-remove dialog with both flags false.
 * Any other mode only dismisses alertDialog.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ChatFragment;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SpeechClickListener implements View.OnClickListener {
    public SpeechClickListener(ChatFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final int mode;
    public final ChatFragment fragment;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ChatFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The recognizer intent asks for free-form speech in the device's default locale,
                // with a fixed prompt. The result goes to the launcher's registered callback, not
                // to this method.
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
                intent.putExtra("android.speech.extra.PROMPT", "Speak now!");

                // launch throws ActivityNotFoundException when no app handles the speech intent.
                // That case becomes a toast instead of a crash, shown only while the fragment is
                // attached.
                try {
                    fragment.activityResultLauncher.launch(intent);
                } catch (ActivityNotFoundException e) {
                    String string = fragment.getString(R.string.speak_function_not_available);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.speak_function_not_available)");
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, string, 0).show();
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PopupWindow popup = fragment.popupMenu;
                if (popup != null) {
                    popup.dismiss();
                }

                // TRUE, null, or no value yet all count as still loading and lead to the wait
                // toast.
                Object loading = fragment.getLoadingLiveData().getValue();
                if (Intrinsics.areEqual(loading, Boolean.FALSE)) {
                    // Both flags are false here, unlike the clear action in
                    // ChatFragmentClickListener, which passes true as the first argument.
                    fragment.showClearOrRemoveDialog(false, false);
                } else {
                    String string = fragment.getString(R.string.please_wait_for_the_response_to_complete);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pleas\u2026the_response_to_complete)");
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Toast.makeText(activity, string, 0).show();
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null alertDialog is skipped, and in that case the click does nothing.
                AppCompatDialog dialog = fragment.alertDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
