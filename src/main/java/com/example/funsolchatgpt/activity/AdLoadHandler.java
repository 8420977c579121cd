/*
 * Handles the Boolean result of an interstitial ad load for MainActivity. invoke first dismisses
 * the shared progress dialog while the activity is still alive. It then either shows the
 * interstitial with an AwardMessageAction that carries the callback, or toasts a failure message.
 * Both paths clear the activity's isAdLoading flag.
 */
package com.example.funsolchatgpt.activity;

import android.app.Dialog;
import android.widget.Toast;

import dialogs.ProgressDialogHolder;

import app.ads.InterstitialShowHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdLoadHandler extends Lambda implements Function1 {
    public final MainActivity activity;
    public final Function0<Unit> callback;

    public AdLoadHandler(MainActivity activity, Function0<Unit> callback) {
        super(1);
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean, or unboxing or the cast throws before any
        // cleanup runs.
        boolean loaded = ((Boolean)obj).booleanValue();
        MainActivity context = this.activity;

        try {
            if (!context.isFinishing() && !context.isDestroyed()) {
                Dialog dialog = ProgressDialogHolder.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        if (loaded) {
            // The callback is not run here. It is passed on and runs only after the interstitial
            // flow invokes AwardMessageAction.
            InterstitialShowHelper.showInterstitial(context, new AwardMessageAction(context, this.callback));
        } else {
            // On failure the callback is never invoked, and the user only sees the toast.
            String message = context.getString(com.aski.chatgpt.ai.chatbotx.R.string.failed_to_load_ad_please_try_again);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

        context.isAdLoading = false;
        return Unit.INSTANCE;
    }
}
