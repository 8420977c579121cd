/*
 * Routes taps from several lists and screens through one View.OnClickListener class; the integer
 * type given at construction chooses the action, and first and second are cast back to the objects
 * that branch needs. The branches pass an art image or an inspiration title to an adapter's
 * callback, toggle text-to-speech for a chat message, open the delete dialog for a history row,
 * open the caption screen for the content generator, or mark a spinner row as selected.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import art.ArtImage;
import app.ui.handlers.HomeFragment;
import model.ChatMessage;
import app.model.InspirationItem;
import app.chat.storage.HistoriesEntity;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.ui.ChatFragment;
import com.example.funsolchatgpt.ui.HistoryFragment;
import com.skydoves.powerspinner.DefaultSpinnerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Types 0 to 3 expect an adapter first and an item second, type 4 expects the HomeFragment and
     * a Bundle, and any other type expects the spinner view holder first and its adapter second.
     */
    public final Object first;
    public final Object second;
    public ItemClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    // One shared listener for several lists; the type chosen at construction selects the action.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                ArtResultAdapter artResultAdapter = (ArtResultAdapter) first;
                ArtImage artImage = (ArtImage) second;
                Intrinsics.checkNotNullParameter(artResultAdapter, "this$0");
                Intrinsics.checkNotNullParameter(artImage, "$item");
                artResultAdapter.onItemClick.invoke(artImage);
                return;
            case 1:
                ChatAdapter chatAdapter = (ChatAdapter) first;
                ChatMessage chatMessage = (ChatMessage) second;
                Intrinsics.checkNotNullParameter(chatAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chatMessage, "$receiverItem");
                ChatFragment chatFragment = chatAdapter.chatFragment;
                // Each tap toggles speech: when nothing is being spoken, the message is read with
                // queue mode 0 (QUEUE_FLUSH), which drops anything already queued; when speech is
                // playing, the tap only stops it.
                if (!chatFragment.getTextToSpeech().isSpeaking()) {
                    chatFragment.getTextToSpeech().speak(chatMessage.text, 0, null, "");
                    return;
                } else {
                    chatFragment.getTextToSpeech().stop();
                    return;
                }
            case 2:
                HistoryAdapter historyAdapter = (HistoryAdapter) first;
                HistoriesEntity historiesEntity = (HistoriesEntity) second;
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(historiesEntity, "$item");
                Fragment fragment = historyAdapter.fragment;
                boolean fromHistory = fragment instanceof HistoryFragment;
                String historyId = historiesEntity.historyId;
                // Uses the same host split as the navigation branch of ActionClickListener: each
                // host shows its own delete dialog for the history id, and any other host ignores
                // the tap.
                if (fromHistory) {
                    ((HistoryFragment) fragment).historyDeleteDialog(historyId);
                    return;
                } else if (fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).showDialogForId(historyId);
                    return;
                } else {
                    return;
                }
            case 3:
                InspirationAdapter inspirationAdapter = (InspirationAdapter) first;
                InspirationItem inspirationItem = (InspirationItem) second;
                Intrinsics.checkNotNullParameter(inspirationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(inspirationItem, "$item");
                // Only the item's title is passed on, so the callback never sees the rest of the
                // InspirationItem.
                inspirationAdapter.onItemClick.invoke(inspirationItem.title);
                return;
            case 4:
                HomeFragment homeFragment = (HomeFragment) first;
                Bundle bundle = (Bundle) second;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(bundle, "$bundle");
                androidx.fragment.app.FragmentActivity activity = homeFragment.getActivity();
                if (activity != null) {
                    ((MainActivity) activity).logLocalizedEvent("home_content_generator_tool_click");
                }
                // Logging needs an attached activity, but the bundle edit and the navigation run
                // either way, with the bundle changed in place.
                bundle.putString("platform", "Content Generator");
                homeFragment.navigateToFragment(R.id.addCaption, R.id.action_mainFragment_to_addCaption, bundle);
                return;
            default:
                DefaultSpinnerAdapter.DefaultSpinnerViewHolder viewHolder = (DefaultSpinnerAdapter.DefaultSpinnerViewHolder) first;
                DefaultSpinnerAdapter listAdapter = (DefaultSpinnerAdapter) second;
                Intrinsics.checkNotNullParameter(viewHolder, "$this_apply");
                Intrinsics.checkNotNullParameter(listAdapter, "this$0");
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder
                // no longer maps to an adapter row, e.g. during removal, and in that case no item
                // is selected.
                Integer position = Integer.valueOf(viewHolder.getBindingAdapterPosition());
                int intValue = position.intValue();
                Integer validPosition = null;
                if (intValue != -1) {
                    validPosition = position;
                }
                if (validPosition != null) {
                    listAdapter.notifyItemSelected(validPosition);
                    return;
                }
                return;
        }
    }
}
