/*
 * Maps a tab number to a MainFragment.showFragment call. 3 shows historyTab with the aiArt id, 4
 * shows aiArtTab with the aiFriend id, and any other number does nothing.
 */
package app.ui.handlers;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.MainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MainFragmentNavigationLambda extends Lambda implements Function1 {
    public MainFragmentNavigationLambda(MainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final MainFragment fragment;

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number, or the cast fails. A fractional value is truncated by
        // intValue, so 3.7 selects case 3.
        int tab = ((Number) o).intValue();
        MainFragment fragment = this.fragment;
        switch (tab) {
            case 3:
                fragment.showFragment(fragment.historyTab, R.id.aiArt);
                break;
            case 4:
                fragment.showFragment(fragment.aiArtTab, R.id.aiFriend);
        }

        return Unit.INSTANCE;
    }
}
