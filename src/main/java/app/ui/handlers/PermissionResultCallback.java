/*
 * Receives a multi-permission result as a map whose values are Boolean grant flags. It also acts
 * as the native ad load listener, storing each loaded ad on the MainFragment.
 */
package app.ui.handlers;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.MainFragment;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback, NativeAd.OnNativeAdLoadedListener {
    public final MainFragment fragment;

    public PermissionResultCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        Map isAllGranted = (Map) o;
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        // At most one toast is shown, and one granted entry is enough even if others were denied.
        // For example, {A: true, B: false} still shows the granted toast. An empty or all-denied
        // map shows nothing.
        boolean shown = false;
        for (Map.Entry entry : (Set<Map.Entry>) isAllGranted.entrySet()) {
            if (((Boolean) entry.getValue()).booleanValue() && !shown) {
                shown = true;
                String strstring = mainFragment.getString(R.string.permission_granted);
                Intrinsics.checkNotNullExpressionValue(strstring, "getString(R.string.permission_granted)");
                FragmentActivity fragmentActivity = mainFragment.getActivity();
                // Skipped when the fragment is no longer attached to an activity.
                if (fragmentActivity != null) {
                    Toast toast = Toast.makeText(fragmentActivity, strstring, 0);
                    toast.show();
                }
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        MainFragment mainFragment = fragment;
        // Overwrites any earlier ad reference. This callback does not destroy the old ad.
        mainFragment.nativeAd = nativeAd;
    }
}
