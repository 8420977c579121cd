package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;
import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Selects "Serious" tone in the caption generator UI. */
public final class SeriousToneSelector extends Lambda implements Function0 {
    public final AddCaption caption;

    public SeriousToneSelector(AddCaption caption) {
        super(0);
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        // currentChip is assigned before highlightGroup2Chips is called, so that field already
        // holds chip4 during the call.
        AddCaption caption = this.caption;
        caption.tone = "Serious";
        Chip chip4 = caption.getBinding().chip4;
        Intrinsics.checkNotNullExpressionValue(chip4, "binding.chip4");
        caption.currentChip = chip4;
        AddCaption.highlightGroup2Chips(caption);
        caption.useTone = true;
        return Unit.INSTANCE;
    }
}
