package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;
import com.google.android.material.chip.Chip;

public final class AddCaptionHumorousSelector extends sc.k_2 implements rc.a_2 {
    public final AddCaption caption;

    public AddCaptionHumorousSelector(AddCaption caption) {
        super(0);
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        // Selects chip2 with the tone "Humorous", in the same order of steps as the other tone
        // selectors.
        this.caption.tone = "Humorous";
        Chip chip = this.caption.getBinding().chip2;
        sc.j_2.e(chip, "binding.chip2");
        this.caption.currentChip = chip;
        AddCaption.highlightGroup1Chips(this.caption);
        this.caption.useTone = true;
        return fc.u_2.a;
    }
}
