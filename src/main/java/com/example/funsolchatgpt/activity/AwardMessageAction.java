/*
 * Runs once an interstitial has been shown. It raises the stored messageCount by one, toasts an
 * award message, and then invokes the wrapped callback.
 */
package com.example.funsolchatgpt.activity;

import android.widget.Toast;

import app.chat.ChatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AwardMessageAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;
    public final MainActivity activity;

    public AwardMessageAction(MainActivity activity, Function0<Unit> callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        float offset = MainActivity.touchOffsetX;
        MainActivity context = this.activity;
        // With no stored count, the default is ChatUtils.historyLimit, so a first award stores
        // historyLimit + 1; a limit of 5 becomes 6.
        int previous = context.requirePrefs().readInt("messageCount", ChatUtils.historyLimit);
        int updated = previous + 1;
        // writeInt takes the value first and the key second, the reverse of readInt's
        // key-then-default order.
        context.requirePrefs().writeInt(updated, "messageCount");
        String message = context.getString(com.aski.chatgpt.ai.chatbotx.R.string.you_have_been_awarded_1_more_message);
        Toast.makeText(context, message, 0).show();
        // The callback runs after the new count is written, so it reads the increased value.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
