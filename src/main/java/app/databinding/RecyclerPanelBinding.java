package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of one inflated layout. All four references are final, non-null and set once in
 * the constructor.
 */
public final class RecyclerPanelBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final LinearLayout container;
    @NonNull public final RecyclerView recycler;
    public RecyclerPanelBinding(@NonNull ConstraintLayout root, @NonNull ImageView image, @NonNull LinearLayout container, @NonNull RecyclerView recycler) { this.root=root; this.image=image; this.container=container; this.recycler=recycler; }
}
