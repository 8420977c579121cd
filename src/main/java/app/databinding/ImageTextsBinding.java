/*
 * Holds a root layout, a plain ImageView and two TextViews, each stored once from the constructor.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextsBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    /**
     * The arguments go straight into the final fields of the same names, and no view is looked up.
     */
    public ImageTextsBinding(@NonNull ConstraintLayout root, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle) {
        this.root = root;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }
}
