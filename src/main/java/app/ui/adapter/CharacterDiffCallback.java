/*
 * Compares characters for the list's differ by equality only, so an edited item counts as a
 * different item and is animated as a removal plus an insertion rather than as a change.
 */
package app.ui.adapter;

import model.CharacterItem;
import kotlin.jvm.internal.Intrinsics;

public final class CharacterDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CharacterItem) oldItem, (CharacterItem) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((CharacterItem) oldItem, (CharacterItem) newItem);
    }
}
