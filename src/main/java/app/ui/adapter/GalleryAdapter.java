/*
 * Shows generated art images, one ImageEntity per row, from an AsyncListDiffer compared with
 * StatusDiffCallback. Each bind loads the entity's path through Glide behind a shimmer
 * placeholder, hides the check view, and routes image taps to MultiClickListener2 with id 2, this
 * adapter and the entity.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.storage.ImageEntity;
import app.databinding.ItemDownloadsBinding;
import app.ui.handlers.AiArtFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Art Gallery Adapter
 */
public final class GalleryAdapter extends RecyclerView.Adapter {
   public final Function1<ImageEntity, Unit> onItemClick;
   /**
    * The count and every bind read the differ's current list, so they stay in step after an
    * update.
    */
   public final androidx.recyclerview.widget.AsyncListDiffer<ImageEntity> differ;

   public GalleryAdapter(AiArtFragment fragment, Function1<ImageEntity, Unit> onItemClick) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.onItemClick = onItemClick;
      StatusDiffCallback diffCallback = new StatusDiffCallback();
      this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, diffCallback);
   }

   @Override
   public final int getItemCount() {
      return this.differ.getCurrentList().size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.differ.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(item, "diffUtil.currentList[position]");
      ImageEntity statusItem = (ImageEntity)item;
      ItemDownloadsBinding binding = ((GalleryViewHolder)holder).binding;
      ImageView downloadImg = binding.downloadImg;
      BaseRequestOptions<?> glideImage = Glide.with(binding.card).load(statusItem.path);
      ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
      // Same 800 ms alpha shimmer as the downloads list: base alpha 0.97, highlight 0.9, started
      // automatically.
      Shimmer.Builder shimmerBuilder = (Shimmer.AlphaHighlightBuilder) ((Shimmer.AlphaHighlightBuilder) ((Shimmer.AlphaHighlightBuilder) ((Shimmer.AlphaHighlightBuilder) new Shimmer.AlphaHighlightBuilder()
              .setDuration(800L)).setBaseAlpha(0.97F)).setHighlightAlpha(0.9F)).setDirection(0);
      shimmerBuilder.setAutoStart(true);
      shimmerDrawable.setShimmer(shimmerBuilder.build());
      RequestBuilder request = (RequestBuilder) glideImage.placeholder(shimmerDrawable);
      request.into(downloadImg);
      View check = binding.check;
      Intrinsics.checkNotNullExpressionValue(check, "binding.check");
      // 8 is View.GONE, so the check view takes no space in this list.
      check.setVisibility(8);
      // The listener is rebuilt on every bind so a recycled view reports its current entity.
      downloadImg.setOnClickListener(new MultiClickListener2(2, this, statusItem));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      return new GalleryViewHolder(ItemDownloadsBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
   }

   public final class GalleryViewHolder extends RecyclerView.ViewHolder {
      public final ItemDownloadsBinding binding;
      /**
       * Only one row type exists, so 0 matches the default view type.
       */
      public static final int viewType = 0;

      public GalleryViewHolder(ItemDownloadsBinding binding) {
         super(binding.card);
         this.binding = binding;
      }
   }
}
