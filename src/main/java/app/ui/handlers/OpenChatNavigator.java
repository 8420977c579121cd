/*
 * Kotlin one-argument callback that takes a clicked HistoriesEntity and asks the FriendsFragment
 * navigator to open the chat screen with that entry's history id.
 */
package app.ui.handlers;

import android.os.Bundle;

import com.aski.chatgpt.ai.chatbotx.R;

import app.chat.storage.HistoriesEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Opens the chat screen for the clicked history entry. */
public final class OpenChatNavigator extends Lambda implements Function1 {
    public final FriendsFragment navigator;

    public OpenChatNavigator(FriendsFragment navigator) {
        super(1);
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object p0) {
        HistoriesEntity item = (HistoriesEntity) p0;
        Intrinsics.checkNotNullParameter(item, "it");
        Bundle bundle = new Bundle();
        // The id goes under the key "id"; a null historyId is stored as a null string.
        bundle.putString("id", item.historyId);
        // Passes the chat destination id, the main-to-chat action id boxed as an Integer, and the
        // bundle.
        navigator.navigateToFragment(
                R.id.chatFragment,
                Integer.valueOf(R.id.action_mainFragment_to_chatFragment),
                bundle);
        return Unit.INSTANCE;
    }
}
