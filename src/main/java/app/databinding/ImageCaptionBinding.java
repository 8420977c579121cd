/*
 * Holds a root layout with an ImageFilterView and a caption TextView, all final and set once by
 * the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCaptionBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull public final ImageFilterView image;
    @NonNull public final TextView caption;

    /**
     * The arguments are stored as given, in field order.
     */
    public ImageCaptionBinding(@NonNull ConstraintLayout root, @NonNull ImageFilterView image, @NonNull TextView caption) {
        this.root = root;
        this.image = image;
        this.caption = caption;
    }
}
