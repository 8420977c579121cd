/*
 * Holds a frame, a back image, a RecyclerView and a content layout. Each is stored under a generic
 * name and again under a screen name, and the root is kept for getRoot.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FramedListBinding {
    @NonNull public final FrameLayout frame;
    @NonNull public final ImageView image;
    @NonNull public final RecyclerView list;
    @NonNull public final ConstraintLayout content;
    /**
     * Takes views the caller has already found and checks none of them. frame and admobContainer,
     * image and back, list and characterRv, and content and parentNativeContainerHome are pairs of
     * one object each.
     */
    public FramedListBinding(@NonNull ConstraintLayout root,@NonNull FrameLayout frame,@NonNull ImageView image,@NonNull RecyclerView list, @NonNull ConstraintLayout content){ this.frame=frame; this.image=image; this.list=list; this.content=content;
        this.root = root;
        this.admobContainer = frame;
        this.back = image;
        this.characterRv = list;
        this.parentNativeContainerHome = content;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout admobContainer;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView characterRv;
    @NonNull
    public final ConstraintLayout parentNativeContainerHome;

    /**
     * Returns the root argument, not the content layout.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
