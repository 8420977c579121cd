/*
 * Kotlin no-argument callback for AddCaption that sets tone to "Objective", makes chip9 the
 * current chip, applies the group-3 chip highlight, and then sets useTone.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Selects the "Objective" tone chip. */
public final class ObjectiveToneAction extends Lambda implements Function0 {
    public final AddCaption caption;

    public ObjectiveToneAction(AddCaption caption) {
        super(0);
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        caption.tone = "Objective";
        caption.currentChip = caption.getBinding().chip9;
        AddCaption.highlightGroup3Chips(caption);
        caption.useTone = true;
        return Unit.INSTANCE;
    }
}
