/*
 * Kotlin one-argument callback that hands a string to AiArtFragment.applyPrompt for the captured
 * sheet and returns Unit.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdvanceSheetTextAction extends Lambda implements Function1 {
    public final AiArtFragment sheet;

    public AdvanceSheetTextAction(AiArtFragment sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument throws here, before applyPrompt runs.
        Intrinsics.checkNotNullParameter(str, "it");
        AiArtFragment.applyPrompt(this.sheet, str);
        return Unit.INSTANCE;
    }
}
