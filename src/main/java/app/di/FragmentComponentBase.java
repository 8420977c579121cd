package app.di;

import app.ui.handlers.a1_2;
import app.ui.handlers.b4_2;
import app.ui.handlers.b8_2;
import app.ui.handlers.d1_2;
import app.ui.handlers.f4_2;
import app.ui.handlers.h4_2;
import app.ui.handlers.l2_2;
import app.ui.handlers.n1;
import app.ui.handlers.n6_2;
import app.ui.handlers.o7_2;
import app.ui.handlers.p5_2;
import app.ui.handlers.q2_2;
import app.ui.handlers.q6_2;
import app.ui.handlers.r4;
import app.ui.handlers.s1_2;
import app.ui.handlers.s6_2;
import app.ui.handlers.u5_2;
import app.ui.handlers.v2_2;
import app.ui.handlers.v_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Has no members. FragmentInjector must override every method these interfaces declare, including
 * those left with empty bodies.
 */
public abstract class FragmentComponentBase implements v_2, a1_2, d1_2, n1, s1_2, l2_2, q2_2, v2_2, b4_2, f4_2, h4_2, r4, p5_2, u5_2, n6_2, q6_2, s6_2, o7_2, b8_2, i5.d_2, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
