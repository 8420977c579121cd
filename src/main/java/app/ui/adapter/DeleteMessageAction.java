package app.ui.adapter;

import com.example.funsolchatgpt.ui.ChatFragment;

import app.ui.handlers.RemoveAiItemContinuation;

/**
 * Removes the tapped AI reply in the background. ClickHandler case 0 passes it to
 * MainActivity.showRateDialog.
 */
public final class DeleteMessageAction extends sc.k_2 implements rc.a_2 {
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
      // The position is read when the action runs, not at click time. It can be NO_POSITION (-1)
      // if the row is already gone.
      int adapterPosition = this.holder.getBindingAdapterPosition();
      chatFragment.getClass();

      // Launched in the fragment's scope; a failure to start is ignored.
      try {
         var lifecycleScope = ae.u_2.l(chatFragment);
         var ioDispatcher = cd.o0_2.b;
         RemoveAiItemContinuation removeItem = new RemoveAiItemContinuation(chatFragment, adapterPosition, null);
         cd.f_2.c(lifecycleScope, ioDispatcher, removeItem, 2);
         return fc.u_2.a;
      } catch (Exception e) {
         return fc.u_2.a;
      }
   }
}
