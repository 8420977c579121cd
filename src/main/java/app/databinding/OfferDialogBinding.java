/*
 * Inflates the offer dialog and keeps four of its views: the view with id buyBtn, a back icon, the
 * right-hand text and the price text, each also stored under a second name. inflate walks nine ids
 * in a fixed order and requires every one, keeping only those four; the first missing id ends the
 * walk with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/** Offer dialog with a buy button and price texts. */
public final class OfferDialogBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView priceText;

    /**
     * The field named titleText holds whatever is passed first after root, which inflate fills
     * with the view found by R.id.buyBtn.
     */
    public OfferDialogBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText, @NonNull ImageView backIcon, @NonNull TextView rightText, @NonNull TextView priceText) {
        this.root = root;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.rightText = rightText;
        this.priceText = priceText;
        // Aliases pair by position: titleText is buyBtn, backIcon is closeBtn, rightText is planTv
        // and priceText is priceTv.
        this.buyBtn = titleText;
        this.closeBtn = backIcon;
        this.planTv = rightText;
        this.priceTv = priceText;
    }

    @NonNull
    public static OfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not applied and the view
        // comes back detached.
        View root = inflater.inflate(R.layout.dialog_offer, null, false);
        // Lookup order is bgStars, bottomBg, box, buyBtn, cancelReFt, ivBack, lTv, rTv, tvPrice;
        // bgStars, bottomBg, box, cancelReFt and lTv are checked but not kept.
        int id = R.id.bgStars;
        ImageView bgStars = ViewBinder.findChildViewById(R.id.bgStars, root);
        if (bgStars != null) {
            id = R.id.bottomBg;
            ImageFilterView bottomBg = ViewBinder.findChildViewById(R.id.bottomBg, root);
            if (bottomBg != null) {
                id = R.id.box;
                ImageView box = ViewBinder.findChildViewById(R.id.box, root);
                if (box != null) {
                    id = R.id.buyBtn;
                    // The buyBtn view is read as a TextView and stored as titleText.
                    TextView titleText = ViewBinder.findChildViewById(R.id.buyBtn, root);
                    if (titleText != null) {
                        id = R.id.cancelReFt;
                        TextView cancelReFt = ViewBinder.findChildViewById(R.id.cancelReFt, root);
                        if (cancelReFt != null) {
                            id = R.id.ivBack;
                            ImageView backIcon = ViewBinder.findChildViewById(R.id.ivBack, root);
                            if (backIcon != null) {
                                id = R.id.lTv;
                                TextView lTv = ViewBinder.findChildViewById(R.id.lTv, root);
                                if (lTv != null) {
                                    id = R.id.rTv;
                                    TextView rightText = ViewBinder.findChildViewById(R.id.rTv, root);
                                    if (rightText != null) {
                                        id = R.id.tvPrice;
                                        TextView priceText = ViewBinder.findChildViewById(R.id.tvPrice, root);
                                        if (priceText != null) {
                                            // Reached only when all nine are found; the cast
                                            // requires a ConstraintLayout root.
                                            return new OfferDialogBinding((ConstraintLayout) root, titleText, backIcon, rightText, priceText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If box is missing, id was last set to R.id.box, so the message names box and the later
        // ids are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final TextView buyBtn;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView planTv;
    @NonNull
    public final TextView priceTv;
}
