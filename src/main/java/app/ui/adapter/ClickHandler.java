/*
 * A single click listener whose constructor id picks one of six behaviours, with tag and listener
 * tag cast to different types in each case. Ids 0 to 3 forward list-item clicks from the chat,
 * friend chat, inspiration and image list adapters. Id 4 opens the caption screen for TikTok, and
 * 5 closes a permission dialog with a toast. Any other id closes a bottom sheet and finishes the
 * activity's affinity group.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import app.chat.storage.HistoriesEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.aski.chatgpt.ai.chatbotx.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.AiTaskFragment;
import com.example.funsolchatgpt.ui.ArtResultFragment;
import com.example.funsolchatgpt.ui.MainFragment;

import app.model.IconItem;
import app.model.InspirationItem;

// One listener class shared by several screens; id selects which click is handled.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; ids outside 0 to 5 fall to the default branch.
     */
    public final int id;
    public final Object myIdentifier;
    public final Object myTag;

    /**
     * The caller must pair each id with the tag and listenerTag types its branch casts to, or
     * onClick throws ClassCastException.
     */
    public ClickHandler(int classId, Object tag, Object listenerTag) {
        this.id = classId;
        this.myTag = tag;
        this.myIdentifier = listenerTag;
    }


    @Override
    public final void onClick(View view) {
        int handlerId = this.id;
        Object identifier = this.myIdentifier;
        Object tag = this.myTag;
        switch (handlerId) {
            case 0: {
                ChatAdapter chatAdapter = (ChatAdapter) tag;
                ChatAdapter.ReceiverViewHolder holder = (ChatAdapter.ReceiverViewHolder) identifier;

                // A null owner or holder fails here with a parameter null error before the
                // activity is read.
                Intrinsics.checkNotNullParameter(chatAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                FragmentActivity requireActivity = chatAdapter.chatFragment.getActivity();
                if (requireActivity != null) {
                    MainActivity mainActivity = (MainActivity) requireActivity;
                    DeleteMessageAction action = new DeleteMessageAction(chatAdapter, holder);
                    // The delete action is handed to showRateDialog rather than run directly;
                    // nothing happens if the fragment has no activity.
                    mainActivity.showRateDialog(action);
                    return;
                }
                return;
            }

            case 1: {
                FriendChatAdapter adapter = (FriendChatAdapter) tag;
                HistoriesEntity entity = (HistoriesEntity) identifier;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(entity, "$item");

                // The row's entity goes unchanged to the adapter's click callback.
                Function1<HistoriesEntity, Unit> action = adapter.onItemClick;
                action.invoke(entity);
                return;
            }

            case 2: {
                InspirationAdapter inspirationAdapter = (InspirationAdapter) tag;
                InspirationItem inspirationItem = (InspirationItem) identifier;

                Intrinsics.checkNotNullParameter(inspirationAdapter, "this$0");
                Intrinsics.checkNotNullParameter(inspirationItem, "$item");

                // Only the item's title reaches the callback, not the whole item.
                inspirationAdapter.onItemClick.invoke(inspirationItem.title);
                return;
            }

            case 3: {
                ImageListAdapter imageListAdapter = (ImageListAdapter) tag;
                IconItem imageItem = (IconItem) identifier;

                Intrinsics.checkNotNullParameter(imageListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(imageItem, "$item");

                Function1<IconItem, Unit> action2 = imageListAdapter.onItemClick;
                action2.invoke(imageItem);
                return;
            }

            case 4: {

                AiTaskFragment aiTaskFragment = (AiTaskFragment) tag;
                Bundle bundle = (Bundle) identifier;
                Intrinsics.checkNotNullParameter(aiTaskFragment, "this$0");
                Intrinsics.checkNotNullParameter(bundle, "$bundle");


                FragmentActivity activity = aiTaskFragment.getActivity();

                // The analytics event is skipped when detached, but the navigation below still
                // runs.
                if (activity != null) {
                    ((MainActivity) activity).logLocalizedEvent("ai_task_tiktok_click");
                }

                String string = "Tiktok";
                // Writes into the captured bundle, so the same platform key is overwritten on
                // every click.
                bundle.putString("platform", string);

                int actionId = R.id.action_mainFragment_to_addCaption;
                int destinationId = R.id.addCaption;

                // The destination id comes before the action id in this call.
                aiTaskFragment.navigateToFragment(destinationId, actionId, bundle);
                return;
            }

            case 5: {

                AlertDialog dialog = (AlertDialog) tag;
                ArtResultFragment artResultFragment = (ArtResultFragment) identifier;
                AiArtBody aiArtBody = ArtResultFragment.artBody;
                Intrinsics.checkNotNullParameter(artResultFragment, "this$0");
                // The dialog is closed first, and the toast shows only while the fragment has an
                // activity.
                dialog.dismiss();
                FragmentActivity activity = artResultFragment.getActivity();

                if (activity != null) {

                    Context context = activity;

                    String stringResult = "Cannot download with out permission";
                    Toast.makeText(context, stringResult, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            default: {

                AppCompatDialog rateUsDialog = (BottomSheetDialog) tag;
                MainFragment mainFragment = (MainFragment) identifier;
                // Any id other than 0 to 5 lands here, so tag must be a BottomSheetDialog and the
                // listener tag a MainFragment.
                Intrinsics.checkNotNullParameter(rateUsDialog, "$rateUsDialog");
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");

                rateUsDialog.dismiss();

                // requireActivity throws when detached; finishAffinity closes this activity and
                // those below it in the task with the same affinity.
                mainFragment.requireActivity().finishAffinity();
                return;
            }
        }
    }
}
