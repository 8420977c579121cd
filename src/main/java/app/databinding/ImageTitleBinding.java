/*
 * Holds a root layout, an ImageFilterView and its caption TextView as final fields.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTitleBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull public final ImageFilterView image;
    @NonNull public final TextView caption;

    /**
     * Same shape as ImageCaptionBinding: the arguments are stored as given.
     */
    public ImageTitleBinding(@NonNull ConstraintLayout root, @NonNull ImageFilterView image, @NonNull TextView caption) {
        this.root = root;
        this.image = image;
        this.caption = caption;
    }
}
