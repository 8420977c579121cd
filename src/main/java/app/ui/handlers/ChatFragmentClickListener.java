/*
 * One listener class handles three chat-screen clicks, picked by the action given at construction.
 * Action 0 sends the typed message, 1 clears the chat, and any other value dismisses alertDialog
 * and opens the premium screen. The send path passes its gates in a fixed order: non-blank text
 * and isReadyToSend, an attached activity, a network connection, the blocked-word scan, premium
 * status, and pending prompts. Only a non-premium user with no pending prompts reaches the final
 * coroutine path. The clear path first closes the popup menu, then refuses to go on unless the
 * loading LiveData holds exactly FALSE.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LiveData;

import app.chat.ChatUtils;
import app.databinding.ViolationDialogBinding;
import app.ui.adapter.ChatAdapter;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.ui.ChatFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.appcompat.app.AlertDialog;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import network.NetworkChecker;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class ChatFragmentClickListener implements View.OnClickListener {
    public ChatFragmentClickListener(ChatFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Selects the switch branch: 0 for send, 1 for clear, and any other value for the premium
     * path.
     */
    public final int action;
    public final ChatFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ChatFragment fragment = this.fragment;
        // Set only by the word scan in action 0. It starts false, so an empty word list never
        // blocks a message.
        boolean blocked = false;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Editable text = fragment.getBinding().etChat.getText();
                Intrinsics.checkNotNullExpressionValue(text, "binding.etChat.text");
                // Both conditions must hold. A blank or whitespace-only message, or a fragment
                // that is not ready to send, makes the click do nothing, with no error shown.
                if (StringsKt.trim(text).length() > 0 && fragment.isReadyToSend()) {
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    // A detached fragment has no activity, so in that case the click is ignored
                    // without feedback.
                    if (activity != null) {
                        if (ChatUtils.isNetworkAvailable(activity)) {
                            String message = fragment.getBinding().etChat.getText().toString();
                            Intrinsics.checkNotNullParameter(message, "text");
                            Iterable<String> words = (Iterable) ChatUtils.blockedWords;
                            // the message is blocked if it contains any of the words, ignoring case
                            if (!(words instanceof Collection) || !((Collection) words).isEmpty()) {
                                Iterator<String> iterator = words.iterator();
                                while (iterator.hasNext()) {
                                    // A case-insensitive substring test: with "bad" in the list,
                                    // "That was BADLY done" matches because "BAD" appears inside
                                    // "BADLY".
                                    if (StringsKt.contains(message, iterator.next(), true)) {
                                        blocked = true;
                                        // Stops at the first match, so the remaining words are not
                                        // checked.
                                        break;
                                    }
                                }
                            }

                            // A blocked message is not sent. This branch shows the violation
                            // dialog and neither sends nor clears the text in etChat.
                            if (blocked) {
                                ViolationDialogBinding dialogBinding = ViolationDialogBinding.inflate(fragment.getLayoutInflater());
                                Dialog dialog = new Dialog(fragment.requireContext(), R.style.OfferDialogTheme);
                                dialog.setContentView(dialogBinding.root);
                                dialog.create();
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawableResource(R.drawable.round_app_20_corner);
                                }

                                dialog.setCancelable(true);
                                dialog.show();
                                // Mode 2 falls into the default branch of
                                // DialogDismissClickListener, so premiumButton only closes this
                                // dialog.
                                DialogDismissClickListener dismissListener = new DialogDismissClickListener(dialog, 2);
                                dialogBinding.premiumButton.setOnClickListener(dismissListener);
                            } else if (new NetworkChecker(activity).isPremium()) {
                                fragment.sendMessage(fragment.getBinding().etChat.getText().toString());
                            } else if (((MainActivity) activity).hasPendingPrompts()) {
                                fragment.sendMessage(fragment.getBinding().etChat.getText().toString());
                            } else {
                                // Non-premium and no pending prompts. The prompt text is read
                                // here, before the coroutine starts, so later edits to etChat do
                                // not change what the coroutine gets.
                                String prompt = fragment.getBinding().etChat.getText().toString();
                                // When isInitialLoaded is true, this branch does nothing: no send
                                // and no message.
                                if (!fragment.isInitialLoaded) {
                                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                    // MaxReachedCoroutine runs on the main dispatcher inside the
                                    // fragment's lifecycle scope, so it is cancelled when that
                                    // lifecycle is destroyed.
                                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                            new MaxReachedCoroutine(fragment, prompt, null));
                                }
                            }
                        } else {
                            // With no network, only a toast is shown, and only while the fragment
                            // is still attached. The 0 passed to makeText is Toast.LENGTH_SHORT.
                            String string = fragment.getString(R.string.no_internet_connection);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_internet_connection)");
                            androidx.fragment.app.FragmentActivity toastActivity = fragment.getActivity();
                            if (toastActivity != null) {
                                Toast.makeText(toastActivity, string, 0).show();
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The popup is closed first, so it is gone whichever branch follows.
                PopupWindow popup = fragment.popupMenu;
                if (popup != null) {
                    popup.dismiss();
                }

                Object loading = fragment.getLoadingLiveData().getValue();
                // Only an explicit FALSE passes. TRUE, null, or no value yet (getValue gives
                // null) all refuse the clear and show the wait toast.
                if (Intrinsics.areEqual(loading, Boolean.FALSE)) {
                    ChatAdapter adapter = fragment.chatAdapter;
                    // If chatAdapter is still null, this throws
                    // UninitializedPropertyAccessException naming chatAdapter, and the throw null
                    // after it is never reached.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                        throw null;
                    }

                    // An empty list leaves nothing to clear, so a toast is shown instead of the
                    // dialog.
                    if (adapter.dataList.size() > 0) {
                        // Both calls pass true as the first argument. Only the second argument
                        // differs, and it mirrors hasCharacter.
                        if (fragment.hasCharacter) {
                            fragment.showClearOrRemoveDialog(true, true);
                        } else {
                            fragment.showClearOrRemoveDialog(true, false);
                        }
                    } else {
                        String string = fragment.getString(R.string.chat_is_already_cleared);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.chat_is_already_cleared)");
                        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            Toast.makeText(activity, string, 0).show();
                        }
                    }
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
                // A null alertDialog is skipped, and openPremiumScreen runs either way.
                AlertDialog dialog = fragment.alertDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                fragment.openPremiumScreen();
                return;
            }
        }
    }
}
