/*
 * Handles a Boolean outcome for the art result screen's ad flow. On true it prepares an
 * ArtAdResultCallback. If InterstitialShowHelper holds no interstitial yet, it marks ChatUtils as
 * rewarded and starts a load whose result reaches that callback through
 * RewardedInterstitialLoader. If an ad is already held, the callback is invoked at once with true.
 * On false it closes the shared progress dialog while the activity is alive and shows a short
 * server-not-responding toast through the fragment's activity.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialShowHelper;
import app.ads.RewardedInterstitialLoader;
import app.chat.ChatUtils;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtResultFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Unit;
import dialogs.ProgressDialogHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtInterstitialAction extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final ArtResultFragment fragment;

    public ArtInterstitialAction(FragmentActivity fragmentActivity, ArtResultFragment artResultFragment) {
        super(1);
        activity = fragmentActivity;
        fragment = artResultFragment;
    }

    @Override
    public final Object invoke(Object o) {
        boolean loaded = (Boolean) o;
        ArtResultFragment artResultFragment = fragment;
        FragmentActivity hostActivity = activity;
        if (loaded) {
            Intrinsics.checkNotNullExpressionValue(hostActivity, "activity");
            // The ad unit id passed to InterstitialAd.load is read from the normal_interstitial
            // string resource.
            String string = hostActivity.getString(R.string.normal_interstitial);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.normal_interstitial)");
            ArtAdResultCallback artAdResultCallback = new ArtAdResultCallback(hostActivity, artResultFragment);
            // A cached ad skips the load entirely, so both branches end in the same
            // ArtAdResultCallback, which dismisses the progress dialog and shows the ad.
            if (InterstitialShowHelper.interstitialAd == null) {
                // The rewarded flag is set only on the load path, not when a cached ad is reused.
                ChatUtils.isRewarded = true;
                Log.i("InterstitialADTag", "Rewarded Inter Ad Load Called");
                InterstitialAd.load(hostActivity, string, new AdRequest.Builder().build(), new RewardedInterstitialLoader(artAdResultCallback));
            } else {
                artAdResultCallback.invoke(Boolean.TRUE);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(hostActivity, "activity");
            try {
                // Same guard as in ArtAdResultCallback: dismiss is attempted only while the
                // activity is neither finishing nor destroyed, and an IllegalArgumentException
                // from it is caught.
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
            String string = hostActivity.getString(R.string.server_not_responding);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.server_not_responding)");
            Intrinsics.checkNotNullParameter(artResultFragment, "<this>");
            // No toast appears when the fragment is no longer attached to an activity.
            FragmentActivity currentActivity = artResultFragment.getActivity();
            if (currentActivity != null) {
                Toast.makeText(currentActivity, string, 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
