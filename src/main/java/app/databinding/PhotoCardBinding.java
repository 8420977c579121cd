/*
 * Holds a photo card's root CardView, an image view and two text views as final fields set by the
 * constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

/** Photo card item with caption and image preview. */
public final class PhotoCardBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageFilterView photo;

    @NonNull
    public final TextView captionText;

    /**
     * The root comes third in the arguments, after title and caption, and the photo comes last.
     */
    public PhotoCardBinding(@NonNull TextView titleText, @NonNull TextView captionText, @NonNull CardView root, @NonNull ImageFilterView photo) {
        this.root = root;
        this.titleText = titleText;
        this.photo = photo;
        this.captionText = captionText;
    }
}
