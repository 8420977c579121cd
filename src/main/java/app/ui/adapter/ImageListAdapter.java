/*
 * Shows IconItem entries as image cells. onCreateViewHolder inflates an ItemArtResultBinding
 * through the parent's context. onBindViewHolder sets the item's icon and attaches a ClickHandler
 * of kind 3 that gets this adapter and the item. The public items list starts empty, and
 * getItemCount reports its size.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemArtResultBinding;

import app.ui.handlers.NoOpItemConsumer;

import app.model.IconItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {

    /**
     * Callback passed in by the creator; it is checked non-null in the constructor.
     */
    public final Function1<IconItem, Unit> onItemClick;
    public final ArrayList<IconItem> items;

    public ImageListAdapter(Fragment fragment, Function1<IconItem, Unit> callback) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(callback, "callback");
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
        Intrinsics.checkNotNullParameter(imageViewHolder, "holder");
        IconItem item = items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        IconItem currentItem = item;

        ImageViewHolder viewHolder = imageViewHolder;
        ItemArtResultBinding binding = viewHolder.binding;
        // Any exception from setting the image is swallowed, so the click listener below is still
        // attached for that row.
        try {
            binding.resultImg.setImageResource(currentItem.iconRes);
        } catch (Exception e) {
        }
        // The listener goes on the image view, not the row root, so only taps on the image trigger
        // it.
        binding.resultImg.setOnClickListener(new ClickHandler(3, this, currentItem));
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemArtResultBinding viewBinding = ItemArtResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ImageViewHolder(viewBinding);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        
        public final ItemArtResultBinding binding;

        public ImageViewHolder(ItemArtResultBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
