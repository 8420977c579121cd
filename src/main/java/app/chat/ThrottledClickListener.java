/*
 * Click listener that runs its action only when at least intervalMillis have passed since
 * ChatUtils2.lastRequestTime; elapsedRealtime counts from boot, so wall-clock changes do not
 * affect it.
 */
package app.chat;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickListener implements View.OnClickListener {

    public final long intervalMillis;

    public final Function0<Unit> action;

    public ThrottledClickListener(long intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // ChatUtils2.lastRequestTime is static and shared, so one listener's click throttles every
        // other listener.
        if (SystemClock.elapsedRealtime() - ChatUtils2.lastRequestTime < intervalMillis) {
            return;
        }
        action.invoke();
        // The time is taken after the action returns, so a slow action lengthens the quiet period;
        // if the action throws, no time is recorded.
        ChatUtils2.lastRequestTime = SystemClock.elapsedRealtime();
    }
}
