package app.ui.adapter;

import app.chat.storage.ArtPromptEntity;

/**
 * Diff rules for art prompt history rows.
 */
public final class ArtHistoryDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Two entries count as equal only when the whole entities are equal.
        return sc.j_2.a((ArtPromptEntity) oldItem, (ArtPromptEntity) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        ArtPromptEntity artPromptEntity = (ArtPromptEntity) oldItem;
        ArtPromptEntity artPromptEntity2 = (ArtPromptEntity) newItem;
        // Matches on promptId alone, whatever the other fields hold.
        return artPromptEntity.promptId == artPromptEntity2.promptId;
    }
}
