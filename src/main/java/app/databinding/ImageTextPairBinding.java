/*
 * Holds a root layout, an ImageFilterView and two TextViews for a title and a subtitle.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextPairBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull public final ImageFilterView image;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    /**
     * The one-letter parameters map in order: r to root, i to image, t to title and s to subtitle.
     */
    public ImageTextPairBinding(@NonNull ConstraintLayout r, @NonNull ImageFilterView i, @NonNull TextView t, @NonNull TextView s) {
        this.root = r;
        this.image = i;
        this.title = t;
        this.subtitle = s;
    }
}
