package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FramedRecyclerBinding {
    @NonNull public final FrameLayout frame;
    @NonNull public final ImageView image;
    @NonNull public final LinearLayout linear;
    @NonNull public final ConstraintLayout content;
    @NonNull public final RecyclerView list;

    /**
     * Six arguments come in the order root, frame, image, linear, content, list. Root and content
     * are both ConstraintLayouts, so a swap between them is not detected at compile time.
     */
    public FramedRecyclerBinding(@NonNull ConstraintLayout root,
                                 @NonNull FrameLayout frame,
                                 @NonNull ImageView image,
                                 @NonNull LinearLayout linear,
                                 @NonNull ConstraintLayout content,
                                 @NonNull RecyclerView list) {
        this.frame = frame; this.image = image; this.linear = linear; this.content = content; this.list = list;
    }
}
