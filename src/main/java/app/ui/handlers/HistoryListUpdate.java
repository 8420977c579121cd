/*
 * Coroutine body that shows a freshly loaded chat history list in HistoryFragment and decides
 * whether its native ad container is visible. invoke builds a new instance through create and runs
 * invokeSuspend at once. invokeSuspend runs straight through to Unit, touching only views and the
 * shared ad state in NativeAdManager and ChatUtils.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ads.NativeAdManager;
import app.chat.ChatUtils;
import app.chat.storage.HistoriesEntity;

import com.example.funsolchatgpt.ui.HistoryFragment;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows the history list or the empty view, and the native ad container once
 * the list has at least two entries.
 */
@DebugMetadata(
        c = "com.example.funsolchatgpt.ui.HistoryFragment$initEvent$1$1$1",
        f = "HistoryFragment.kt",
        l = {},
        m = "invokeSuspend")
public final class HistoryListUpdate
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    // The list as loaded; invokeSuspend hands a copy made by toList to the adapter.
    public final List<HistoriesEntity> historyItems;
    public final HistoryFragment fragment;

    public HistoryListUpdate(List<HistoriesEntity> historyItems, HistoryFragment fragment, Continuation<? super HistoryListUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.historyItems = historyItems;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HistoryListUpdate(this.historyItems, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        // create takes the Continuation from value1; value is cast to CoroutineScope but is not
        // stored.
        return ((HistoryListUpdate) (Object) create((CoroutineScope) value, (Continuation) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows when the resumed value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(value);
        // With no entries, only noHistory is shown; the adapter keeps whatever list it had and the
        // ad container is left as it was.
        if (historyItems.isEmpty()) {
            View view = fragment.binding.noHistory;
            Intrinsics.checkNotNullExpressionValue(view, "binding.noHistory");
            view.setVisibility(View.VISIBLE);
        } else {
            fragment.historyAdapter.differ.submitList(CollectionsKt.toList((Iterable) historyItems));
            // The ad needs at least two entries: a single entry hides the container, and two or
            // more go on to the ad checks.
            if (historyItems.size() >= 2) {
                FragmentActivity activity = fragment.getActivity();
                // Without an activity, for example when the fragment is detached, the container is
                // left unchanged.
                if (activity != null) {
                    // The container is shown only when no ad is flagged as loaded and the network
                    // is available; otherwise it is hidden.
                    if (!ChatUtils.adLoaded && ChatUtils.isNetworkAvailable(activity)) {
                        ConstraintLayout parentLayout = fragment.binding.parentNativeContainerHome;
                        Intrinsics.checkNotNullExpressionValue(parentLayout, "binding.parentNativeContainerHome");
                        parentLayout.setVisibility(View.VISIBLE);
                        NativeAd nativeAd = NativeAdManager.nativeAd;
                        // A cached ad is shown right away; otherwise the fragment waits on a
                        // listener, and a load is started first only if none is running.
                        if (nativeAd != null) {
                            ConstraintLayout parentLayout2 = fragment.binding.parentNativeContainerHome;
                            Intrinsics.checkNotNullExpressionValue(parentLayout2, "binding.parentNativeContainerHome");
                            FrameLayout container = fragment.binding.admobContainer;
                            Intrinsics.checkNotNullExpressionValue(container, "binding.admobContainer");
                            NativeAdManager.showNativeAd(nativeAd, activity, parentLayout2, container, 3);
                        } else if (NativeAdManager.isLoading) {
                            // NativeAdManager.listener holds a single listener, so this replaces
                            // any earlier one.
                            NativeAdManager.listener = new HistoryAdListener(fragment);
                        } else {
                            NativeAdManager.loadNativeAd(activity, ChatUtils.homeNativeId, "history");
                            NativeAdManager.listener = new HistoryAdListener(fragment);
                        }
                    } else {
                        View view2 = fragment.binding.parentNativeContainerHome;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.parentNativeContainerHome");
                        view2.setVisibility(View.GONE);
                    }
                }
            } else {
                View view3 = fragment.binding.parentNativeContainerHome;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.parentNativeContainerHome");
                view3.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
