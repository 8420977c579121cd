/*
 * Inflates the offer-cancel dialog and keeps its buy button, back icon, price text and time text,
 * each also reachable under a second field name. inflate checks eight child ids in a fixed order
 * and requires all of them, yet keeps only four; the first absent id ends the search with a
 * NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/** Offer cancel dialog with price and time texts. */
public final class OfferCancelDialogBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView buyButton;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView timeText;

    /**
     * Argument order is root, buy button, back icon, price, time; price precedes time here, as in
     * the inflate call.
     */
    public OfferCancelDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView buyButton, @NonNull ImageView backIcon, @NonNull TextView priceText, @NonNull TextView timeText) {
        this.root = root;
        this.buyButton = buyButton;
        this.backIcon = backIcon;
        this.priceText = priceText;
        this.timeText = timeText;
        // Second names pair by position: buyButton is buyBtn, backIcon is closeBtn, timeText is
        // planTv and priceText is priceTv.
        this.buyBtn = buyButton;
        this.closeBtn = backIcon;
        this.planTv = timeText;
        this.priceTv = priceText;
    }

    @NonNull
    public static OfferCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout parameters are not applied and the
        // view is returned detached.
        View root = inflater.inflate(R.layout.dialog_offer_cancel, null, false);
        // Checked in order: buyBtn, cancelReFt, ivBack, left, priceTv, right, timeTv, titleReFt;
        // cancelReFt, left, right and titleReFt must exist but are not stored.
        int id = R.id.buyBtn;
        TextView buyButton = ViewBinder.findChildViewById(R.id.buyBtn, root);
        if (buyButton != null) {
            id = R.id.cancelReFt;
            TextView cancelReFt = ViewBinder.findChildViewById(R.id.cancelReFt, root);
            if (cancelReFt != null) {
                id = R.id.ivBack;
                ImageView backIcon = ViewBinder.findChildViewById(R.id.ivBack, root);
                if (backIcon != null) {
                    id = R.id.left;
                    ImageView left = ViewBinder.findChildViewById(R.id.left, root);
                    if (left != null) {
                        id = R.id.priceTv;
                        TextView priceText = ViewBinder.findChildViewById(R.id.priceTv, root);
                        if (priceText != null) {
                            id = R.id.right;
                            ImageView right = ViewBinder.findChildViewById(R.id.right, root);
                            if (right != null) {
                                id = R.id.timeTv;
                                TextView timeText = ViewBinder.findChildViewById(R.id.timeTv, root);
                                if (timeText != null) {
                                    id = R.id.titleReFt;
                                    TextView titleReFt = ViewBinder.findChildViewById(R.id.titleReFt, root);
                                    if (titleReFt != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // must be a ConstraintLayout for the cast.
                                        return new OfferCancelDialogBinding((ConstraintLayout) root, buyButton, backIcon, priceText, timeText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, priceTv is absent, id was last set to R.id.priceTv, so the message ends with
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final TextView buyBtn;
    @NonNull
    public final ImageView closeBtn;
    /**
     * The same TextView as timeText, found under R.id.timeTv.
     */
    @NonNull
    public final TextView planTv;
    @NonNull
    public final TextView priceTv;
}
