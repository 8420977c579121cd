/*
 * Runs member injection for AlarmReceiver on the first broadcast reaching onReceive, and skips it
 * on later calls. inject uses double-checked locking on injectedLock, so concurrent first
 * broadcasts inject only once.
 */
package j5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.example.funsolchatgpt.utils.AlarmReceiver;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of AlarmReceiver (Hilt_AlarmReceiver): onReceive injects the receiver once through the
 * application component's AlarmReceiver injector (j5.AlarmReceiver_GeneratedInjector).
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    /**
     * volatile so a read outside the lock sees the true written inside it.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((AlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectAlarmReceiver(UnsafeCasts.<AlarmReceiver>unsafeCast(this));
                    // Set only after the injector returns, so if it throws, the next broadcast
                    // tries again.
                    injected = true;
                }
            }
        }
    }
}
