/*
 * Lists generated art images from a plain ArrayList that submitList replaces wholesale before
 * redrawing every row, with no diffing. Each bound row gets either a solid color, for images
 * flagged explicit, or a Glide load of the image URL. Every row also gets the one touch listener
 * shared by all rows, plus a click listener that passes the image to the onItemClick callback
 * given at construction.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import art.ArtImage;
import app.databinding.ItemArtResultBinding;
import app.ui.handlers.ArtResultExportLambda;

import com.aski.chatgpt.ai.chatbotx.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.funsolchatgpt.ui.ArtResultFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ArtResultAdapter extends RecyclerView.Adapter {
    public final ArtResultFragment fragment;
    public final Function1<ArtImage, Unit> onItemClick;
    public final ArrayList<ArtImage> items;
    /**
     * One ParentTouchListener instance, built with this adapter, is set on every row's root.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final ParentTouchListener touchListener;

    public final class ArtResultViewHolder extends RecyclerView.ViewHolder {
        public final ItemArtResultBinding binding;
        public ArtResultViewHolder(ItemArtResultBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public ArtResultAdapter(ArtResultFragment fragment, ArtResultExportLambda artResultExportLambda) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.onItemClick = artResultExportLambda;
        this.items = new ArrayList<>();
        this.touchListener = new ParentTouchListener(this);
    }

    /**
     * Replaces the rows with newItems and redraws them all.
     */
    public final void submitList(java.util.List<ArtImage> newItems) {
        // Clearing before addAll drops the previous rows even when newItems is empty;
        // notifyDataSetChanged then rebinds every row, so no item change animations run.
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArtResultViewHolder artResultViewHolder = (ArtResultViewHolder) holder;
        Intrinsics.checkNotNullParameter(artResultViewHolder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        ArtImage artImage = (ArtImage) item;
        // Images flagged explicit show R.color.no_img_color, and their URL is never loaded.
        boolean placeholder = artImage.explicit;
        ItemArtResultBinding itemArtResultBinding = artResultViewHolder.binding;
        if (placeholder) {
            itemArtResultBinding.resultImg.setImageResource(R.color.no_img_color);
        } else {
            RequestBuilder<Drawable> request = Glide.with(itemArtResultBinding.resultImg).load(artImage.url);
            // R.color.lightGray shows while Glide fetches the URL; calling into again on a reused
            // ImageView cancels the earlier request for that view.
            request = request.placeholder(R.color.lightGray);
            request.into(itemArtResultBinding.resultImg);
        }
        itemArtResultBinding.root.setOnTouchListener(this.touchListener);
        // Tapping the image runs case 0 of ItemClickListener, which calls onItemClick with this
        // artImage.
        itemArtResultBinding.resultImg.setOnClickListener(new ItemClickListener(0, this, artImage));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ArtResultViewHolder(ItemArtResultBinding.inflate(inflater, viewGroup));
    }
}
