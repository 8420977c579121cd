package app.ui.handlers;

import app.chat.model.ChatMessage;
import app.chat.storage.HistoryChatEntity;

import com.example.funsolchatgpt.db.DbViewModel;
import com.example.funsolchatgpt.ui.ChatFragment;

@lc.e_2(
   c = "com.example.funsolchatgpt.ui.ChatFragment$updateResponseHistory$2",
   f = "ChatFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateResponseHistoryAction extends lc.i_2 implements rc.p_2 {
   public final ChatMessage message;
   public final ChatFragment fragment;

   // Builds a new instance with the same fragment and message. The value argument is ignored.
   @Override
   public final jc.d_2<fc.u_2> c(Object value, jc.d_2<?> continuation) {
      return (jc.d_2<fc.u_2>)(jc.d_2)new UpdateResponseHistoryAction(this.fragment, this.message, (jc.d_2)continuation);
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      return ((UpdateResponseHistoryAction)(Object)this.c((cd.c0_2)scope, (jc.d_2)continuation)).k(fc.u_2.a);
   }

   // Order: update the first response, insert a history row, then set isWaitingResponse. A null
   // content is stored as "null" via String.valueOf.
   @Override
   public final Object k(Object result) {
      androidx.activity.o_2.V(result);
      int defaultIndex = ChatFragment.DEFAULT_INDEX;
      ChatFragment fragment = this.fragment;
      DbViewModel viewModel = fragment.getDbViewModel();
      ChatMessage message = this.message;
      viewModel.updateFirstResponse(String.valueOf(message.content), fragment.chatId);
      fragment.getDbViewModel().insertHistoryChat(new HistoryChatEntity(String.valueOf(message.content), false, fragment.chatId));
      fragment.isWaitingResponse = true;
      return fc.u_2.a;
   }

   public UpdateResponseHistoryAction(ChatFragment fragment, ChatMessage message, jc.d_2<? super UpdateResponseHistoryAction> continuation) {
      super(2, (jc.d_2)continuation);
      this.fragment = fragment;
      this.message = message;
   }
}
