/*
 * Compares inspiration items by equals for both identity and contents, so an item whose equals
 * result changes is removed and reinserted, not updated.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.model.InspirationItem;

public final class InspirationDiffCallback extends DiffUtil.ItemCallback<InspirationItem> {

  @Override
  public boolean areItemsTheSame(@NonNull InspirationItem oldItem, @NonNull InspirationItem newItem) {
    return oldItem.equals(newItem);
  }

  @Override
  public boolean areContentsTheSame(@NonNull InspirationItem oldItem, @NonNull InspirationItem newItem) {
    return oldItem.equals(newItem);
  }
}
