/*
 * Reacts to the outcome of an interstitial ad load for the art result screen. It receives a
 * Boolean and first closes the shared progress dialog while the host activity is still alive. On
 * true it shows the interstitial with a follow-up action bound to the fragment; on false it shows
 * a short toast asking the user to try again. ArtInterstitialAction builds it, then either hands
 * it to the ad loader or invokes it directly with true when an ad is already held.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialShowHelper;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtResultFragment;
import kotlin.Unit;
import dialogs.ProgressDialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtAdResultCallback extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final ArtResultFragment fragment;

    public ArtAdResultCallback(FragmentActivity fragmentActivity, ArtResultFragment artResultFragment) {
        super(1);
        activity = fragmentActivity;
        fragment = artResultFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Boolean: any other type makes the cast throw ClassCastException,
        // and null throws on unboxing.
        boolean loaded = (Boolean) o;
        FragmentActivity hostActivity = activity;
        Intrinsics.checkNotNullExpressionValue(hostActivity, "activity");
        try {
            // The dialog is dismissed only while the activity is neither finishing nor destroyed,
            // and the catch below absorbs an IllegalArgumentException from dismiss, so the ad and
            // toast steps still run.
            boolean isFinishing = hostActivity.isFinishing();
            if (!isFinishing) {
                boolean isDestroyed = hostActivity.isDestroyed();
                if (!isDestroyed) {
                    Dialog dialog = ProgressDialogHolder.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        ArtResultFragment artResultFragment = fragment;
        if (loaded) {
            InterstitialShowHelper.showInterstitial(hostActivity, new ArtResultRetryAction(artResultFragment));
        } else {
            String string = hostActivity.getString(R.string.unable_to_show_ad_please_try_again);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str…show_ad_please_try_again)");
            Intrinsics.checkNotNullParameter(artResultFragment, "<this>");
            // The toast uses the fragment's current activity, which is null once the fragment is
            // detached; in that case no message is shown.
            FragmentActivity currentActivity = artResultFragment.getActivity();
            if (currentActivity != null) {
                Toast.makeText(currentActivity, string, 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
