package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Card layout with a ShimmerFrameLayout, which animates a highlight across its children while
 * shimmering runs.
 */
public final class ShimmerCardBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout frameOne;
    @NonNull public final FrameLayout frameTwo;
    /**
     * A ConstraintLayout Group draws nothing itself. Its visibility is applied to every view it
     * references.
     */
    @NonNull public final Group group;
    @NonNull public final ImageView image;
    @NonNull public final CardView card;
    @NonNull public final ImageView image2;
    @NonNull public final ConstraintLayout container;
    @NonNull public final ShimmerFrameLayout shimmer;
    @NonNull public final ImageFilterView filter;
    @NonNull public final TextView text;
    @NonNull public final CardView card2;
    @NonNull public final TextView text2;

    /**
     * Thirteen arguments in field order with repeated types: two FrameLayouts, two CardViews, two
     * ImageViews, two TextViews and two ConstraintLayouts. Swaps among them compile without error.
     */
    public ShimmerCardBinding(@NonNull ConstraintLayout root,
                              @NonNull FrameLayout frameOne,
                              @NonNull FrameLayout frameTwo,
                              @NonNull Group group,
                              @NonNull ImageView image,
                              @NonNull CardView card,
                              @NonNull ImageView image2,
                              @NonNull ConstraintLayout container,
                              @NonNull ShimmerFrameLayout shimmer,
                              @NonNull ImageFilterView filter,
                              @NonNull TextView text,
                              @NonNull CardView card2,
                              @NonNull TextView text2) {
        this.root = root; this.frameOne = frameOne; this.frameTwo = frameTwo; this.group = group; this.image = image;
        this.card = card; this.image2 = image2; this.container = container; this.shimmer = shimmer; this.filter = filter;
        this.text = text; this.card2 = card2; this.text2 = text2;
    }
}
