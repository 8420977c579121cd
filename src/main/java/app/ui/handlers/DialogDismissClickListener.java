/*
 * A click listener that dismisses the dialog given at construction. The mode picks a switch
 * branch, and every branch, for 0, 1 or any other value, ends in dialog.dismiss().
 */
package app.ui.handlers;

import android.app.Dialog;
import android.view.View;

import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.ArtResultFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    /**
     * Only selects the branch. ChatFragmentClickListener passes 2, which lands in default.
     */
    public final int mode;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0: {
                // A null dialog fails this check, so dismiss is not reached.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                AiArtBody artBody = ArtResultFragment.artBody;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
