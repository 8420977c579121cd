/*
 * Compares styles for the list's differ by equality only, so a style whose fields change counts as
 * a different item and is redrawn as a removal plus an insertion.
 */
package app.ui.adapter;

import styles.ArtStyleItem;
import kotlin.jvm.internal.Intrinsics;

public final class StyleDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ArtStyleItem) oldItem, (ArtStyleItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ArtStyleItem) oldItem, (ArtStyleItem) newItem);
    }
}
