/*
 * Zero-argument action that, when built with enabled set to true, switches the caption screen into
 * keyword mode. It turns off tone use, resets chip styling, restyles the keyword input with the
 * button colour background and white text, and clears the length, tone and style selections. With
 * enabled set to false, invoke changes nothing and only returns Unit.
 */
package app.ui.handlers;

import android.content.res.ColorStateList;

import app.databinding.FilterPanelBinding;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.AddCaption;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CaptionEnableAction extends Lambda implements Function0 {
    public final boolean enabled;
    public final AddCaption caption;

    public CaptionEnableAction(AddCaption addCaption, boolean z) {
        super(0);
        enabled = z;
        caption = addCaption;
    }

    @Override
    public final Object invoke() {
        // The flag is fixed at construction, so each instance either always applies this reset or
        // never does.
        if (enabled) {
            caption.useTone = false;
            caption.resetChipStyles(false);
            caption.getBinding().keywordInput.setBackgroundResource(R.drawable.round_app_20_corner);

            FilterPanelBinding binding = caption.getBinding();
            ColorStateList colorStateList = ContextCompat.getColorStateList(caption.requireContext(), R.color.buttonColor);
            binding.keywordInput.setBackgroundTintList(colorStateList);
            FilterPanelBinding textBinding = caption.getBinding();
            int color = ContextCompat.getColor(caption.requireContext(), R.color.white);
            textBinding.keywordInput.setTextColor(color);
            caption.getBinding().lengthGroup.clearCheck();
            caption.getBinding().toneGroup.clearCheck();
            caption.getBinding().styleGroup.clearCheck();
        }
        return Unit.INSTANCE;
    }
}
