/*
 * Handles taps for several screens through one View.OnClickListener class: the integer type fixed
 * at construction picks a branch in onClick, and first and second carry that branch's two captured
 * objects, which are cast back to the types the branch expects. The branches delete a saved art
 * prompt and may show a dialog when it was the last one, pass a downloaded image to its adapter's
 * callback, open a chat from a history row, open the caption screen, move from the art result
 * screen to the premium screen, or close the rate-us sheet and open a web link. No state is kept
 * between clicks beyond the three final fields.
 */
package app.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.chat.BaseFragment;
import app.ui.handlers.HistoryDeleteDialogRoutine;
import app.ui.handlers.HomeFragment;
import history.DeleteArtPromptTask;
import app.chat.storage.ArtPromptEntity;
import app.chat.storage.HistoriesEntity;
import app.chat.storage.ImageEntity;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.db.DbViewModel;
import com.example.funsolchatgpt.ui.AiTaskFragment;
import com.example.funsolchatgpt.ui.ArtHistoryFragment;
import com.example.funsolchatgpt.ui.ArtResultFragment;
import com.example.funsolchatgpt.ui.HistoryFragment;
import com.example.funsolchatgpt.ui.MainFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 4 each have their own case, and every other value runs
     * the rate-us branch.
     */
    public final int type;
    /**
     * What first and second hold depends on type, and the order differs by branch: type 1 expects
     * the image first and the adapter second, while types 0 and 2 expect the adapter first; a
     * mismatch fails with ClassCastException at click time.
     */
    public final Object first;
    public final Object second;
    public ActionClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    // One shared listener for several screens; the type chosen at construction selects the action.
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                ArtHistoryAdapter artHistoryAdapter = (ArtHistoryAdapter) first;
                ArtPromptEntity artPromptEntity = (ArtPromptEntity) second;
                Intrinsics.checkNotNullParameter(artHistoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(artPromptEntity, "$item");
                // The delete task takes the id as text, so promptId is converted, e.g. 17 becomes
                // "17".
                String id = String.valueOf(artPromptEntity.promptId);
                ArtHistoryFragment artHistoryFragment = artHistoryAdapter.fragment;
                artHistoryFragment.getClass();
                Intrinsics.checkNotNullParameter(id, "id");
                DbViewModel dbViewModel = (DbViewModel) artHistoryFragment.viewModel.getValue();
                dbViewModel.getClass();
                // Starts the delete on the IO dispatcher in the view model's scope and returns at
                // once, so the lines below run without waiting for it to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dbViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteArtPromptTask(dbViewModel, id, null));
                ArtHistoryAdapter artHistoryAdapter2 = artHistoryFragment.historyAdapter;
                // historyAdapter is a lateinit field on the fragment; reading it before it is
                // assigned throws UninitializedPropertyAccessException.
                if (artHistoryAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                    throw null;
                }
                // The count is read right after the asynchronous delete is started, from the list
                // the adapter shows at that moment; only when it is 1 is the dialog routine
                // launched on the main dispatcher, tied to the fragment's lifecycle.
                if (artHistoryAdapter2.differ.getCurrentList().size() == 1) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(artHistoryFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new HistoryDeleteDialogRoutine(artHistoryFragment, null));
                    return;
                }
                return;
            case 1:
                ImageEntity imageEntity = (ImageEntity) first;
                DownloadsAdapter downloadsAdapter = (DownloadsAdapter) second;
                Intrinsics.checkNotNullParameter(imageEntity, "$item");
                Intrinsics.checkNotNullParameter(downloadsAdapter, "this$0");
                // Logs the prompt, then passes the entity to the callback the downloads adapter
                // was built with.
                Log.i("igadyofgt", "bindViews: clicked " + imageEntity.prompt);
                downloadsAdapter.onItemClick.invoke(imageEntity);
                return;
            case 2:
                HistoryAdapter historyAdapter = (HistoryAdapter) first;
                HistoriesEntity historiesEntity = (HistoriesEntity) second;
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(historiesEntity, "$item");
                Fragment fragment = historyAdapter.fragment;
                // The same history row can sit in two hosts; the host type picks the navigation
                // action that leads to the chat screen, and any other host makes the tap do
                // nothing.
                boolean fromHistory = fragment instanceof HistoryFragment;
                String historyId = historiesEntity.historyId;
                if (fromHistory) {
                    BaseFragment baseFragment = (BaseFragment) ((HistoryFragment) fragment);
                    baseFragment.getClass();
                    Intrinsics.checkNotNullParameter(historyId, "id");
                    // The chat screen receives the history id under the key "id".
                    Bundle bundle = new Bundle();
                    bundle.putString("id", historyId);
                    baseFragment.navigateToFragment(R.id.chatFragment, R.id.action_historyFragment_to_chatFragment, bundle);
                    return;
                } else if (fragment instanceof HomeFragment) {
                    BaseFragment baseFragment2 = (BaseFragment) ((HomeFragment) fragment);
                    baseFragment2.getClass();
                    Intrinsics.checkNotNullParameter(historyId, "id");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("id", historyId);
                    baseFragment2.navigateToFragment(R.id.chatFragment, R.id.action_mainFragment_to_chatFragment, bundle2);
                    return;
                } else {
                    return;
                }
            case 3:
                AiTaskFragment aiTaskFragment = (AiTaskFragment) first;
                Bundle bundle3 = (Bundle) second;
                Intrinsics.checkNotNullParameter(aiTaskFragment, "this$0");
                Intrinsics.checkNotNullParameter(bundle3, "$bundle");
                // The analytics event is logged only while the fragment is attached to an
                // activity, which is cast to MainActivity; navigation still happens when it is not
                // attached.
                FragmentActivity activity = aiTaskFragment.getActivity();
                if (activity != null) {
                    ((MainActivity) activity).logLocalizedEvent("ai_task_facebook_click");
                }
                // The captured bundle is changed in place and then passed as the arguments for the
                // addCaption destination.
                bundle3.putString("platform", "Facebook");
                aiTaskFragment.navigateToFragment(R.id.addCaption, R.id.action_mainFragment_to_addCaption, bundle3);
                return;
            case 4:
                AlertDialog alertDialog = (AlertDialog) first;
                ArtResultFragment artResultFragment = (ArtResultFragment) second;
                AiArtBody aiArtBody = ArtResultFragment.artBody;
                Intrinsics.checkNotNullParameter(artResultFragment, "this$0");
                alertDialog.dismiss();
                NavDestination destination = NavHostFragment.findNavController(artResultFragment).getCurrentDestination();
                int isCurrent = 1;
                // isCurrent stays 1 only when the controller's current destination is the art
                // result screen; navigating by an action id from any other destination would throw
                // IllegalArgumentException.
                if (!(destination != null && destination.getId() == R.id.artResultFragment)) {
                    isCurrent = 0;
                }
                if (isCurrent != 0) {
                    NavHostFragment.findNavController(artResultFragment).navigate(R.id.action_artResultFragment_to_premiumFragment, null, null);
                    return;
                }
                return;
            default:
                // Any type other than 0 to 4 lands here and expects the rate-us bottom sheet first
                // and the MainFragment second.
                BottomSheetDialog rateUsDialog = (BottomSheetDialog) first;
                MainFragment mainFragment = (MainFragment) second;
                Intrinsics.checkNotNullParameter(rateUsDialog, "$rateUsDialog");
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                rateUsDialog.dismiss();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, and by then the sheet has already been dismissed.
                Context context = mainFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                MainFragment.openWebLink(context);
                return;
        }
    }
}
