/*
 * Kotlin no-argument callback for AddCaption that sets tone to "Friendly", makes chip5 the current
 * chip, applies the group-2 chip highlight, and then sets useTone.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Selects the "Friendly" tone chip. */
public final class FriendlyToneAction extends Lambda implements Function0 {
    public final AddCaption caption;

    public FriendlyToneAction(AddCaption caption) {
        super(0);
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        caption.tone = "Friendly";
        caption.currentChip = caption.getBinding().chip5;
        AddCaption.highlightGroup2Chips(caption);
        caption.useTone = true;
        return Unit.INSTANCE;
    }
}
