/*
 * Function that takes a number and picks the MainFragment destination. 1 shows aiFriendFragment
 * under R.id.aiFriend, 3 shows taskFragment under R.id.taskAi, and 2 navigates to the chat
 * fragment with a bundle whose homeToChat entry is an empty string. Any other value does nothing.
 */
package app.ui.handlers;

import android.os.Bundle;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.MainFragment;

public final class MainFragmentNavigator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainFragment _instance;

    public MainFragmentNavigator(MainFragment mainFragment) {
        super(1);
        this._instance = mainFragment;
    }

    @Override // functions.OneArgAction
    public final Object invoke(Object obj) {
        // Any boxed Number works, and intValue truncates it. An argument that is not a Number
        // throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        MainFragment mainFragment = this._instance;
        if (intValue == 1) {
            mainFragment.showFragment(mainFragment.aiFriendFragment, R.id.aiFriend);
        } else if (intValue != 2) {
            if (intValue == 3) {
                mainFragment.showFragment(mainFragment.taskFragment, R.id.taskAi);
            }
        } else {
            Integer valueOf = Integer.valueOf(R.id.action_mainFragment_to_chatFragment);
            Bundle bundle = new Bundle();
            bundle.putString("homeToChat", "");
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // Passes both the destination id and the action id. For example, 2 leads to
            // chatFragment through action_mainFragment_to_chatFragment.
            mainFragment.navigateToFragment(R.id.chatFragment, valueOf, bundle);
        }
        return kotlin.Unit.INSTANCE;
    }
}
