/*
 * Adapts a one-argument action into a j_2 callback: a() passes this callback instance to the
 * action, which lets the action read or change its state.
 */
package androidx.activity;

import com.example.funsolchatgpt.ui.SplashFragment;

import core.Unit;

import functions.OneArgAction;

public final class m_2 extends j_2 {

   public final OneArgAction<j_2, Unit> d;

    
   public m_2(final SplashFragment.BackPressAction onBackPressed, final boolean enabled) {
        super(enabled);
        this.d = onBackPressed;
    }
    
    @Override
    public final void a() {
        this.d.invoke(this);
    }
}
