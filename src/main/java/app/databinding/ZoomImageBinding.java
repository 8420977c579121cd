/*
 * Holds a zoom screen's root layout, a preview icon, a ZoomableView and a caption text in final
 * fields set once by the constructor; it has no inflate or lookup step.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.funsolchatgpt.classes.ZoomableView;

/** Zoomable view with a caption and an icon. */
public final class ZoomImageBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView previewIcon;

    @NonNull
    public final ZoomableView zoomView;

    @NonNull
    public final TextView captionText;

    /**
     * Arguments run root, icon, zoomable view, caption, matching the field order.
     */
    public ZoomImageBinding(@NonNull ConstraintLayout root, @NonNull ImageView previewIcon, @NonNull ZoomableView zoomView, @NonNull TextView captionText) {
        this.root = root;
        this.previewIcon = previewIcon;
        this.zoomView = zoomView;
        this.captionText = captionText;
    }
}
