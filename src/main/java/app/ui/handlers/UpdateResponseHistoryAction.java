/*
 * Coroutine body that records a chat reply for the fragment's current chat. It updates the stored
 * first response with the message text, then inserts a history row with the same text, false as
 * its flag and the same chatId. Only after that does it mark the fragment as waiting for a
 * response. Both database calls go through the fragment's DbViewModel, in that order.
 */
package app.ui.handlers;

import model.ChatMessage;
import app.chat.storage.HistoryChatEntity;

import com.example.funsolchatgpt.db.DbViewModel;
import com.example.funsolchatgpt.ui.ChatFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kotlin suspend lambda that captures the fragment and the message. It has no suspension points,
 * so invokeSuspend runs straight through.
 */
@DebugMetadata(
   c = "com.example.funsolchatgpt.ui.ChatFragment$updateResponseHistory$2",
   f = "ChatFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UpdateResponseHistoryAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChatMessage message;
   public final ChatFragment fragment;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Each start makes a fresh instance with the same captured fragment and message, so no
      // coroutine state is shared between runs.
      return (Continuation<Unit>)(Continuation)new UpdateResponseHistoryAction(this.fragment, this.message, (Continuation)continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UpdateResponseHistoryAction)(Object)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any database work happens.
      ResultKt.throwOnFailure(result);
      ChatFragment fragment = this.fragment;
      DbViewModel viewModel = fragment.getDbViewModel();
      ChatMessage message = this.message;
      viewModel.updateFirstResponse(String.valueOf(message.text), fragment.chatId);
      fragment.getDbViewModel().insertHistoryChat(new HistoryChatEntity(String.valueOf(message.text), false, fragment.chatId));
      // This is set only after both database calls have been issued.
      fragment.isWaitingResponse = true;
      return Unit.INSTANCE;
   }

   public UpdateResponseHistoryAction(ChatFragment fragment, ChatMessage message, Continuation<? super UpdateResponseHistoryAction> continuation) {
      super(2, (Continuation)continuation);
      this.fragment = fragment;
      this.message = message;
   }
}
