/*
 * Holds a root, a frame, two TextViews and four inner ConstraintLayouts, and exposes them a second
 * time under screen names. One layout exists only under its screen name.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextGroupBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout frame;
    @NonNull public final TextView textOne;
    @NonNull public final ConstraintLayout boxOne;
    @NonNull public final ConstraintLayout boxTwo;
    @NonNull public final ConstraintLayout boxThree;
    @NonNull public final TextView textTwo;

    /**
     * Of the eight arguments, layout is the only one without a generic field. It is reachable only
     * as parentNativeContainerHome.
     */
    public TextGroupBinding(@NonNull ConstraintLayout root,
                            @NonNull FrameLayout frame,
                            @NonNull TextView textOne,
                            @NonNull ConstraintLayout boxOne,
                            @NonNull ConstraintLayout boxTwo,
                            @NonNull ConstraintLayout boxThree,
                            @NonNull ConstraintLayout layout,
                            @NonNull TextView textTwo) {
        this.root = root; this.frame = frame; this.textOne = textOne;
        this.boxOne = boxOne; this.boxTwo = boxTwo; this.boxThree = boxThree; this.textTwo = textTwo;
        // The second names: frame is admobContainer, textOne is continueBtn, boxOne to boxThree
        // are layout1 to layout3, and textTwo is skipBtn.
        this.admobContainer = frame;
        this.continueBtn = textOne;
        this.layout1 = boxOne;
        this.layout2 = boxTwo;
        this.layout3 = boxThree;
        this.parentNativeContainerHome = layout;
        this.skipBtn = textTwo;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final FrameLayout admobContainer;
    @NonNull
    public final TextView continueBtn;
    @NonNull
    public final ConstraintLayout layout1;
    @NonNull
    public final ConstraintLayout layout2;
    @NonNull
    public final ConstraintLayout layout3;
    @NonNull
    public final ConstraintLayout parentNativeContainerHome;
    @NonNull
    public final TextView skipBtn;

    /**
     * Returns the root argument, not any of the boxes or layout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
