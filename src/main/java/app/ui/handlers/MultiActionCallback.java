package app.ui.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.funsolchatgpt.ui.SplashFragment;
import com.funsol.iap.billing.model.ErrorType;

import app.ads.ConsentManager;
import billing.BillingCallback;
import billing.BillingHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.databinding.ProgressBinding;
import kotlinx.coroutines.CoroutineStart;
import java.util.logging.Logger;
import runnables.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * One class serves four callbacks, and the meaning of target and payload depends on which one
 * runs. The pairs are (SplashFragment, FragmentActivity) for consent, (BillingHelper, Purchase)
 * for consume, (EventQueries, EventFilter) for apply and (EventWriter, Iterable) for execute. A
 * mismatched pair fails at the casts.
 */
public final class MultiActionCallback implements ConsentManager.OnConsentGatheringCompleteListener {
    public final Object target;
    public final Object payload;

    public final void onConsentGatheringComplete() {
        SplashFragment fragment = (SplashFragment) this.target;
        FragmentActivity activity = (FragmentActivity) this.payload;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // A new main-thread handler is created on every call and replaces any earlier one.
        fragment.handler = new Handler(Looper.getMainLooper());
        ProgressBinding binding = fragment.binding;
        ProgressBinding progressBinding;
        Handler handler;
        Runnable runnable;
        View view;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The maximum is set before the progress runnable is first posted.
        binding.progressBar.setMax(1600);
        fragment.runnable = new TaskRunnable(7, fragment, activity);
        handler = fragment.handler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            throw null;
        }
        runnable = fragment.runnable;
        // The first run is posted on the main thread after 1 ms.
        handler.postDelayed(runnable, 1);
        progressBinding = fragment.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        view = progressBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(view, "binding.progressBar");
        view.setVisibility(0);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        int j = 3;
        // Loading is launched on the main dispatcher only after the progress bar is visible.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashFragment.LoadLambda(activity, fragment, null));
    }

    public final void onConsumeResponse(BillingResult result, String purchaseToken) {
        BillingHelper helper = (BillingHelper) this.target;
        Purchase purchase = (Purchase) this.payload;
        Logger logger = BillingHelper.logger;
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(result, "result");
        // The purchase token is only null-checked. The captured purchase is what gets reported.
        Intrinsics.checkNotNullParameter(purchaseToken, "<anonymous parameter 1>");
        // A zero in result.a takes the success path. Any other value is logged with b and a and
        // reported as CONSUME_ERROR.
        if (result.getResponseCode() == 0) {
            helper.log("Purchase consumed");
            BillingCallback listener = BillingHelper.listener;
            if (listener != null) {
                listener.onConsumed(purchase);
            }
        }
        else {
            helper.log("Failed to consume purchase: " + result.getDebugMessage() + " (code: " + result.getResponseCode() + ")");
            BillingCallback listener = BillingHelper.listener;
            if (listener != null) {
                listener.onError(ErrorType.CONSUME_ERROR);
            }
        }
    }

    /* The apply and execute cases below are the Play datatransport library's event store (its
       internal EventQueries/EventWriter types, with no public API): nothing in the app reaches
       them, so they stay out of the build.
    @Override
    public final Object apply(Object db) {
        // Fills up to the configured limit: first with events of the filter's category, then with
        // events of the other categories in enum order. Metadata is then merged into the results.
        EventQueries queries = (EventQueries) this.target;
        EventFilter filter = (EventFilter) this.payload;
        SQLiteDatabase db2 = (SQLiteDatabase) db;
        QueryConfig config = queries.config;
        ArrayList results = queries.queryEvents(db2, filter, config.getLimit());
        EventCategory[] categories = EventCategory.values();
        int length = categories.length;
        int i2 = 0;
        until:
        {
            while (i2 < length)
            {
                final EventCategory category = categories[i2];
                // The filter's own category was already queried above, so it is skipped here.
                if (category != filter.getCategory())
                {
                    // This is the remaining capacity. For example, a limit of 50 with 30 results
                    // leaves 20 for the next category. At 0 the loop ends.
                    int size2 = config.getLimit() - results.size();
                    if (size2 > 0)
                    {
                        Collection other = queries.queryEvents(db2, filter.withCategory(category), size2);
                        results.addAll(other);
                    }
                    else
                        break until;
                }
                i2++;
            }
        }

        HashMap metadataMap = new HashMap();
        // Builds a clause such as "event_id IN (4,7,9)", with commas only between ids. When there
        // are no results the clause is "event_id IN ()".
        StringBuilder ids = new StringBuilder("event_id IN (");
        int j = 0;
        while (j < results.size())
        {
            EventRecord eventRecord = (EventRecord) results.get(j);
            ids.append(eventRecord.getId());
            if (j < results.size() - 1)
            {
                ids.append(',');
                j++;
                continue;
            }
            else break;
        }

        StringBuilder closedIds = ids;
        closedIds = closedIds.append(')');
        String idsQuery = ids.toString();
        SQLiteDatabase database = db2;
        // One query fetches the metadata rows for all collected events.
        Cursor mdCursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, idsQuery, null, null, null, null);
        EventQueries.readMetadata(mdCursor, new MetadataCollector(metadataMap, 6));
        List events = results;
        ListIterator metaIndexer = events.listIterator();
        // Events with metadata are replaced in place by a StoredEvent carrying the merged
        // attributes. Other events are left unchanged, so the list order is kept.
        while (metaIndexer.hasNext()) {
            EventRecord e = (EventRecord) metaIndexer.next();
            if (metadataMap.containsKey(e.getId())) {
                EventAttributes.Builder attrs = e.getAttributes().toBuilder();
                Set<EventQueries.MetadataRow> rows = (Set<EventQueries.MetadataRow>) metadataMap.get(e.getId());
                for (EventQueries.MetadataRow row : rows) {
                    attrs.put(row.key, row.value);
                }
                final StoredEvent storedEvent = new StoredEvent(e.getId(), e.getFilter(), attrs.build());
                metaIndexer.set(storedEvent);
            }
        }
        final List res2 = events;
        return res2;
    }

    @Override
    public final Object execute() {
        EventWriter writer = (EventWriter) this.target;
        Iterable events = (Iterable) this.payload;
        writer.store.write(events);
        // This task produces no value, so it returns null.
        return null;
    }
    */

    public MultiActionCallback(Object t, Object t2) {
        target = t;
        payload = t2;
    }
}
