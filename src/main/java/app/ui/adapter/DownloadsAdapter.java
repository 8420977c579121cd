/*
 * Shows saved images grouped under header rows in one list, using each ImageEntity's prompt as the
 * row kind: an empty prompt is a date header, "m" a month header, and anything else an image card
 * captioned with that prompt. For header rows the path field carries the header text; for images
 * it is the load source for Glide. getItemViewType and onCreateViewHolder must agree on the codes,
 * and onBindViewHolder repeats the same prompt test to pick the holder cast.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.storage.ImageEntity;
import app.databinding.CardTextBinding;
import app.databinding.CardTitleBinding;
import app.databinding.ImageTitleBinding;
import app.ui.handlers.DownloadNavigationLambda;

import com.aski.chatgpt.ai.chatbotx.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.example.funsolchatgpt.ui.DownloadsFragment;
import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerDrawable;

import effects.PressEffect;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBinder;

/**
 * Downloads Fragment Adapter
 */
public final class DownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept from the constructor; binding wires image taps to ActionClickListener with this adapter
     * instead.
     */
    public final Function1<ImageEntity, Unit> onItemClick;
    public final ArrayList<ImageEntity> items;
    public final ArrayList<ImageEntity> allItems;

    public DownloadsAdapter(DownloadsFragment fragment, DownloadNavigationLambda onItemClick) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.onItemClick = onItemClick;
        this.items = new ArrayList<>();
        this.allItems = new ArrayList<>();
    }

    /**
     * Replaces the rows with newItems and redraws them all.
     */
    public final void submitList(java.util.List<ImageEntity> newItems) {
        // Clearing and then adding keeps the same list instance, and the full redraw skips item
        // animations.
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Counts header rows as well as images.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        String prompt = this.items.get(position).prompt;
        // Null prompts are neither "" nor "m" and map to 2. For example, "" gives 1, "m" gives 0
        // and "a red fox" gives 2.
        return Intrinsics.areEqual(prompt, "") ? 1 : (Intrinsics.areEqual(prompt, "m") ? 0 : 2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList<ImageEntity> items = this.items;
        String prompt = items.get(position).prompt;
        // Must match getItemViewType, or the cast below throws ClassCastException.
        if (Intrinsics.areEqual(prompt, "")) {
            DateViewHolder dateHolder = (DateViewHolder) holder;
            // Header text is read through getAdapterPosition rather than the bound position.
            dateHolder.binding.text.setText(this.items.get(dateHolder.getAdapterPosition()).path);
        } else if (Intrinsics.areEqual(prompt, "m")) {
            MonthViewHolder monthHolder = (MonthViewHolder) holder;
            monthHolder.binding.text.setText(this.items.get(monthHolder.getAdapterPosition()).path);
        } else {
            DownloadViewHolder downloadHolder = (DownloadViewHolder) holder;
            Object item = items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "statusesList[position]");
            ImageEntity statusItem = (ImageEntity) item;
            ImageTitleBinding binding = downloadHolder.binding;
            BaseRequestOptions<?> glideImage = Glide.with(binding.root).load(statusItem.path);
            ShimmerDrawable shimmerDrawable = new ShimmerDrawable();
            // An 800 ms alpha shimmer, with base alpha 0.97 and highlight 0.9 and started
            // automatically, serves as the placeholder until Glide finishes loading.
            Shimmer.Builder shimmerBuilder = (Shimmer.AlphaHighlightBuilder) ((Shimmer.AlphaHighlightBuilder) ((Shimmer.AlphaHighlightBuilder) ((Shimmer.AlphaHighlightBuilder) new Shimmer.AlphaHighlightBuilder()
                    .setDuration(800L)).setBaseAlpha(0.97F)).setHighlightAlpha(0.9F)).setDirection(0);
            shimmerBuilder.setAutoStart(true);
            shimmerDrawable.setShimmer(shimmerBuilder.build());
            RequestBuilder request = (RequestBuilder) glideImage.placeholder(shimmerDrawable);
            ImageFilterView downloadImg = binding.image;
            request.into(downloadImg);
            // The caption shows the prompt, the same string that routed this row to the image
            // type.
            binding.caption.setText(statusItem.prompt);
            // Taps on the image go through PressEffect to an ActionClickListener with id 1, this
            // entity and this adapter.
            PressEffect.of(downloadImg).setListener(new ActionClickListener(1, statusItem, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        TextView textView;
        RecyclerView.ViewHolder viewHolder;
        View itemView;
        String message;
        // viewType 0 builds the month card, 1 the date card, and any other value the gallery image
        // row.
        if (viewType != 0) {
            if (viewType != 1) {

                // Each required child is looked up in turn; the first absent one aborts with a
                // NullPointerException naming its resource.
                itemView = androidx.activity.e_2.a(parent, R.layout.item_download_gallery, parent, false);
                ImageFilterView downloadImg = (ImageFilterView) ViewBinder.findChildViewById(R.id.downloadImg, itemView);
                if (downloadImg != null) {
                    TextView promptView = (TextView) ViewBinder.findChildViewById(R.id.prompt, itemView);
                    if (promptView != null) {
                        ConstraintLayout layout = (ConstraintLayout) itemView;
                        // Layout ids downloadImg and prompt become the binding's image and
                        // caption.
                        ImageTitleBinding binding = new ImageTitleBinding(layout, downloadImg, promptView);
                        viewHolder = new DownloadViewHolder(binding);
                        return viewHolder;
                    }

                    message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.prompt));
                    throw new NullPointerException(message);
                }

                message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.downloadImg));
                throw new NullPointerException(message);
            }

            itemView = androidx.activity.e_2.a(parent, R.layout.item_date, parent, false);
            textView = (TextView) ViewBinder.findChildViewById(R.id.dateTv, itemView);
            if (textView != null) {
                CardView card = (CardView) itemView;
                // dateTv becomes the text view that onBindViewHolder fills with the header path.
                CardTitleBinding binding = new CardTitleBinding(card, textView);
                viewHolder = new DateViewHolder(binding);
                return viewHolder;
            }

            message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.dateTv));
            throw new NullPointerException(message);
        }

        itemView = androidx.activity.e_2.a(parent, R.layout.item_month, parent, false);
        textView = (TextView) ViewBinder.findChildViewById(R.id.monthTv, itemView);
        if (textView != null) {
            CardView card = (CardView) itemView;
            CardTextBinding binding = new CardTextBinding(card, textView);
            viewHolder = new MonthViewHolder(binding);
            return viewHolder;
        }

        message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.monthTv));
        throw new NullPointerException(message);
    }

    /**
     * Holder for image rows, created for every viewType except 0 and 1.
     */
    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final ImageTitleBinding binding;
        public static final int viewType = 0;

        public DownloadViewHolder(ImageTitleBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for date headers, rooted at the card view.
     */
    public final class DateViewHolder extends RecyclerView.ViewHolder {
        public final CardTitleBinding binding;

        public DateViewHolder(CardTitleBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }

    /**
     * Holder for month headers, created for viewType 0.
     */
    public final class MonthViewHolder extends RecyclerView.ViewHolder {
        public final CardTextBinding binding;

        public MonthViewHolder(CardTextBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }
}
