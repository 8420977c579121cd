/*
 * Matches histories by historyId, null-safe through Objects.equals, and compares contents with
 * equals, so an edited history with the same id is rebound in place rather than removed and
 * reinserted.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.chat.storage.HistoriesEntity;

import java.util.Objects;

public final class HistoryDiffCallback extends DiffUtil.ItemCallback<HistoriesEntity> {

  @Override
  public boolean areItemsTheSame(@NonNull HistoriesEntity oldItem, @NonNull HistoriesEntity newItem) {
    return Objects.equals(oldItem.historyId, newItem.historyId);
  }

  @Override
  public boolean areContentsTheSame(@NonNull HistoriesEntity oldItem, @NonNull HistoriesEntity newItem) {
    return oldItem.equals(newItem);
  }
}
