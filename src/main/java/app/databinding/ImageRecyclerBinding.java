/*
 * Holds a root, a back image and a RecyclerView. The two children are stored under generic names
 * and again as back and downloadsRv, which name the same objects.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageRecyclerBinding {
    @NonNull public final ImageView image;
    @NonNull public final RecyclerView list;
    /**
     * image and back are one ImageView, and list and downloadsRv are one RecyclerView.
     */
    public ImageRecyclerBinding(@NonNull ConstraintLayout root,@NonNull ImageView image,@NonNull RecyclerView list){ this.image=image; this.list=list;
        this.root = root;
        this.back = image;
        this.downloadsRv = list;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView downloadsRv;

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
