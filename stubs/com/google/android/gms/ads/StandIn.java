package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Google Mobile Ads stand-in (not served here; see the README's stand-ins list): runs the
 * SDK's callbacks later on the main thread, as the SDK does, so a callback set right after show()
 * is still called. No class of the stand-in touches the network.
 */
public final class StandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
