/*
 * Compares art images by whole-entity equality in both checks, so any changed field makes DiffUtil
 * treat the row as removed and reinserted rather than updated.
 */
package app.ui.adapter;

import app.chat.storage.ImageEntity;
import kotlin.jvm.internal.Intrinsics;

public final class StatusDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((ImageEntity)oldItem, (ImageEntity)newItem);
   }

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      return Intrinsics.areEqual((ImageEntity)oldItem, (ImageEntity)newItem);
   }
}
