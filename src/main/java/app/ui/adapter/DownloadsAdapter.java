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
import com.example.funsolchatgpt.ui.DownloadsFragment;

import util.ClickBinder;

import java.util.ArrayList;

/**
 * Downloads Fragment Adapter
 */
public final class DownloadsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final rc.l_2<ImageEntity, fc.u_2> onItemClick;
    public final ArrayList<ImageEntity> items;
    /**
     * items drives the count and binding; every lookup by position reads items.
     */
    public final ArrayList<ImageEntity> allItems;

    /**
     * The fragment is only checked, never stored.
     */
    public DownloadsAdapter(DownloadsFragment fragment, DownloadNavigationLambda onItemClick) {
        sc.j_2.f(fragment, "fragment");
        this.onItemClick = onItemClick;
        this.items = new ArrayList<>();
        this.allItems = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The prompt field encodes the row type. "" is a date header (1), "m" is a month header
        // (0), and any other prompt is a download (2).
        String prompt = this.items.get(position).prompt;
        return sc.j_2.a(prompt, "") ? 1 : (sc.j_2.a(prompt, "m") ? 0 : 2);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        sc.j_2.f(holder, "holder");
        ArrayList<ImageEntity> items = this.items;
        String prompt = items.get(position).prompt;
        // These tests must match getItemViewType exactly, or the holder cast below fails.
        if (sc.j_2.a(prompt, "")) {
            DateViewHolder dateHolder = (DateViewHolder) holder;
            // Header rows show the entity's path field as their label text.
            dateHolder.binding.text.setText(this.items.get(dateHolder.getAdapterPosition()).path);
        } else if (sc.j_2.a(prompt, "m")) {
            MonthViewHolder monthHolder = (MonthViewHolder) holder;
            monthHolder.binding.text.setText(this.items.get(monthHolder.getAdapterPosition()).path);
        } else {
            DownloadViewHolder downloadHolder = (DownloadViewHolder) holder;
            Object item = items.get(position);
            sc.j_2.e(item, "statusesList[position]");
            ImageEntity statusItem = (ImageEntity) item;
            ImageTitleBinding binding = downloadHolder.binding;
            k4.a_2 glideImage = com.bumptech.glide.b_2.d(binding.root).k(statusItem.path);
            // A new shimmer drawable is built on every bind. GalleryAdapter uses the same
            // settings, so change both together.
            com.facebook.shimmer.b_2 shimmerDrawable = new com.facebook.shimmer.b_2();
            com.facebook.shimmer.a_2.b_2 shimmerBuilder = (com.facebook.shimmer.a_2.a_3) ((com.facebook.shimmer.a_2.a_3) ((com.facebook.shimmer.a_2.a_3) ((com.facebook.shimmer.a_2.a_3) new com.facebook.shimmer.a_2.a_3()
                    .f(800L)).d(0.97F)).g(0.9F)).e(0);
            shimmerBuilder.a.o = true;
            shimmerDrawable.b(shimmerBuilder.a());
            com.bumptech.glide.m_2 request = (com.bumptech.glide.m_2) glideImage.k(shimmerDrawable);
            ImageFilterView downloadImg = binding.image;
            request.C(downloadImg);
            binding.caption.setText(statusItem.prompt);
            // The listener is rebuilt with the current item on every bind, so a recycled view
            // never acts on a stale entry.
            ClickBinder.of(downloadImg).setListener(new MultiClickListener(1, statusItem, this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        sc.j_2.f(parent, "parent");
        TextView textView;
        RecyclerView.ViewHolder viewHolder;
        View itemView;
        String message;
        // 0 inflates item_month, 1 inflates item_date, and any other value inflates
        // item_download_gallery. This must stay in step with getItemViewType.
        if (viewType != 0) {
            if (viewType != 1) {

                itemView = androidx.activity.e_2.a(parent, R.layout.item_download_gallery, parent, false);
                ImageFilterView downloadImg = (ImageFilterView) j2.a_2.a(R.id.downloadImg, itemView);
                if (downloadImg != null) {
                    TextView promptView = (TextView) j2.a_2.a(R.id.prompt, itemView);
                    if (promptView != null) {
                        ConstraintLayout layout = (ConstraintLayout) itemView;
                        ImageTitleBinding binding = new ImageTitleBinding(layout, downloadImg, promptView);
                        viewHolder = new DownloadViewHolder(binding);
                        return viewHolder;
                    }

                    // A layout missing a required child fails at once with the resource name,
                    // instead of later with a bare null.
                    message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.prompt));
                    throw new NullPointerException(message);
                }

                message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.downloadImg));
                throw new NullPointerException(message);
            }

            itemView = androidx.activity.e_2.a(parent, R.layout.item_date, parent, false);
            textView = (TextView) j2.a_2.a(R.id.dateTv, itemView);
            if (textView != null) {
                CardView card = (CardView) itemView;
                CardTitleBinding binding = new CardTitleBinding(card, textView);
                viewHolder = new DateViewHolder(binding);
                return viewHolder;
            }

            message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.dateTv));
            throw new NullPointerException(message);
        }

        itemView = androidx.activity.e_2.a(parent, R.layout.item_month, parent, false);
        textView = (TextView) j2.a_2.a(R.id.monthTv, itemView);
        if (textView != null) {
            CardView card = (CardView) itemView;
            CardTextBinding binding = new CardTextBinding(card, textView);
            viewHolder = new MonthViewHolder(binding);
            return viewHolder;
        }

        message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.monthTv));
        throw new NullPointerException(message);
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final ImageTitleBinding binding;
        public static final int viewType = 0;

        public DownloadViewHolder(ImageTitleBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final class DateViewHolder extends RecyclerView.ViewHolder {
        public final CardTitleBinding binding;

        public DateViewHolder(CardTitleBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }

    public final class MonthViewHolder extends RecyclerView.ViewHolder {
        public final CardTextBinding binding;

        public MonthViewHolder(CardTextBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }
}
