package app.chat;

import android.os.SystemClock;
import android.view.View;

import fc.Unit;

import rc.Function0;

import sc.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {

    // Debounce interval in milliseconds
    public final long intervalMillis;
    public final Function0<Unit> action;


    public DebouncedClickListener(long intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // UiUtils.lastAdTime is static, so a click on any of these listeners blocks all of them
        // for the interval.
        if (SystemClock.elapsedRealtime() - UiUtils.lastAdTime >= intervalMillis) {
            action.invoke();
            // The time is stamped after the action, so an action that throws leaves it unchanged.
            UiUtils.lastAdTime = SystemClock.elapsedRealtime();
        }
    }

}
