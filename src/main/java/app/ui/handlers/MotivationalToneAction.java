/*
 * Kotlin no-argument callback for AddCaption that sets tone to "Motivational", makes chip7 the
 * current chip, applies the group-2 chip highlight, and then sets useTone.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Selects the "Motivational" tone chip. */
public final class MotivationalToneAction extends Lambda implements Function0 {
    public final AddCaption caption;

    public MotivationalToneAction(AddCaption caption) {
        super(0);
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        caption.tone = "Motivational";
        caption.currentChip = caption.getBinding().chip7;
        AddCaption.highlightGroup2Chips(caption);
        caption.useTone = true;
        return Unit.INSTANCE;
    }
}
