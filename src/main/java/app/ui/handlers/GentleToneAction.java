/*
 * Kotlin no-argument callback for AddCaption that sets tone to "Gentle", sets useTone, makes
 * chip10 the current chip, and then applies the group-3 chip highlight.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Selects the "Gentle" tone chip. */
public final class GentleToneAction extends Lambda implements Function0 {
    public final AddCaption caption;

    public GentleToneAction(AddCaption caption) {
        super(0);
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        caption.tone = "Gentle";
        caption.useTone = true;
        caption.currentChip = caption.getBinding().chip10;
        AddCaption.highlightGroup3Chips(caption);
        return Unit.INSTANCE;
    }
}
