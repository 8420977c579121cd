package app.ui.handlers;

import android.content.res.ColorStateList;

import app.databinding.FilterPanelBinding;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.AddCaption;
import compat.ContextColors;
import core.Unit;
import functions.ZeroArgAction;
import runtime.Lambda;

/**
 * When enabled, it switches to keyword input. Tone use goes off, the chips are reset, the input is
 * highlighted, and all three chip groups are cleared. When disabled, it does nothing.
 */
public final class CaptionEnableAction extends Lambda implements ZeroArgAction {
    public final boolean enabled;
    public final AddCaption caption;

    public CaptionEnableAction(AddCaption addCaption, boolean z) {
        super(0);
        enabled = z;
        caption = addCaption;
    }

    @Override
    public final Object invoke() {
        // Nothing is undone when enabled is false, so earlier styling stays until other code
        // changes it.
        if (enabled) {
            caption.useTone = false;
            caption.resetChipStyles(false);
            caption.getBinding().keywordInput.setBackgroundResource(R.drawable.round_app_20_corner);

            FilterPanelBinding binding = caption.getBinding();
            ColorStateList colorStateList = ContextColors.getColorStateList(caption.requireContext(), R.color.buttonColor);
            binding.keywordInput.setBackgroundTintList(colorStateList);
            FilterPanelBinding textBinding = caption.getBinding();
            int color = ContextColors.getColor(caption.requireContext(), R.color.white);
            textBinding.keywordInput.setTextColor(color);
            caption.getBinding().lengthGroup.checkableGroup.clearCheck();
            caption.getBinding().toneGroup.checkableGroup.clearCheck();
            caption.getBinding().styleGroup.checkableGroup.clearCheck();
        }
        return Unit.INSTANCE;
    }
}
