/*
 * Takes the holder's current position and starts RemoveAiItemContinuation for it in a coroutine on
 * the fragment's lifecycle scope, using the IO dispatcher.
 */
package app.ui.adapter;

import com.example.funsolchatgpt.ui.ChatFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.handlers.RemoveAiItemContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DeleteMessageAction extends Lambda implements Function0 {
   public final ChatAdapter adapter;
   public final ChatAdapter.ReceiverViewHolder holder;

   public DeleteMessageAction(ChatAdapter adapter, ChatAdapter.ReceiverViewHolder holder) {
      super(0);
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      ChatFragment chatFragment = this.adapter.chatFragment;
      // Read at call time, so it may be RecyclerView.NO_POSITION (-1) if the holder is no longer
      // bound.
      int adapterPosition = this.holder.getBindingAdapterPosition();
      chatFragment.getClass();

      // Launched in the fragment's scope; a failure to start is ignored.
      try {
         var lifecycleScope = LifecycleOwnerKt.getLifecycleScope(chatFragment);
         var ioDispatcher = Dispatchers.getIO();
         RemoveAiItemContinuation removeItem = new RemoveAiItemContinuation(chatFragment, adapterPosition, null);
         // The coroutine is tied to the fragment's lifecycle and is cancelled with it.
         BuildersKt.launch(lifecycleScope, ioDispatcher, CoroutineStart.DEFAULT, removeItem);
         return Unit.INSTANCE;
      } catch (Exception e) {
         return Unit.INSTANCE;
      }
   }
}
