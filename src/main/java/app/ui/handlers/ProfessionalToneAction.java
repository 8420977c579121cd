package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Selects the "Professional" tone chip. */
public final class ProfessionalToneAction extends Lambda implements Function0 {
    public final AddCaption caption;

    public ProfessionalToneAction(AddCaption caption) {
        super(0);
        this.caption = caption;
    }

    @Override
    public final Object invoke() {
        // Professional uses chip8 and the group-3 highlight. Every call sets useTone to true, and
        // nothing here clears it.
        caption.tone = "Professional";
        caption.currentChip = caption.getBinding().chip8;
        AddCaption.highlightGroup3Chips(caption);
        caption.useTone = true;
        return Unit.INSTANCE;
    }
}
