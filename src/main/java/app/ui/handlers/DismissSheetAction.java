/*
 * Zero-argument action that dismisses the given bottom sheet and returns Unit.
 */
package app.ui.handlers;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissSheetAction extends Lambda implements Function0 {
    public final BottomSheetDialog bottomSheet;

    public DismissSheetAction(BottomSheetDialog bottomSheetDialog) {
        super(0);
        bottomSheet = bottomSheetDialog;
    }

    @Override
    public final Object invoke() {
        // Any exception from dismiss is swallowed, so a failing dismiss never reaches the caller.
        try {
            bottomSheet.dismiss();
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
