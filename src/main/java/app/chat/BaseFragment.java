package app.chat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import continuation.CoroutineScope;
import continuation.d0;
import continuation.o0_2;

import com.aski.chatgpt.ai.chatbotx.R;

import fc.Unit;

import jc.Continuation;

import lc.DebugMetadata;
import lc.SuspendLambda;

import m1.z_2;

import sc.Intrinsics;

public class BaseFragment extends Fragment {

    public static final int DEFAULT_ID;
    /**
     * Every navigation from this fragment uses these options, so all of them share the same four
     * animations.
     */
    public final z_2 navOptions = new z_2(
            false,
            false,
            -1,
            false,
            false,
            R.anim.nav_frags_zoom_out,
            R.anim.come_out_less,
            R.anim.go_in_less,
            R.anim.nav_frags_zoom_in
    );

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Navigates with an empty Bundle.
     */
    public static void navigate$default(BaseFragment baseFragment, int targetId, Integer popUpId) {
        baseFragment.navigateToFragment(targetId, popUpId, new Bundle(0));
    }

    /**
     * Does nothing when the current destination's id already equals targetId.
     */
    public final void navigateToFragment(int targetId, Integer popUpId, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        id.c_2 defaultDispatcher = o0_2.a;
        @DebugMetadata(c = "com.example.funsolchatgpt.classes.BaseFragment$navigateToFragment$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
        final class NavigateTask extends SuspendLambda implements rc.p_2 {
            NavigateTask(Continuation<? super NavigateTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new NavigateTask((Continuation) continuation);
            }

            @Override
            public final Object j(Object obj, Object obj2) {
                return ((NavigateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                BaseFragment baseFragment = BaseFragment.this;
                androidx.activity.o_2.V(obj);
                done:
                {
                    m1.i_2 navController;
                    try {
                        navController = w7.d_2.h(baseFragment);
                        m1.t_2 currentDestination = navController.e();
                        // Already showing the target destination
                        if (currentDestination != null && currentDestination.i == targetId) {
                            break done;
                        }
                        int defaultId = BaseFragment.DEFAULT_ID;
                        boolean notFound = true;
                        // If d(targetId) returns without throwing, the target counts as present.
                        // Then l(targetId, false, false) is tried, b() runs only when it returns
                        // true, and i is never called.
                        try {
                            navController.d(targetId);
                            notFound = false;
                        } catch (Exception e) {
                        }
                        if (!notFound) {
                            if (navController.l(targetId, false, false)) {
                                navController.b();
                            }
                            break done;
                        }
                    } catch (Exception e) {
                        break done;
                    }
                    z_2 options = baseFragment.navOptions;
                    try {
                        // When popUpId is given, it is navigated to instead of targetId. If that
                        // throws, targetId is tried, and a second failure is dropped.
                        if (popUpId != null) {
                            navController.i(popUpId, bundle, options);
                        } else {
                            navController.i(targetId, bundle, options);
                        }
                    } catch (Exception e) {
                        try {
                            navController.i(targetId, bundle, options);
                        } catch (Exception e2) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        cd.f_2.c(d0.a(hd.n_2.a), null, new NavigateTask(null), 3);
    }

}
