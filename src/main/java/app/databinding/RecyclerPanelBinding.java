/*
 * Holds a root layout, a back image, a LinearLayout and a RecyclerView. The field names are the
 * same ids FramedRecyclerBinding's bind looks up.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivBackHistory;
    @NonNull public final LinearLayout noHistory;
    @NonNull public final RecyclerView recyclerViewHistory;
    /**
     * Stores each argument in the field of the same name, with no lookups.
     */
    public RecyclerPanelBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivBackHistory, @NonNull LinearLayout noHistory, @NonNull RecyclerView recyclerViewHistory) { this.root=root; this.ivBackHistory=ivBackHistory; this.noHistory=noHistory; this.recyclerViewHistory=recyclerViewHistory; }
}
