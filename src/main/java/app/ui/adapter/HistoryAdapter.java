/*
 * Lists chat histories from an AsyncListDiffer in one of two row styles fixed at construction: a
 * see-all row or a card row. onCreateViewHolder builds each row's binding by hand from the delete
 * icon, description and title views, and fails with the resource name of a missing one.
 * onBindViewHolder fills the texts and wires two listeners per row, each receiving this adapter
 * and the history item. A HomeFragment host shows a fixed see-conversation title; any other
 * fragment shows the receiver's first message.
 */
package app.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewBinder;
import app.chat.storage.HistoriesEntity;
import app.databinding.CardImageTextBinding;
import app.databinding.ImageTextsBinding;
import ui.ActionClickListener;
import app.ui.handlers.HomeFragment;
import effects.PressEffect;

import com.aski.chatgpt.ai.chatbotx.R;

public final class HistoryAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Fragment fragment;
    /**
     * Chooses the layout for every row at once; getItemViewType returns 0 when true and 1 when
     * false.
     */
    public final boolean showAll;
    public final AsyncListDiffer<HistoriesEntity> differ;

    public HistoryAdapter(Fragment fragment, boolean showAll) {
        this.fragment = fragment;
        this.showAll = showAll;
        differ = new AsyncListDiffer<>(this, new HistoryDiffCallback());
    }

    @Override
    public int getItemViewType(int position) {
        return showAll ? 0 : 1;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Starts as the title ID, the last view looked up, so when icon and description exist but
        // the title does not, the exception names tvTitle.
        int missingId = R.id.tvTitle;

        // Type 0 builds the see-all layout with a ConstraintLayout root; any other type, including
        // 1, builds the CardView layout.
        if (HistorySeeAllViewHolder.viewType == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_see_all, parent, false);
            ImageView delete = (ImageView) ViewBinder.findChildView(R.id.ivDelete, view);
            if (delete != null) {
                ConstraintLayout layout = (ConstraintLayout) view;
                TextView description = (TextView) ViewBinder.findChildView(R.id.tvDes, view);
                if (description != null) {
                    TextView title = (TextView) ViewBinder.findChildView(R.id.tvTitle, view);
                    if (title != null) {
                        ImageTextsBinding binding = new ImageTextsBinding(layout, delete, description, title);
                        return new HistorySeeAllViewHolder(binding);
                    }
                } else {
                    missingId = R.id.tvDes;
                }
            } else {
                missingId = R.id.ivDelete;
            }
            // Reached only when a lookup returned null; the message names the first missing view,
            // for example ivDelete when the icon is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
            ImageView delete = (ImageView) ViewBinder.findChildView(R.id.ivDelete, view);
            if (delete != null) {
                CardView card = (CardView) view;
                TextView description = (TextView) ViewBinder.findChildView(R.id.tvDes, view);
                if (description != null) {
                    TextView title = (TextView) ViewBinder.findChildView(R.id.tvTitle, view);
                    if (title != null) {
                        CardImageTextBinding binding = new CardImageTextBinding(card, delete, description, title);
                        return new HistoryViewHolder(binding);
                    }
                } else {
                    missingId = R.id.tvDes;
                }
            } else {
                missingId = R.id.ivDelete;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position
    ) {

        // Branches on the holder's own view type, which matches the class onCreateViewHolder
        // created for it, so the cast below holds.
        if (holder.getItemViewType() == HistorySeeAllViewHolder.viewType) {
            HistorySeeAllViewHolder seeAllViewHolder = (HistorySeeAllViewHolder) holder;
            HistoriesEntity highLight = differ.getCurrentList().get(position);
            ImageTextsBinding binding = seeAllViewHolder.binding;

            binding.subtitle.setText(highLight.senderFirstMessage);

            if (fragment instanceof HomeFragment) {
                binding.title.setText(binding.root.getContext().getString(R.string.see_conversation));
            } else {
                binding.title.setText(highLight.receiverFirstMessage);
            }

            // The listener keeps the item bound now; a rebind replaces it, so a recycled row acts
            // on its current history.
            binding.image.setOnClickListener(new ItemClickListener(2, this, highLight));

            // Touch-area expansion and the row action apply to the root, separately from the
            // image's listener.
            PressEffect.expandTouchArea(binding.root).setAction(new MultiClickListener(3, this, highLight));

        } else {
            HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
            HistoriesEntity history = differ.getCurrentList().get(position);
            CardImageTextBinding binding = historyViewHolder.binding;

            binding.subtitle.setText(history.senderFirstMessage);

            if (fragment instanceof HomeFragment) {
                binding.title.setText(binding.root.getContext().getString(R.string.see_conversation));
            } else {
                binding.title.setText(history.receiverFirstMessage);
            }

            // OR-ing the underline flag keeps the title's other paint flags and gives the same
            // result however often a holder is rebound.
            binding.title.setPaintFlags(binding.title.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            binding.image.setOnClickListener(new ActionClickListener(4, this, history));

            // Fully qualified to pick this package's ActionClickListener, since the imported
            // ui.ActionClickListener used for the image shares its simple name.
            PressEffect.expandTouchArea(binding.root).setAction(new app.ui.adapter.ActionClickListener(2, this, history));

        }
    }

    /**
     * Holder for see-all rows, keeping the hand-built binding so binds avoid repeated view
     * lookups.
     */
    public final class HistorySeeAllViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ImageTextsBinding binding;

        public HistorySeeAllViewHolder(@NonNull ImageTextsBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Holder for card rows with the CardView-rooted binding.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final CardImageTextBinding binding;

        public HistoryViewHolder(@NonNull CardImageTextBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Counts the differ's current list, the same list both bind branches index.
     */
    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
