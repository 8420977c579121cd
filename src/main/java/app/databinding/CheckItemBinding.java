/*
 * Holds the views of one row: its root ConstraintLayout, a check box, an image, a title, a
 * subtitle and an inner container.
 */
package app.databinding;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckItemBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull public final CheckBox checkBox;
    @NonNull public final TextView title;
    @NonNull public final ImageFilterView image;
    @NonNull public final ConstraintLayout container;
    @NonNull public final TextView subtitle;

    /**
     * The short parameter names map in order: cb to checkBox, t to title, img to image, cnt to
     * container and sub to subtitle.
     */
    public CheckItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cb,
                             @NonNull TextView t, @NonNull ImageFilterView img,
                             @NonNull ConstraintLayout cnt, @NonNull TextView sub) {
        this.root = root; this.checkBox = cb; this.title = t; this.image = img; this.container = cnt; this.subtitle = sub;
    }
}
