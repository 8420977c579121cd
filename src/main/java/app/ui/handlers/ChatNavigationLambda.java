/*
 * A one-argument Kotlin function that takes a character string, puts it in a Bundle under the key
 * "character", and asks the MainFragment to navigate to chatFragment through the main-to-chat
 * action.
 */
package app.ui.handlers;

import android.os.Bundle;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.MainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatNavigationLambda extends Lambda implements Function1 {
    public ChatNavigationLambda(MainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final MainFragment fragment;

    @Override
    public final Object invoke(Object o) {
        String character = (String) o;
        // The argument must be a non-null String. A null fails this check before any navigation,
        // and a value of another type has already failed the cast above.
        Intrinsics.checkNotNullParameter(character, "it");
        Bundle bundle = new Bundle();
        bundle.putString("character", character);
        Integer action = R.id.action_mainFragment_to_chatFragment;
        this.fragment.navigateToFragment(R.id.chatFragment, action, bundle);
        return Unit.INSTANCE;
    }
}
