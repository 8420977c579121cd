package app.chat;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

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
        // ChatUtils.lastAdTime is static, so a click on any of these listeners blocks all of them
        // for the interval.
        if (SystemClock.elapsedRealtime() - ChatUtils.lastAdTime >= intervalMillis) {
            action.invoke();
            // The time is stamped after the action, so an action that throws leaves it unchanged.
            ChatUtils.lastAdTime = SystemClock.elapsedRealtime();
        }
    }

}
