/*
 * Runs one of several click actions on a single View.OnClickListener type, chosen by kind. The
 * actions are sharing an art prompt, picking a style, toggling speech, opening or deleting a chat
 * history, opening the hashtag tool, and leaving the app. Each case casts target and payload to
 * the types that action needs, so a listener built with a kind and mismatched objects fails with
 * ClassCastException when clicked. Each case returns after its action, so one click never runs two
 * actions.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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

import model.ChatMessage;

import styles.ArtStyleItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener; {@code kind} selects which action runs for the given target and payload.
 */
public final class MultiClickListener implements View.OnClickListener {

    /**
     * Values 0 to 5 select a case. Any other value reaches the default, which expects a
     * BottomSheetDialog target and a MainFragment payload.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ArtHistoryAdapter artHistoryAdapter = (ArtHistoryAdapter) target;
                ArtPromptEntity item = (ArtPromptEntity) payload;
                Intrinsics.checkNotNullParameter(artHistoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");

                Context context = artHistoryAdapter.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
                // A null prompt fails here, before any intent is built.
                Intrinsics.checkNotNullParameter(item.prompt, "text");
                // A plain-text ACTION_SEND with the app name as subject. Wrapping it in a chooser
                // lets the user pick the receiving app. The chooser starts from the fragment's
                // context.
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
                Intrinsics.checkNotNullParameter(styleAdapter, "this$0");
                Intrinsics.checkNotNullParameter(styleItem, "$item");

                Integer num = styleItem.sid;
                // The callback gets the style's sid before selectedName changes.
                // notifyDataSetChanged then rebinds all rows so both the old and the new selection
                // redraw.
                styleAdapter.onStyleSelected.invoke(num);

                String str = styleItem.name;
                Intrinsics.checkNotNullParameter(str, "<set-?>");
                styleAdapter.selectedName = str;
                styleAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                ChatAdapter chatAdapter = (ChatAdapter) target;
                ChatMessage senderItem = (ChatMessage) payload;
                Intrinsics.checkNotNullParameter(chatAdapter, "this$0");
                Intrinsics.checkNotNullParameter(senderItem, "$senderItem");

                ChatFragment chatFragment = chatAdapter.chatFragment;
                // Toggles speech. If speech is playing, it stops. Otherwise the message text is
                // spoken with queue mode 0 (TextToSpeech.QUEUE_FLUSH), which drops anything
                // already queued.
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
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(historyItem, "$item");

                // The hosting fragment's type picks the navigation action. Both known types pass
                // the history id under "id" to chatFragment, and any other fragment type makes the
                // click do nothing.
                Fragment fragment = historyAdapter.fragment;
                if (fragment instanceof HistoryFragment) {
                    HistoryFragment historyFragment = (HistoryFragment) fragment;
                    String historyId = historyItem.historyId;
                    Intrinsics.checkNotNullParameter(historyId, "id");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", historyId);
                    historyFragment.navigateToFragment(R.id.chatFragment, R.id.action_historyFragment_to_chatFragment, bundle);
                    return;
                } else if (fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    String historyId = historyItem.historyId;
                    Intrinsics.checkNotNullParameter(historyId, "id");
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
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(bundle, "$bundle");
                // getActivity returns null once the fragment is detached. In that case the
                // analytics event is skipped, but navigation still runs.
                FragmentActivity activity = homeFragment.getActivity();
                if (activity != null) {
                    ((MainActivity) activity).logLocalizedEvent("home_hashtag_generator_tool_click");
                }
                // Writes into the bundle given to the listener, so every click puts the same
                // "platform" value into that shared bundle.
                bundle.putString("platform", "Hashtag Generator");
                homeFragment.navigateToFragment(R.id.addCaption, R.id.action_mainFragment_to_addCaption, bundle);
                return;
            }
            case 5: {
                HistoryFragment historyFragment = (HistoryFragment) target;
                String id = (String) payload;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                // The dialog is dismissed and the field cleared before deleting, so the fragment
                // keeps no reference to a closed dialog.
                AppCompatDialog deleteDialog = historyFragment.deleteDialog;
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                historyFragment.deleteDialog = null;
                historyFragment.getViewModel().deleteHistory(id);
                HistoryAdapter historyAdapter = historyFragment.historyAdapter;
                // An adapter that was never set throws UninitializedPropertyAccessException here,
                // after the delete has already been requested.
                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                    throw null;
                }
                // Only when the adapter's current list holds exactly one entry at this point does
                // it launch BackPressDelay, on the main dispatcher in the fragment's lifecycle
                // scope. For example, with three entries nothing more happens; with one, the
                // coroutine starts.
                if (historyAdapter.differ.getCurrentList().size() == 1) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(historyFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new BackPressDelay(historyFragment, null));
                    return;
                }
                return;
            }
            default: {
                AppCompatDialog exitDialog = (BottomSheetDialog) target;
                MainFragment mainFragment = (MainFragment) payload;
                Intrinsics.checkNotNullParameter(exitDialog, "$exitDialog");
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                // The dialog is dismissed before finishAffinity, which finishes this activity and
                // those below it in the task that share its affinity.
                exitDialog.dismiss();
                mainFragment.requireActivity().finishAffinity();
                return;
            }
        }
    }
}
