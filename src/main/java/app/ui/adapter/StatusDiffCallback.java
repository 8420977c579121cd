package app.ui.adapter;

import app.chat.storage.ImageEntity;

public final class StatusDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
   /**
    * Both methods compare whole entities, so any changed field makes a different item.
    */
   @Override
   public final boolean a(Object oldItem, Object newItem) {
      return sc.j_2.a((ImageEntity)oldItem, (ImageEntity)newItem);
   }

   @Override
   public final boolean b(Object oldItem, Object newItem) {
      return sc.j_2.a((ImageEntity)oldItem, (ImageEntity)newItem);
   }
}
