package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FrameTextGroupBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout frame;
    @NonNull public final TextView text;
    @NonNull public final ConstraintLayout boxOne;
    @NonNull public final ConstraintLayout boxTwo;
    @NonNull public final ImageView image;
    @NonNull public final ConstraintLayout box3;
    @NonNull public final TextView text2;

    /**
     * Eight arguments in field order. Root, boxOne, boxTwo and box3 are all ConstraintLayouts, and
     * text and text2 are both TextViews. The compiler cannot tell if these positions are swapped.
     */
    public FrameTextGroupBinding(@NonNull ConstraintLayout root,
                                 @NonNull FrameLayout frame,
                                 @NonNull TextView text,
                                 @NonNull ConstraintLayout boxOne,
                                 @NonNull ConstraintLayout boxTwo,
                                 @NonNull ImageView image,
                                 @NonNull ConstraintLayout box3,
                                 @NonNull TextView text2) {
        this.root = root; this.frame = frame; this.text = text; this.boxOne = boxOne; this.boxTwo = boxTwo;
        this.image = image; this.box3 = box3; this.text2 = text2;
    }
}
