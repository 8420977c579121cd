package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemArtResultBinding;

import app.ui.handlers.NoOpItemConsumer;

import app.model.IconItem;

import fc.u_2;

import rc.l_2;

import sc.j_2;

import java.util.ArrayList;

public final class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    public final l_2<IconItem, u_2> onItemClick;
    public final ArrayList<IconItem> items;

    /**
     * The fragment is only null-checked and never stored.
     */
    public ImageListAdapter(Fragment fragment, NoOpItemConsumer callback) {
        j_2.f(fragment, "fragment");
        j_2.f(callback, "callback");
        this.onItemClick = callback;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = holder;
        j_2.f(imageViewHolder, "holder");
        IconItem item = items.get(position);
        j_2.e(item, "list[position]");
        IconItem currentItem = item;

        ImageViewHolder viewHolder = imageViewHolder;
        ItemArtResultBinding binding = viewHolder.binding;
        // Any exception from loading the resource is ignored, leaving the view with whatever image
        // it showed before.
        try {
            binding.resultImg.setImageResource(currentItem.iconRes);
        } catch (Exception e) {
        }
        binding.resultImg.setOnClickListener(new ClickHandler(3, this, currentItem));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        j_2.f(parent, "parent");
        ItemArtResultBinding viewBinding = ItemArtResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ImageViewHolder(viewBinding);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        
        public final ItemArtResultBinding binding;

        public ImageViewHolder(ItemArtResultBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
