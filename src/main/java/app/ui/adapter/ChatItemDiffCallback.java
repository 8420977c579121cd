/*
 * Tells DiffUtil how to compare chat history rows: identity by historyId, content by full entity
 * equality.
 */
package app.ui.adapter;

import app.chat.storage.HistoriesEntity;
import kotlin.jvm.internal.Intrinsics;

public final class ChatItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((HistoriesEntity)oldItem, (HistoriesEntity)newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      HistoriesEntity oldEntity = (HistoriesEntity)oldItem;
      HistoriesEntity newEntity = (HistoriesEntity)newItem;
      // areEqual tolerates null ids, and two null ids count as the same item.
      return Intrinsics.areEqual(oldEntity.historyId, newEntity.historyId);
   }
}
