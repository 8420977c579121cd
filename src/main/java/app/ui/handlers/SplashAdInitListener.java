/*
 * Receives the callback fired when the mobile ads SDK finishes initializing, and only insists on a
 * non-null status.
 */
package app.ui.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class SplashAdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // The status is never inspected, so success and failure of initialization lead to the same
        // outcome.
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
    }
}
