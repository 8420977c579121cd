/*
 * Inflates the get-more dialog layout and wraps its root, title, description and two button rows
 * in final fields. inflate finds each required child by id in turn and builds the binding only
 * when all four are present; otherwise it throws, naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/** Dialog with ad and premium options to get more. */
public final class GetMoreDialogBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final LinearLayout adButton;

    @NonNull
    public final LinearLayout premiumButton;

    /**
     * The description comes before the title in the argument list, the reverse of the field order.
     */
    public GetMoreDialogBinding(@NonNull LinearLayout root, @NonNull LinearLayout adButton, @NonNull LinearLayout premiumButton, @NonNull TextView descText, @NonNull TextView titleText) {
        this.root = root;
        this.titleText = titleText;
        this.descText = descText;
        this.adButton = adButton;
        this.premiumButton = premiumButton;
    }

    @NonNull
    public static GetMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout parameters are not applied, and the view is
        // returned unattached.
        View root = inflater.inflate(R.layout.get_more_dialog, null, false);
        // id is updated just before each lookup so that, on failure, it names the view that was
        // not found.
        int id = R.id.descTv;
        TextView descTv = ViewBinder.findChildViewById(R.id.descTv, root);
        if (descTv != null) {
            id = R.id.titleTv;
            TextView titleTv = ViewBinder.findChildViewById(R.id.titleTv, root);
            if (titleTv != null) {
                id = R.id.tvAdGetMore;
                LinearLayout adButton = ViewBinder.findChildViewById(R.id.tvAdGetMore, root);
                if (adButton != null) {
                    id = R.id.tvPremiumGetMore;
                    LinearLayout premiumButton = ViewBinder.findChildViewById(R.id.tvPremiumGetMore, root);
                    if (premiumButton != null) {
                        return new GetMoreDialogBinding((LinearLayout) root, adButton, premiumButton, descTv, titleTv);
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the int id into its
        // resource name, for example one ending in id/titleTv when the title is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
