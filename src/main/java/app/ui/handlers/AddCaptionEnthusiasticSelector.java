package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;
import com.google.android.material.chip.Chip;

public final class AddCaptionEnthusiasticSelector extends sc.k_2 implements rc.a_2 {
    public final AddCaption caption;

    public AddCaptionEnthusiasticSelector(AddCaption caption) {
        super(0);
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        // Selects chip3 with the tone "Enthusiastic", in the same order of steps as the other tone
        // selectors.
        this.caption.tone = "Enthusiastic";
        Chip chip = this.caption.getBinding().chip3;
        sc.j_2.e(chip, "binding.chip3");
        this.caption.currentChip = chip;
        AddCaption.highlightGroup1Chips(this.caption);
        this.caption.useTone = true;
        return fc.u_2.a;
    }
}
