/*
 * Runs one of many unrelated actions, picked by an integer fixed at construction, against a single
 * bound object. Each case casts the object to the type that case expects, so a selector paired
 * with the wrong kind of object fails with ClassCastException when run. Any Throwable raised
 * inside a case, including checked ones such as from Closeable.close, is passed through
 * sneakyThrow so it leaves run() unchanged and undeclared.
 */
package androidx.activity;

import androidx.appcompat.widget.s1_2;
import androidx.lifecycle.y_2;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.vungle.ads.internal.b_2$a;
import com.vungle.ads.j0_2;
import com.vungle.ads.j0_2$b;
import com.vungle.ads.s_2$a;

import core.Unit;

import drag.DragHelper;

import java.io.Closeable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import layout.LayoutType;
import store.ConnectionHolder;
import store.QueryRunner;
import store.StatementRunner;

public final class b_2 implements Runnable {

    
   /**
    * Target of the selected action; its runtime type must match what the case for a_5 casts it to.
    */
   public final Object b_5;
    
   /**
    * Selector for run(); any value outside 0 to 15 falls through to the default presenter case.
    */
   public final int a_5;


    
   public b_2(Object targetInstance, int enumArg) {
        a_5 = enumArg;
        b_5 = targetInstance;    
    }
    
   // Rethrows checked exceptions from run() without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable throwable) throws T {
     throw (T) throwable;
    }
    
    
    /**
     * When invoked, it calls type-specific logic on the bound component.
     */

    @Override
    public final void run() {
        // The catch below rethrows the original exception itself, not a wrapper, so callers see
        // the real type.
        try {
            switch (a_5) {
                case 12: {
                    com.vungle.ads.m_2.c((com.vungle.ads.internal.executor.f_2)this.b_5);
                    return;
                }
                case 10:
                {
                    SideSheetBehavior.c_2 settler=(SideSheetBehavior.c_2)this.b_5;
                    // The flag is cleared on every run, before deciding whether settling
                    // continues.
                    settler.b = false;
                    final SideSheetBehavior behavior=settler.this$0;
                    DragHelper helper=behavior.i;
                    // While the helper advances and is still settling, the same step is repeated
                    // with settler.a; otherwise only state 2 hands settler.a to s().
                    if (helper != null && helper.continueSettling(true)) {
                        settler.a(settler.a);
                    }
                    else if (behavior.h == 2) {
                        behavior.s(settler.a);
                    }
                    return;
                }
                case 8:
                {
                    final com.applovin.exoplayer2.ui.d_2 d_2=(com.applovin.exoplayer2.ui.d_2)this.b_5;
                    d_2.a();
                    return;
                }
                case 7: {
                   Intrinsics.checkNotNullParameter((StatementRunner)this.b_5, "this$0");
                   throw null;
                }
                case 6: {
                   Intrinsics.checkNotNullParameter((QueryRunner)this.b_5, "this$0");
                   throw null;
                }
                case 5: {
                    // Locks are taken in the order holder.lock then tracker; code that also takes
                    // both must use the same order to avoid deadlock.
                    ConnectionHolder holder=(ConnectionHolder)this.b_5;
                    synchronized (holder.lock) {
                        holder.active = false;
                        ConnectionHolder.Tracker tracker = holder.tracker;
                        synchronized (tracker) {
                            // Every flag is reset to false and pending is raised, so tracked state
                            // is marked as needing a refresh before the connection closes.
                            Arrays.fill(tracker.flags, false);
                            tracker.pending = true;
                            final Unit unit = Unit.INSTANCE;
                        }
                        // A null connection is skipped; close() runs while holder.lock is still
                        // held, so other users of the lock wait until it finishes.
                        final Closeable connection = holder.connection;
                        if (connection != null) {
                            connection.close();
                        }
                    }
                    return;
                }
                case 4: {
                   LayoutType.verify(this.b_5);
                   Intrinsics.checkNotNullParameter(null, "this$0");
                   throw null;
                }
                case 3: {
                    final y_2 owner=(y_2)this.b_5;
                    final y_2 shared = y_2.j;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // ON_PAUSE is sent only when counter b is zero; c records that the pause
                    // happened.
                    if (owner.b == 0) {
                        owner.c = true;
                        owner.g.f(androidx.lifecycle.j_2.a_2.ON_PAUSE);
                    }
                    // ON_STOP needs both a zero counter a and a recorded pause: with a=0 and b=0
                    // both events go out in this one run, while with b=1 and c already true from
                    // earlier only ON_STOP is sent.
                    if (owner.a == 0 && owner.c) {
                        owner.g.f(androidx.lifecycle.j_2.a_2.ON_STOP);
                        owner.d = true;
                    }
                    return;
                }
                case 14: {
                    j0_2$b.f((j0_2)this.b_5);
                    return;
                }
                case 15: {
                    b_2$a.d((com.vungle.ads.internal.b_2)this.b_5);
                    return;
                }
                case 13: {
                    s_2$a.g((com.vungle.ads.s_2)this.b_5);
                    return;
                }
                 case 2: {
                    ((s1_2)this.b_5).a();
                    return;
                }
                 case 1: {
                    ((OnBackPressedDispatcher)this.b_5).b();
                    return;
                }
                case 11: {
                    ((com.google.android.material.timepicker.c_2)this.b_5).l();
                    return;
                }
                case 9: {
                    MessagingServiceImpl.b((AppLovinCommunicatorMessage)this.b_5);
                    return;
                }
                 case 0: {
                    ((ComponentActivity)this.b_5).invalidateOptionsMenu();
                    return;
                }
                // Also reached for negative selectors, so a mistyped selector lands here with a
                // presenter cast.
                default: {
                    com.vungle.ads.internal.presenter.f_2.h((com.vungle.ads.internal.presenter.f_2)this.b_5);
                    return;
                }

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}
