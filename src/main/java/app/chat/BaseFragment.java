/*
 * Navigates between destinations of the Navigation component using one set of animations, and
 * reports whether a network is available. navigate and navigate$default pass an empty Bundle to
 * navigateToFragment. That method launches a main-thread coroutine which finds the NavController
 * and stops if the target is already current. If the target is already on the back stack, it pops
 * back to it; otherwise it navigates by action id or by destination id, and drops any exception.
 * navigateWithAction calls the NavController directly and at once, without those checks or that
 * exception handling.
 */
package app.chat;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.aski.chatgpt.ai.chatbotx.R;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public class BaseFragment extends Fragment {

    public static final int DEFAULT_ID;
    /**
     * Every flag is false and the pop-up-to id is -1, so this instance carries only the four
     * animation resources; it is built once per fragment and reused by every navigation call
     * below.
     */
    public final NavOptions navOptions = new NavOptions(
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
     * Supplies an empty Bundle, so the already-current and back-stack checks of navigateToFragment
     * apply here as well.
     */
    public static void navigate$default(BaseFragment baseFragment, int targetId, Integer actionId) {
        baseFragment.navigateToFragment(targetId, actionId, new Bundle(0));
    }

    /**
     * The same, under the name the premium screens call it by.
     */
    public static void navigate(BaseFragment baseFragment, int targetId, Integer actionId) {
        navigate$default(baseFragment, targetId, actionId);
    }

    /**
     * Only the bundle null check runs on the caller's thread; the rest runs later in a coroutine,
     * and a failure inside it never reaches the caller. Example: if targetId is already current,
     * nothing happens; if it is deeper in the back stack, the stack is popped to it; otherwise
     * navigate runs.
     */
    public final void navigateToFragment(int targetId, Integer actionId, Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        @DebugMetadata(c = "com.example.funsolchatgpt.classes.BaseFragment$navigateToFragment$1", f = "BaseFragment.kt", l = {}, m = "invokeSuspend")
        final class NavigateTask extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
            NavigateTask(Continuation<? super NavigateTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new NavigateTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((NavigateTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                BaseFragment baseFragment = BaseFragment.this;
                // Rethrows if the coroutine was resumed with a failure; the first run receives
                // Unit, so it passes.
                kotlin.ResultKt.throwOnFailure(obj);
                // Every break done jumps to the return, so each early exit ends the task without
                // navigating.
                done:
                {
                    androidx.navigation.NavController navController;
                    try {
                        // findNavController throws if no NavHostFragment is found above this
                        // fragment; the outer catch then ends the task silently.
                        navController = androidx.navigation.fragment.NavHostFragment.findNavController(baseFragment);
                        androidx.navigation.NavDestination currentDestination = navController.getCurrentDestination();
                        // Already showing the target destination
                        if (currentDestination != null && currentDestination.getId() == targetId) {
                            break done;
                        }
                        boolean notFound = true;
                        // If getBackStackEntry(targetId) returns without throwing, the target counts
                        // as present. Then it is popped back to with popBackStack(targetId, false,
                        // false), and navigate is never called.
                        try {
                            navController.getBackStackEntry(targetId);
                            notFound = false;
                        } catch (Exception e) {
                        }
                        if (!notFound) {
                            // inclusive is false, so the target stays on the stack and becomes
                            // current, while the entries above it are popped without saving their
                            // state.
                            navController.popBackStack(targetId, false, false);
                            break done;
                        }
                    } catch (Exception e) {
                        // A failure while finding the controller, reading the back stack or
                        // popping means no navigation happens at all.
                        break done;
                    }
                    NavOptions options = baseFragment.navOptions;
                    try {
                        // When actionId is given, that action (its destination is targetId) is
                        // navigated by. If that throws, targetId is tried, and a second failure is
                        // dropped.
                        if (actionId != null) {
                            navController.navigate(actionId, bundle, options);
                        } else {
                            navController.navigate(targetId, bundle, options);
                        }
                    } catch (Exception e) {
                        try {
                            navController.navigate(targetId, bundle, options);
                        } catch (Exception e2) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // A new scope is made on each call and is not tied to this fragment's lifecycle. The task
        // is dispatched to the main thread rather than run inline, so navigation happens only
        // after the calling code returns, even when the caller is already on the main thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NavigateTask(null));
    }

    /**
     * Navigates by an action of the current destination (HomeFragment's entries), with navOptions.
     */
    public final void navigateWithAction(int actionId) {
        navigateWithAction(actionId, new Bundle(0));
    }

    /**
     * Runs at once on the caller's thread, with no already-current or back-stack check; an
     * exception from findNavController or navigate reaches the caller.
     */
    public final void navigateWithAction(int actionId, Bundle bundle) {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(actionId, bundle, navOptions);
    }

    /**
     * Whether a network is available (ChatUtils2.isNetworkAvailable).
     */
    public final boolean getNetworkState() {
        // requireContext throws IllegalStateException when the fragment is not attached to a
        // context.
        return ChatUtils2.isNetworkAvailable(requireContext());
    }

}
