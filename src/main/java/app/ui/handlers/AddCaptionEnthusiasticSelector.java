/*
 * Zero-argument callback that picks the Enthusiastic tone on an AddCaption screen. It writes the
 * tone text, stores chip3 as the current chip, refreshes the first chip group's highlighting, and
 * turns tone use on.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;
import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddCaptionEnthusiasticSelector extends Lambda implements Function0 {
    public final AddCaption caption;

    public AddCaptionEnthusiasticSelector(AddCaption caption) {
        super(0);
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        this.caption.tone = "Enthusiastic";
        Chip chip = this.caption.getBinding().chip3;
        // Throws NullPointerException naming binding.chip3 if the binding holds no chip there.
        Intrinsics.checkNotNullExpressionValue(chip, "binding.chip3");
        // The chip is stored on the screen before the group highlighting is refreshed below.
        this.caption.currentChip = chip;
        AddCaption.highlightGroup1Chips(this.caption);
        this.caption.useTone = true;
        return Unit.INSTANCE;
    }
}
