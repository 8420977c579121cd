/*
 * Coroutine body that refreshes the history section of a HomeFragment from a list of
 * HistoriesEntity rows. create builds a fresh instance carrying the same list and fragment, and
 * invoke calls create and then invokeSuspend, which finishes in one pass with no suspension point.
 * An empty list swaps the list views for the empty-history placeholder; a non-empty one hides the
 * placeholder, hands the rows to the adapter and reveals the list views. The fragment's binding
 * and historyAdapter must both be set before it runs.
 */
package app.ui.handlers;

import android.view.View;

import app.chat.storage.HistoriesEntity;
import app.databinding.AskIFragmentBinding;
import app.ui.adapter.HistoryAdapter;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@DebugMetadata(c = "com.example.funsolchatgpt.ui.AskIFragment$getHistory$1$1$1", f = "AskIFragment.kt", l = {}, m = "invokeSuspend")
public final class HistoryListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<HistoriesEntity> items;
    public final HomeFragment askFragment;

    public HistoryListUpdater(List<HistoriesEntity> items, HomeFragment askFragment, Continuation<? super HistoryListUpdater> completion) {
        super(2, (Continuation) completion);
        this.items=items;
        this.askFragment=askFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; each new instance reuses the captured items and
        // askFragment.
        return (Continuation<Unit>) (Continuation) new HistoryListUpdater(items, askFragment,  (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope and otherwise unused; the body always starts with Unit as
        // its resumed value.
        return ((HistoryListUpdater) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the stored exception if the coroutine was resumed with a failure, before any
        // view is touched.
        ResultKt.throwOnFailure(result);

        HomeFragment askFragment =this.askFragment;
        List items = this.items;

        // Empty list: the see-all link and the list are hidden (8 is View.GONE) and emptyHistory
        // is shown (0 is View.VISIBLE); linearHistory is not changed on this path.
        if (items.isEmpty()) {
            // Each view access re-reads askFragment.binding and throws
            // UninitializedPropertyAccessException if it is still null.
            AskIFragmentBinding askFragmentBinding = askFragment.binding;
            if (askFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view = askFragmentBinding.tvHistorySeeAll;
            Intrinsics.checkNotNullExpressionValue(view, "binding.tvHistorySeeAll");
            view.setVisibility(8);

            AskIFragmentBinding askFragmentBinding2 = askFragment.binding;
            if (askFragmentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view2 = askFragmentBinding2.recyclerViewHistory;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.recyclerViewHistory");
            view2.setVisibility(8);

            AskIFragmentBinding askFragmentBinding3 = askFragment.binding;
            if (askFragmentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view3 = askFragmentBinding3.emptyHistory;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.emptyHistory");
            view3.setVisibility(0);
        } else {
            // Non-empty list: the visibilities reverse the empty case, and linearHistory is also
            // shown.
            AskIFragmentBinding askFragmentBinding4 = askFragment.binding;
            if (askFragmentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view4 = askFragmentBinding4.tvHistorySeeAll;
            Intrinsics.checkNotNullExpressionValue(view4, "binding.tvHistorySeeAll");
            view4.setVisibility(0);

            AskIFragmentBinding askFragmentBinding5 = askFragment.binding;
            if (askFragmentBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view5 = askFragmentBinding5.emptyHistory;
            Intrinsics.checkNotNullExpressionValue(view5, "binding.emptyHistory");
            view5.setVisibility(8);

            // historyAdapter is checked only on this path, so an unset adapter causes no error
            // when the list is empty.
            HistoryAdapter historyAdapter = askFragment.historyAdapter;
            if (historyAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                throw null;
            }

            // toList hands the differ a separate List instance rather than the caller's items, and
            // the rows reach the adapter before recyclerViewHistory is made visible.
            historyAdapter.differ.submitList(CollectionsKt.toList((Iterable) items));

            AskIFragmentBinding askFragmentBinding6 = askFragment.binding;
            if (askFragmentBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view6 = askFragmentBinding6.linearHistory;
            Intrinsics.checkNotNullExpressionValue(view6, "binding.linearHistory");
            view6.setVisibility(0);

            AskIFragmentBinding askFragmentBinding7 = askFragment.binding;
            if (askFragmentBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View view7 = askFragmentBinding7.recyclerViewHistory;
            Intrinsics.checkNotNullExpressionValue(view7, "binding.recyclerViewHistory");
            view7.setVisibility(0);

        }
        // Returning Unit means the body completed without suspending.
        return Unit.INSTANCE;
    }
}
