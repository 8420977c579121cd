/*
 * Coroutine body that puts a finished chat response on screen. It clears the fragment's web search
 * flag, plays a bundled sound and drops the last chat row. It then appends the response marked as
 * typing and scrolls to it. Any throwable inside the try block is caught, so those steps do not
 * fail the coroutine.
 */
package app.ui.handlers;

import android.content.Context;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.example.funsolchatgpt.ui.ChatFragment;

import app.ui.adapter.ChatAdapter;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import model.ChatMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import utils.UriUtils;

@DebugMetadata(c = "com.example.funsolchatgpt.ui.ChatFragment$submitResponse$2", f = "ChatFragment.kt", l = {}, m = "invokeSuspend")
public final class SubmitResponseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatMessage result;
    public final ChatFragment fragment;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance with the same fragment and message for each launch. The value
        // argument is not used.
        return (Continuation<Unit>) (Continuation) new SubmitResponseSuspendLambda(fragment, this.result, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object value, Object obj2) {
        // Creates the instance and runs its body at once, with Unit as the resume value.
        return ((SubmitResponseSuspendLambda) (Object) create((CoroutineScope) value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SubmitResponseSuspendLambda(ChatFragment fragment, ChatMessage result, Continuation<? super SubmitResponseSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final Object invokeSuspend(final Object previousResult) {
        // Rethrows if the coroutine was resumed with a failure. This happens before the try block,
        // so the catch below does not see it.
        kotlin.ResultKt.throwOnFailure(previousResult);
        ChatMessage res = result;

        try {

            fragment.useWebSearch = false;
            Context ctx = fragment.requireContext();
            String str = "android.resource://";
            Context packageContext = fragment.getContext();
            // Builds an android.resource URI for the raw resource recieved under this app's
            // package.
            Uri uri = android.net.Uri.parse(str + (packageContext != null ? packageContext.getPackageName() : null) + "/raw/recieved");
            UriUtils.play(ctx, uri);
            ChatAdapter chatAdapter = fragment.chatAdapter;
            if (chatAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            // The last item may be missing; a failed removal is ignored
            try {
                // Removes the last row. For example, with 5 items index 4 is removed, and the
                // notify index equals the new size, 4, which is the removed position. On an empty
                // list index -1 throws, and the catch skips both calls.
                chatAdapter.dataList.remove(chatAdapter.dataList.size() - 1);
                chatAdapter.notifyItemRemoved(chatAdapter.dataList.size());
            } catch (Exception ex) {
            }
            // The flag is set before addItem, so the row is added already marked as typing.
            res.isTyping = true;
            ChatAdapter chatAdapter2 = fragment.chatAdapter;
            if (chatAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
            chatAdapter2.addItem(res);

            RecyclerView messageList = fragment.getBinding().recyclerChat;
            ChatAdapter chatAdapter3 = fragment.chatAdapter;
            if (chatAdapter3 != null) {
                // Scrolls to the last index, which is the message just added.
                messageList.scrollToPosition(chatAdapter3.dataList.size() - 1);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("chatAdapter");
                throw null;
            }
        }
        catch (Throwable ex) {
            // The failure value is built and discarded, so a caught error ends the body the same
            // way as success, returning Unit.
            kotlin.ResultKt.createFailure(ex);
        }
        return Unit.INSTANCE;
    }
}
