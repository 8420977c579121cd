/*
 * Callback that receives a loaded native ad or null. A non-null ad is stored in ExitFragment's
 * static nativeAd field and shown through showNativeAd, while null hides the native ad container.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.ExitFragment;

public final class ExitFragmentAdListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ExitFragment _instance;

    public ExitFragmentAdListener(ExitFragment exitFragment) {
        super(1);
        this._instance = exitFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast accepts null, and null is the path that hides the container below.
        com.google.android.gms.ads.nativead.NativeAd nativeAd = (com.google.android.gms.ads.nativead.NativeAd) obj;
        ExitFragment exitFragment = this._instance;
        if (nativeAd != null) {
            // Stored in the static field before showNativeAd is called.
            com.example.funsolchatgpt.ui.ExitFragment.nativeAd = nativeAd;
            exitFragment.showNativeAd();
        } else {
            android.view.View view = exitFragment.getBinding().parentNativeContainerHome;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.parentNativeContainerHome");
            // 8 is View.GONE, so the empty container takes no space in the layout.
            view.setVisibility(8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
