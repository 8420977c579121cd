/*
 * Coroutine body that puts a loaded art prompt history into ArtHistoryFragment's adapter in
 * reversed order. invoke makes a fresh instance through create with the same list and fragment,
 * then runs invokeSuspend, which completes without suspending.
 */
package app.ui.handlers;

import android.view.View;

import com.example.funsolchatgpt.ui.ArtHistoryFragment;

import java.util.List;

import app.chat.storage.ArtPromptEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** Shows the art history list, or the empty view when there is nothing to show. */
@DebugMetadata(
        c = "com.example.funsolchatgpt.ui.ArtHistoryFragment$initEvent$1$1$1",
        f = "ArtHistoryFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class ArtHistoryListUpdate
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public final List<ArtPromptEntity> historyItems;
    public final ArtHistoryFragment fragment;

    public ArtHistoryListUpdate(List<ArtPromptEntity> historyItems, ArtHistoryFragment fragment, Continuation<? super ArtHistoryListUpdate> continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.historyItems = historyItems;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ArtHistoryListUpdate(this.historyItems, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // Each invoke starts from a new instance, so the state of this instance is never reused.
        return ((ArtHistoryListUpdate) (Object) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // A failed resume value is rethrown here, before the adapter is changed.
        ResultKt.throwOnFailure(value);
        // An empty list shows noHistory and clears the adapter's list.
        if (historyItems.isEmpty()) {
            // The reversed copy turns [A, B, C] into [C, B, A]; for an empty list the copy is also
            // empty.
            fragment.historyAdapter.differ.submitList(CollectionsKt.reversed((Iterable) historyItems));
            View view = fragment.getBinding().noHistory;
            Intrinsics.checkNotNullExpressionValue(view, "binding.noHistory");
            view.setVisibility(View.VISIBLE);
        } else {
            // This is the same submission as in the empty branch; noHistory visibility is not
            // changed here.
            fragment.historyAdapter.differ.submitList(CollectionsKt.reversed((Iterable) historyItems));
        }
        return Unit.INSTANCE;
    }
}
