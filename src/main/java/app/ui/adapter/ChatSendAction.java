/*
 * Runs when the action text under an AI reply is tapped, and branches on that text's current
 * string. The stop branch cancels the fragment's IO scope, records the adapter's last message and
 * brings the send button back. The limit text, and non-premium users with no pending prompt, get
 * the ad call. In every other case the entry before the last one in the list is sent again.
 */
package app.ui.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.chat.storage.HistoryChatEntity;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.db.DbViewModel;

import model.ChatMessage;

import network.NetworkChecker;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;

// Handles the receiver item's action text: stop generating, remove the limit, or resend the previous prompt.
public final class ChatSendAction extends Lambda implements Function0 {
   public final ChatAdapter adapter;
   public final ChatAdapter.ReceiverViewHolder holder;

   public ChatSendAction(ChatAdapter adapter, ChatAdapter.ReceiverViewHolder holder) {
      super(0);
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      // Without an attached activity nothing happens and Unit is returned.
      FragmentActivity requireActivity = this.adapter.chatFragment.getActivity();
      if (requireActivity != null) {
         ChatAdapter.ReceiverViewHolder viewH = this.holder;
         // The displayed text, not a flag, decides the branch, so changing the string resources
         // changes the behaviour.
         if (Intrinsics.areEqual(viewH.binding.textThree.getText(), viewH.binding.root.getContext().getString(R.string.stop_generating))) {
            this.adapter.typingCycles = 0;
            this.adapter.stopTyping(this.adapter);
            // Only an active IO scope is cancelled, which stops the work launched in it.
            if (CoroutineScopeKt.isActive(this.adapter.chatFragment.ioScope)) {
               CoroutineScopeKt.cancel(this.adapter.chatFragment.ioScope, null);
            }

            // When no response is awaited, the adapter's last message is stored as a new
            // HistoryChatEntity with a false flag under the current chatId.
            if (!this.adapter.chatFragment.isWaitingResponse) {
               DbViewModel dbViewModel = this.adapter.chatFragment.getDbViewModel();
               ChatAdapter chatAdapter = this.adapter.chatFragment.chatAdapter;
               if (chatAdapter != null) {
                  String lastMessage = chatAdapter.getLastMessage();
                  String remoteid = this.adapter.chatFragment.chatId;

                  dbViewModel.insertHistoryChat(new HistoryChatEntity(lastMessage, false, remoteid));
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                  throw null;
               }
            }

            DbViewModel dbViewModel = this.adapter.chatFragment.getDbViewModel();
            ChatAdapter currentAdapter = this.adapter.chatFragment.chatAdapter;
            if (currentAdapter != null) {
               String lastMessage = currentAdapter.getLastMessage();
               String chatId = this.adapter.chatFragment.chatId;
               // Both paths record the last message as the chat's first response, then mark the
               // fragment ready to send.
               dbViewModel.updateFirstResponse(lastMessage, chatId);
               this.adapter.chatFragment.setReadyToSend(true);
               View root = this.adapter.chatFragment.getBinding().lottieSearch;
               Intrinsics.checkNotNullExpressionValue(root, "binding.lottieSearch");
               // 8 is View.GONE and 0 is View.VISIBLE: the search animation is hidden and stopped,
               // and the submit icon is shown again.
               root.setVisibility(8);
               this.adapter.chatFragment.getBinding().lottieSearch.cancelAnimation();
               root = this.adapter.chatFragment.getBinding().ivChatSubmit;
               Intrinsics.checkNotNullExpressionValue(root, "binding.ivChatSubmit");
               root.setVisibility(0);
               return Unit.INSTANCE;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
               throw null;
            }
         }

         // The limit text is compared with the fragment's string, while stop_generating is read
         // from the item view's context.
         if (Intrinsics.areEqual(this.holder.binding.textThree.getText(), this.adapter.chatFragment.getString(R.string.remove_limit))) {
            MainActivity.showAdDefaults(
               (MainActivity)requireActivity, this.adapter.chatFragment, null, 6
            );
            return Unit.INSTANCE;
         }

         // Resending needs premium or a pending prompt from MainActivity; otherwise the same ad
         // call as the limit branch runs.
         if (!new NetworkChecker(requireActivity).isPremium() && !((MainActivity)requireActivity).hasPendingPrompts()) {
            MainActivity.showAdDefaults(
               (MainActivity)requireActivity, this.adapter.chatFragment, null, 6
            );
            return Unit.INSTANCE;
         }

         ArrayList<ChatMessage> dataList = this.adapter.dataList;
         // size() - 2 picks the entry before the last one, so with four messages it resends index
         // 2. Lists of one or zero entries send nothing.
         if (dataList.size() > 1) {
            String text = String.valueOf(dataList.get(dataList.size() - 2).text);
            this.adapter.chatFragment.sendMessage(text);
         }
      }

      return Unit.INSTANCE;
   }
}
