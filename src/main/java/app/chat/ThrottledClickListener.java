package app.chat;

import android.os.SystemClock;
import android.view.View;

import fc.Unit;

import rc.Function0;

import sc.Intrinsics;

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
        // ViewUtils.lastRequestTime is static and shared, so one listener's click throttles every
        // other listener.
        if (SystemClock.elapsedRealtime() - ViewUtils.lastRequestTime < intervalMillis) {
            return;
        }
        action.invoke();
        // The time is stamped only after action returns, so a throwing action does not start the
        // interval.
        ViewUtils.lastRequestTime = SystemClock.elapsedRealtime();
    }
}
