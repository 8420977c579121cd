package app.ui.adapter;

import models.CharacterItem;

/**
 * Diff rules for character rows.
 */
public final class CharacterDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Both checks use full equality. A changed character is treated as a different entry, not
        // an update of the same one.
        return sc.j_2.a((CharacterItem) oldItem, (CharacterItem) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return sc.j_2.a((CharacterItem) oldItem, (CharacterItem) newItem);
    }
}
