/*
 * Handles the Boolean ad-ready result that arrives after a progress dialog was shown. It first
 * dismisses the shared progress dialog if the activity is still alive. Then it either shows an
 * interstitial, whose callback sends the fragment to its image result, or shows a retry toast. The
 * activity and the fragment are fixed at construction.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbotx.R;

import app.ads.InterstitialShowHelper;
import kotlin.Unit;
import dialogs.ProgressDialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdResultCallback extends Lambda implements Function1 {
    public final AiArtFragment fragment;
    public final FragmentActivity activity;

    @Override
    public final Object invoke(Object o) {
        // Unboxing requires a non-null Boolean argument.
        boolean success = ((Boolean) o).booleanValue();
        FragmentActivity fa = activity;
        Intrinsics.checkNotNullExpressionValue(fa, "activity");
        try {
            // Dismissal is skipped for a finishing or destroyed activity. The
            // IllegalArgumentException catch keeps a failed dismiss from stopping the ad branch
            // below.
            boolean done = !fa.isFinishing();
            if (done && fa.isDestroyed()) done = false;
            if (done) {
                Dialog dlg = ProgressDialogHolder.progressDialog;
                if (dlg != null) dlg.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        AiArtFragment frg = fragment;
        if (success) {
            InterstitialShowHelper.showInterstitial(fa, new MainFragmentActionLambda(frg));
        } else {
            String msg = fa.getString(R.string.unable_to_show_ad_please_try_again);
            Intrinsics.checkNotNullExpressionValue(msg, "activity.getString(R.str\u2026show_ad_please_try_again)");
            Intrinsics.checkNotNullParameter(frg, "<this>");
            // The toast uses the fragment's own activity, not the stored one, and is skipped when
            // the fragment is detached.
            FragmentActivity fragmentActivity = frg.getActivity();
            if (fragmentActivity != null) {
                Toast toast = Toast.makeText(fragmentActivity, msg, 0);
                toast.show();
            }
        }

        return Unit.INSTANCE;
    }

    public AdResultCallback(FragmentActivity fragmentActivity, AiArtFragment aiArtFragment) {
        super(1);
        activity = fragmentActivity;
        fragment = aiArtFragment;
    }
}
