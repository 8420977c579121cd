/*
 * Coroutine body for MainFragment's start-up tab selection; it has no suspension points and runs
 * straight through when invoked. It shows the AI art tab and runs onStartAction only when
 * ChatUtils says an ad was requested and art should come first; otherwise it shows the home tab
 * and runs onAdFailed. Then, if ChatUtils.selectedIndex holds a pending task page from 0 to 3, it
 * switches to the task tab, reports the page and clears the index back to -1.
 */
package app.ui.handlers;

import kotlin.ResultKt;

import app.chat.ChatUtils;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.AiTaskFragment;
import com.example.funsolchatgpt.ui.MainFragment;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.example.funsolchatgpt.ui.MainFragment$initialFragmentTransaction$5", f = "MainFragment.kt", l = {}, m = "invokeSuspend")
public final class InitialFragmentTransaction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainFragment fragment;

    public InitialFragmentTransaction(MainFragment mainFragment, Continuation<? super InitialFragmentTransaction> continuation) {
        super(2, (Continuation) continuation);
        fragment = mainFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance bound to the same fragment; the scope argument is not
        // stored.
        return (Continuation<Unit>) (Continuation) new InitialFragmentTransaction(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitialFragmentTransaction) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure result instead of a value.
        ResultKt.throwOnFailure(obj);

        if (ChatUtils.adRequested) {
            if (ChatUtils.showAiArtFirst) {
                fragment.showFragment(this.fragment.historyTab, R.id.aiArt);
                ChatUtils.onStartAction.invoke();
            } else {
                fragment.showFragment(this.fragment.homeTab, R.id.aski);
                ChatUtils.onAdFailed.invoke();
            }
        } else {
            fragment.showFragment(this.fragment.homeTab, R.id.aski);
            ChatUtils.onAdFailed.invoke();
        }

        fragment.getClass();
        int index = ChatUtils.selectedIndex;
        // -1 means no page is pending. Index 0 shows the task tab without calling onPageChanged,
        // while 1, 2 and 3 also pass their index to onPageChanged. Any other value, such as 5,
        // shows nothing but is still reset below.
        if (index != -1) {
            AiTaskFragment taskFragment = fragment.taskFragment;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            fragment.showFragment(taskFragment, R.id.taskAi);
                            ChatUtils.onPageChanged.invoke(3);
                        }
                    } else {
                        fragment.showFragment(taskFragment, R.id.taskAi);
                        ChatUtils.onPageChanged.invoke(2);
                    }
                } else {
                    fragment.showFragment(taskFragment, R.id.taskAi);
                    ChatUtils.onPageChanged.invoke(1);
                }
            } else {
                fragment.showFragment(taskFragment, R.id.taskAi);
            }
            // The reset keeps the same page from being reopened on the next run.
            ChatUtils.selectedIndex = -1;
        }
        return Unit.INSTANCE;
    }
}
