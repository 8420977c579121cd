/*
 * Inflates the violation dialog and keeps its root and premium button row. inflate requires the
 * description, title and premium views, found in that order, and throws a NullPointerException
 * naming the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/** Violation dialog with a premium button. */
public final class ViolationDialogBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout premiumButton;

    public ViolationDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout premiumButton) {
        this.root = root;
        this.premiumButton = premiumButton;
    }

    @NonNull
    public static ViolationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's XML layout parameters are not applied.
        View root = inflater.inflate(R.layout.dialog_violation, null, false);
        // descTv and titleTv must exist for the binding to be built, yet neither is stored.
        int id = R.id.descTv;
        TextView descTv = ViewBinder.findChildViewById(R.id.descTv, root);
        if (descTv != null) {
            id = R.id.titleTv;
            TextView titleTv = ViewBinder.findChildViewById(R.id.titleTv, root);
            if (titleTv != null) {
                id = R.id.tvPremiumGetMore;
                LinearLayout premiumButton = ViewBinder.findChildViewById(R.id.tvPremiumGetMore, root);
                if (premiumButton != null) {
                    return new ViolationDialogBinding((LinearLayout) root, premiumButton);
                }
            }
        }
        // id holds the last id searched, so with descTv and titleTv present but no
        // tvPremiumGetMore, the message names tvPremiumGetMore.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
