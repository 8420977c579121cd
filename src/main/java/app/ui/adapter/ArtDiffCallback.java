/*
 * Compares art images with equals for both identity and contents, so a changed image is treated as
 * removed and reinserted rather than updated.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import art.ArtImage;

public final class ArtDiffCallback extends DiffUtil.ItemCallback<ArtImage> {

  @Override
  public boolean areItemsTheSame(@NonNull ArtImage oldItem, @NonNull ArtImage newItem) {
    return oldItem.equals(newItem);
  }

  @Override
  public boolean areContentsTheSame(@NonNull ArtImage oldItem, @NonNull ArtImage newItem) {
    return oldItem.equals(newItem);
  }
}
