/*
 * Holds eleven views of one layout: the root, four images (one of them an ImageFilterView), two
 * inner ConstraintLayouts, a Lottie animation view and three TextViews.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieItemBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView imageOne;
    @NonNull public final ImageView imageTwo;
    /**
     * ImageFilterView, from the ConstraintLayout utils, can apply saturation, contrast and
     * rounding to its image, unlike the plain ImageView fields.
     */
    @NonNull public final ImageFilterView imageFilter;
    @NonNull public final ImageView imageThree;
    @NonNull public final ConstraintLayout container;
    /**
     * LottieAnimationView plays Lottie animations. This class only holds the reference and starts
     * nothing.
     */
    @NonNull public final LottieAnimationView lottie;
    @NonNull public final ConstraintLayout container2;
    @NonNull public final TextView textOne;
    @NonNull public final TextView textTwo;
    @NonNull public final TextView textThree;

    /**
     * The argument order matches the field order. Each argument is assigned once and never
     * replaced, since every field is final.
     */
    public LottieItemBinding(@NonNull ConstraintLayout root,
                             @NonNull ImageView imageOne,
                             @NonNull ImageView imageTwo,
                             @NonNull ImageFilterView imageFilter,
                             @NonNull ImageView imageThree,
                             @NonNull ConstraintLayout container,
                             @NonNull LottieAnimationView lottie,
                             @NonNull ConstraintLayout container2,
                             @NonNull TextView textOne,
                             @NonNull TextView textTwo,
                             @NonNull TextView textThree) {
        this.root = root; this.imageOne = imageOne; this.imageTwo = imageTwo; this.imageFilter = imageFilter;
        this.imageThree = imageThree; this.container = container; this.lottie = lottie; this.container2 = container2;
        this.textOne = textOne; this.textTwo = textTwo; this.textThree = textThree;
    }
}
