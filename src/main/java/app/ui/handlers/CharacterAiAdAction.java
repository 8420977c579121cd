/*
 * Zero-argument action that logs a click event for the chosen character and then launches
 * CharacterChatNavigation with that character text. The coroutine runs on the main dispatcher in a
 * fresh scope, not the fragment's lifecycle scope, so the fragment's lifecycle ending does not
 * cancel it.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;

import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.ui.CharacterAiFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CharacterAiAdAction extends Lambda implements Function0 {
    public final CharacterAiFragment fragment;
    public final String text;

    public CharacterAiAdAction(CharacterAiFragment characterAiFragment, String str) {
        super(0);
        this.fragment = characterAiFragment;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        CharacterAiFragment characterAiFragment = this.fragment;
        FragmentActivity activity = characterAiFragment.getActivity();
        String str = this.text;
        // Without an activity the log is skipped, but navigation still launches; text X logs
        // character_X _click.
        if (activity != null) {
            ((MainActivity) activity).logLocalizedEvent("character_" + str + " _click");
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CharacterChatNavigation(str, characterAiFragment, null));
        return Unit.INSTANCE;
    }
}
