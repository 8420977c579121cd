package app.ui.adapter;

import app.chat.storage.HistoriesEntity;

public final class ChatItemDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
   @Override
   public final boolean a(Object oldItem, Object newItem) {
      return sc.j_2.a((HistoriesEntity)oldItem, (HistoriesEntity)newItem);
   }

   /**
    * Rows are matched by historyId alone, while the other method requires the whole entity to be
    * equal.
    */
   @Override
   public final boolean b(Object oldItem, Object newItem) {
      HistoriesEntity oldEntity = (HistoriesEntity)oldItem;
      HistoriesEntity newEntity = (HistoriesEntity)newItem;
      return sc.j_2.a(oldEntity.historyId, newEntity.historyId);
   }
}
