/*
 * Consumer that dispatches on a fixed type code: code 0 refreshes the back dispatcher when the
 * version check passes, and any other code forwards a mode change to a fragment manager.
 */
package androidx.activity;

import androidx.fragment.app.b0;

import app.ModeChangeInfo;
import compat.VersionCheck;
import util.Consumer;

public final class k_2 implements Consumer {
   public final Object b;
    
   public final int a;

    
   public k_2(final Object target, final int type) {
        this.a = type;
        this.b = target;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.a) {
            case 0: {
                final OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher)this.b;
                // The Boolean is cast but not used; only the version check decides whether c()
                // runs.
                final Boolean b = (Boolean)o;
                // Throws NullPointerException if the bound dispatcher is null.
                onBackPressedDispatcher.getClass();
                if((VersionCheck.isSupported())) {
                    onBackPressedDispatcher.c();
                }
                return;
            }
            default: {
                final b0 fragmentManager = (b0)this.b;
                final ModeChangeInfo info = (ModeChangeInfo)o;
                // The mode is applied only when K() holds, and false is passed as the second flag.
                if (fragmentManager.K()) {
                    fragmentManager.m(info.mode, false);
                }
            }
        }
    }
}
