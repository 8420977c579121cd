/*
 * Holds the views of a screen with a frame, a list, a radio button, two images and an inner
 * layout. Each is stored under a generic name and again under screen names, and the radio button
 * alone has four names.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RadioFrameBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout frame;
    @NonNull public final RecyclerView list;
    @NonNull public final RadioButton radio;
    @NonNull public final ImageView imageOne;
    @NonNull public final ImageView imageTwo;
    @NonNull public final ConstraintLayout secondRoot;

    /**
     * Nothing is looked up here: the caller supplies views it has already found and must pass them
     * in this order.
     */
    public RadioFrameBinding(@NonNull ConstraintLayout root,
                             @NonNull FrameLayout frame,
                             @NonNull RecyclerView list,
                             @NonNull RadioButton radio,
                             @NonNull ImageView imageOne,
                             @NonNull ImageView imageTwo,
                             @NonNull ConstraintLayout secondRoot) {
        this.root = root; this.frame = frame; this.list = list; this.radio = radio;
        this.imageOne = imageOne; this.imageTwo = imageTwo; this.secondRoot = secondRoot;
        // checkbox, languageCheck and defaultLangTv are all the same RadioButton as radio.
        this.checkbox = radio;
        this.languageCheck = radio;
        // frame is admobContainer, list is allLangRv, imageOne is ivBack, imageTwo is ivDone and
        // secondRoot is parentNativeContainerHome.
        this.admobContainer = frame;
        this.allLangRv = list;
        this.defaultLangTv = radio;
        this.ivBack = imageOne;
        this.ivDone = imageTwo;
        this.parentNativeContainerHome = secondRoot;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final RadioButton checkbox;
    @NonNull
    public final RadioButton languageCheck;

    /**
     * Returns the root passed to the constructor. secondRoot is a different ConstraintLayout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final FrameLayout admobContainer;
    @NonNull
    public final RecyclerView allLangRv;
    @NonNull
    public final RadioButton defaultLangTv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final ConstraintLayout parentNativeContainerHome;
}
