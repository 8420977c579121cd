package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.db.DbViewModel;
import com.example.funsolchatgpt.ui.BackPressDelay;
import com.example.funsolchatgpt.ui.ChatFragment;
import com.example.funsolchatgpt.ui.HistoryFragment;
import com.example.funsolchatgpt.ui.MainFragment;

import app.chat.storage.ArtPromptEntity;
import app.chat.storage.HistoriesEntity;
import app.ui.handlers.HomeFragment;

import app.model.ChatMessage;

import app.art.ArtStyleItem;

import sc.j_2;

/**
 * Shared click listener; {@code kind} selects which action runs for the given target and payload.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The types of target and payload must match what kind expects in onClick. A mismatched pair
     * fails with ClassCastException only when clicked.
     */
    public MultiClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 are handled explicitly, and any other value falls into the exit-dialog
        // branch.
        switch (this.kind) {
            case 0: {
                ArtHistoryAdapter artHistoryAdapter = (ArtHistoryAdapter) target;
                ArtPromptEntity item = (ArtPromptEntity) payload;
                j_2.f(artHistoryAdapter, "this$0");
                j_2.f(item, "$item");

                Context context = artHistoryAdapter.fragment.requireContext();
                j_2.e(context, "fragment.requireContext()");
                j_2.f(item.prompt, "text");
                // Shares the prompt as plain text through a chooser, with the app name as subject.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", context.getResources().getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", item.prompt);
                context.startActivity(Intent.createChooser(intent, "Choose one"));
                return;
            }
            case 1: {
                StyleAdapter styleAdapter = (StyleAdapter) target;
                ArtStyleItem styleItem = (ArtStyleItem) payload;
                j_2.f(styleAdapter, "this$0");
                j_2.f(styleItem, "$item");

                Integer num = styleItem.styleId;
                // The callback runs before selectedName changes. The full redraw then moves the
                // highlight to the new style.
                styleAdapter.onStyleSelected.invoke(num);

                String str = styleItem.name;
                j_2.f(str, "<set-?>");
                styleAdapter.selectedName = str;
                styleAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                ChatAdapter chatAdapter = (ChatAdapter) target;
                ChatMessage senderItem = (ChatMessage) payload;
                j_2.f(chatAdapter, "this$0");
                j_2.f(senderItem, "$senderItem");

                ChatFragment chatFragment = chatAdapter.chatFragment;
                // Acts as a toggle: it speaks when idle and stops any speech otherwise. Queue mode
                // 0 is QUEUE_FLUSH, so it drops anything still queued.
                if (!chatFragment.getTextToSpeech().isSpeaking()) {
                    chatFragment.getTextToSpeech().speak(senderItem.text, 0, null, "");
                    return;
                } else {
                    chatFragment.getTextToSpeech().stop();
                    return;
                }
            }
            case 3: {
                HistoryAdapter historyAdapter = (HistoryAdapter) target;
                HistoriesEntity historyItem = (HistoriesEntity) payload;
                j_2.f(historyAdapter, "this$0");
                j_2.f(historyItem, "$item");

                Fragment fragment = historyAdapter.fragment;
                // Only HistoryFragment and HomeFragment hosts navigate, each with its own action
                // to chatFragment. Any other host ignores the click.
                if (fragment instanceof HistoryFragment) {
                    HistoryFragment historyFragment = (HistoryFragment) fragment;
                    String historyId = historyItem.historyId;
                    j_2.f(historyId, "id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", historyId);
                    historyFragment.navigateToFragment(R.id.chatFragment, R.id.action_historyFragment_to_chatFragment, bundle);
                    return;
                } else if (fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    String historyId = historyItem.historyId;
                    j_2.f(historyId, "id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", historyId);
                    homeFragment.navigateToFragment(R.id.chatFragment, R.id.action_mainFragment_to_chatFragment, bundle);
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                HomeFragment homeFragment = (HomeFragment) target;
                Bundle bundle = (Bundle) payload;
                int i = HomeFragment.INITIAL_STATE;
                j_2.f(homeFragment, "this$0");
                j_2.f(bundle, "$bundle");
                // A detached fragment has no activity, so the event is skipped. The cast assumes
                // the host is MainActivity.
                FragmentActivity activity = homeFragment.getActivity();
                if (activity != null) {
                    ((MainActivity) activity).logLocalizedEvent("home_hashtag_generator_tool_click");
                }
                // This writes into the captured bundle, so every click reuses and overwrites the
                // same instance.
                bundle.putString("platform", "Hashtag Generator");
                homeFragment.navigateToFragment(R.id.addCaption, R.id.action_mainFragment_to_addCaption, bundle);
                return;
            }
            case 5: {
                HistoryFragment historyFragment = (HistoryFragment) target;
                String id = (String) payload;
                int i = HistoryFragment.DEFAULT_MODE;
                j_2.f(historyFragment, "this$0");
                j_2.f(id, "$id");
                // The dialog is dismissed and cleared before the delete so it cannot be dismissed
                // twice.
                h.n_2 deleteDialog = historyFragment.deleteDialog;
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                historyFragment.deleteDialog = null;
                ((DbViewModel) historyFragment.viewModel.getValue()).deleteHistory(id);
                HistoryAdapter historyAdapter = historyFragment.historyAdapter;
                if (historyAdapter == null) {
                    j_2.l("historyAdapter");
                    throw null;
                }
                // When the adapter's list holds exactly one entry, BackPressDelay is launched.
                // Otherwise the click ends here.
                if (historyAdapter.differ.f.size() == 1) {
                    cd.f_2.c(ae.u_2.l(historyFragment), hd.n_2.a, new BackPressDelay(historyFragment, null), 2);
                    return;
                }
                return;
            }
            default: {
                // Here the dialog is the target and the fragment the payload, the reverse of the
                // other kinds' pairing.
                h.n_2 exitDialog = (com.google.android.material.bottomsheet.b_2) target;
                MainFragment mainFragment = (MainFragment) payload;
                int i = MainFragment.DEFAULT_INDEX;
                j_2.f(exitDialog, "$exitDialog");
                j_2.f(mainFragment, "this$0");
                exitDialog.dismiss();
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                mainFragment.requireActivity().finishAffinity();
                return;
            }
        }
    }
}
