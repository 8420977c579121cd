package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.storage.ImageEntity;
import app.databinding.ItemDownloadsBinding;
import app.ui.handlers.AiArtFragment;
import app.ui.handlers.DownloadClickHandler;

/**
 * Art Gallery Adapter
 */
public final class GalleryAdapter extends RecyclerView.Adapter {
   public final rc.l_2<ImageEntity, fc.u_2> onItemClick;
   /**
    * The differ owns the list. Count and binding read differ.f, so updates must go through the
    * differ to reach the screen.
    */
   public final androidx.recyclerview.widget.e_2<ImageEntity> differ;

   public GalleryAdapter(AiArtFragment fragment, DownloadClickHandler onItemClick) {
      sc.j_2.f(fragment, "fragment");
      this.onItemClick = onItemClick;
      StatusDiffCallback diffCallback = new StatusDiffCallback();
      this.differ = new androidx.recyclerview.widget.e_2<>(this, diffCallback);
   }

   @Override
   public final int getItemCount() {
      return this.differ.f.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      sc.j_2.f(holder, "holder");
      Object item = this.differ.f.get(position);
      sc.j_2.e(item, "diffUtil.currentList[position]");
      ImageEntity statusItem = (ImageEntity)item;
      ItemDownloadsBinding binding = ((GalleryViewHolder)holder).binding;
      ImageView downloadImg = binding.downloadImg;
      k4.a_2 glideImage = com.bumptech.glide.b_2.d(binding.card).k(statusItem.path);
      com.facebook.shimmer.b_2 shimmerDrawable = new com.facebook.shimmer.b_2();
      com.facebook.shimmer.a_2.b_2 shimmerBuilder = (com.facebook.shimmer.a_2.a_3) ((com.facebook.shimmer.a_2.a_3) ((com.facebook.shimmer.a_2.a_3) ((com.facebook.shimmer.a_2.a_3) new com.facebook.shimmer.a_2.a_3()
              .f(800L)).d(0.97F)).g(0.9F)).e(0);
      shimmerBuilder.a.o = true;
      shimmerDrawable.b(shimmerBuilder.a());
      com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) glideImage.k(shimmerDrawable);
      request.C(downloadImg);
      View check = binding.check;
      sc.j_2.e(check, "binding.check");
      // The check mark is always hidden (8 is View.GONE). It is set on every bind because holders
      // are reused.
      check.setVisibility(8);
      // The listener is rebuilt with this bind's item so a recycled view does not open a stale
      // image.
      downloadImg.setOnClickListener(new MultiClickListener2(2, this, statusItem));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      sc.j_2.f(parent, "parent");
      return new GalleryViewHolder(ItemDownloadsBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
   }

   public final class GalleryViewHolder extends RecyclerView.ViewHolder {
      public final ItemDownloadsBinding binding;
      public static final int viewType = 0;

      public GalleryViewHolder(ItemDownloadsBinding binding) {
         super(binding.card);
         this.binding = binding;
      }
   }
}
