/*
 * Inflates the history delete dialog and holds its root, cancel and delete buttons, description
 * and title in final fields. inflate looks up the four children in a fixed order, returns a
 * binding when every one is found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/** Dialog for confirming delete actions in history. */
public final class HistoryDeleteDialogBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    public HistoryDeleteDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView cancelButton, @NonNull TextView deleteButton, @NonNull TextView descText, @NonNull TextView titleText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.descText = descText;
        this.titleText = titleText;
    }

    @NonNull
    public static HistoryDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the result is a detached view whose XML layout parameters
        // are not applied.
        View root = inflater.inflate(R.layout.history_delete_dialog, null, false);
        // Lookup order is btnCancel, btnDelete, tvDeleteDes, tvDeleteTitle; if btnCancel and
        // btnDelete exist but tvDeleteDes does not, the nested checks stop there and id still
        // holds R.id.tvDeleteDes for the message.
        int id = R.id.btnCancel;
        TextView btnCancel = ViewBinder.findChildViewById(R.id.btnCancel, root);
        if (btnCancel != null) {
            id = R.id.btnDelete;
            TextView btnDelete = ViewBinder.findChildViewById(R.id.btnDelete, root);
            if (btnDelete != null) {
                id = R.id.tvDeleteDes;
                TextView tvDeleteDes = ViewBinder.findChildViewById(R.id.tvDeleteDes, root);
                if (tvDeleteDes != null) {
                    id = R.id.tvDeleteTitle;
                    TextView tvDeleteTitle = ViewBinder.findChildViewById(R.id.tvDeleteTitle, root);
                    if (tvDeleteTitle != null) {
                        // The root is cast to ConstraintLayout, so a layout whose root is another
                        // type fails here with a ClassCastException.
                        return new HistoryDeleteDialogBinding((ConstraintLayout) root, btnCancel, btnDelete, tvDeleteDes, tvDeleteTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
