/*
 * Shows art images from an AsyncListDiffer and marks one row as selected. Each bind does one of
 * two things: for explicit images it paints a flat color, and for the rest it loads the URL with
 * Glide. It then shows the check mark only on the row whose position equals the fragment's
 * currentPosition, and attaches a click listener that receives the holder.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import art.ArtImage;
import app.databinding.ItemDownloadsBinding;

import com.aski.chatgpt.ai.chatbotx.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.funsolchatgpt.ui.ArtResultFragment;

public final class ArtResultAdapter2
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArtResultFragment fragment;
    /**
     * Item count and binding both read getCurrentList, so new lists must be submitted through this
     * differ.
     */
    public final AsyncListDiffer<ArtImage> differ;

    public ArtResultAdapter2(ArtResultFragment fragment) {
        this.fragment = fragment;
        differ = new AsyncListDiffer<>(this, new ArtDiffCallback());
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {

        ItemDownloadsBinding binding = ItemDownloadsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        return new ArtViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        ArtViewHolder holder = (ArtViewHolder) viewHolder;
        ArtImage art = differ.getCurrentList().get(position);

        ItemDownloadsBinding binding = holder.binding;
        // Explicit images are never requested over the network; the no_img_color resource fills
        // the view instead.
        if (art.explicit) {
            binding.downloadImg.setImageResource(R.color.no_img_color);
        } else {
            RequestBuilder<Drawable> rc = Glide.with(binding.downloadImg).load(art.url);

            // The placeholder fills the view while Glide loads, so a recycled row shows light gray
            // rather than its previous image.
            rc = rc.placeholder(R.color.lightGray);

            rc.into(binding.downloadImg);
        }

        // Both branches set visibility because holders are reused; without either, a recycled row
        // would keep the check mark state of its earlier position.
        if (holder.getBindingAdapterPosition() == fragment.currentPosition) {
            binding.check.setVisibility(View.VISIBLE);
        } else {
            binding.check.setVisibility(View.GONE);
        }

        binding.downloadImg.setOnClickListener(new MultiClickListener2(3, this, holder));
    }

    public final class ArtViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemDownloadsBinding binding;

        public ArtViewHolder(@NonNull ItemDownloadsBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }
}
