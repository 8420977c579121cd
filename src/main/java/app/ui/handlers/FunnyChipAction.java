/*
 * Selects the Funny tone on the caption screen. It records the tone and the hot chip as current,
 * highlights the first chip group, then enables tone use.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;
import com.google.android.material.chip.Chip;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FunnyChipAction extends Lambda implements Function0 {
    public final AddCaption caption;

    public FunnyChipAction(AddCaption addCaption) {
        super(0);
        caption = addCaption;
    }

    @Override
    public final Object invoke() {
        caption.tone = "Funny";
        Chip chip = caption.getBinding().chipHot;
        Intrinsics.checkNotNullExpressionValue(chip, "binding.chip1");
        // currentChip is assigned before highlightGroup1Chips runs, so any read of it inside that
        // call sees this chip.
        caption.currentChip = chip;
        AddCaption.highlightGroup1Chips(caption);
        caption.useTone = true;
        return Unit.INSTANCE;
    }
}
