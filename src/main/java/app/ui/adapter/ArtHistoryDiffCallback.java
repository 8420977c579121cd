/*
 * Tells the art history list's differ how to compare prompts: two rows are the same item when
 * their promptId matches, and unchanged when the entities are equal.
 */
package app.ui.adapter;

import app.chat.storage.ArtPromptEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ArtHistoryDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((ArtPromptEntity) oldItem, (ArtPromptEntity) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ArtPromptEntity artPromptEntity = (ArtPromptEntity) oldItem;
        ArtPromptEntity artPromptEntity2 = (ArtPromptEntity) newItem;
        return artPromptEntity.promptId == artPromptEntity2.promptId;
    }
}
