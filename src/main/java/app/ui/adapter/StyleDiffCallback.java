package app.ui.adapter;

import styles.ArtStyleItem;

/**
 * Diff rules for art style rows.
 */
public final class StyleDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Both checks use full equality. A style with any changed field never counts as the same
        // entry as its old version.
        return sc.j_2.a((ArtStyleItem) oldItem, (ArtStyleItem) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return sc.j_2.a((ArtStyleItem) oldItem, (ArtStyleItem) newItem);
    }
}
