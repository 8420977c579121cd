package callbacks;

import android.view.View;

import com.example.funsolchatgpt.ui.onBoarding.TaskOnBoarding;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The task onboarding's native-ad result (MainActivity.loadNativeAd): a loaded ad is kept in
 * TaskOnBoarding.nativeAd and shown; with none, the empty ad slot is hidden.
 */
public final class ShowNativeAdAction extends Lambda implements Function1 {
    public final TaskOnBoarding fragment;

    public ShowNativeAdAction(TaskOnBoarding fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object ad) {
        NativeAd nativeAd = (NativeAd) ad;
        if (nativeAd != null) {
            TaskOnBoarding.nativeAd = nativeAd;
            fragment.showNativeAd();
        } else if (fragment.binding != null) {
            fragment.getBinding().parentNativeContainerHome.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
