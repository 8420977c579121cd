/*
 * One-argument callback taking a numeric status from the art result's ad flow. Status 1 shows a
 * toast asking the user to watch the full ad; status 2 clears showAds and hides the watermark
 * group. Any other number does nothing.
 */
package app.ui.handlers;

import androidx.constraintlayout.widget.Group;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtResultFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArtWatermarkToggle extends Lambda implements Function1 {

    public final ArtResultFragment fragment;

    public ArtWatermarkToggle(ArtResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException.
        switch (((Number) obj).intValue()) {
            case 1:
                // Duration 0 is Toast.LENGTH_SHORT.
                android.widget.Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.watch_full_ad_to_remove_watermark), 0).show();
                break;
            case 2:
                // Ad fully watched: hide the watermark
                this.fragment.showAds = false;
                Group group = this.fragment.getBinding().watermark;
                Intrinsics.checkNotNullExpressionValue(group, "binding.watermark");
                // 8 is View.GONE, so the watermark group also stops taking layout space.
                group.setVisibility(8);
                break;
        }
        return Unit.INSTANCE;
    }
}
