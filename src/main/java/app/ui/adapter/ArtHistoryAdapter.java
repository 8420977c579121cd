package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding2;
import app.chat.storage.ArtPromptEntity;
import ui.ClickHandler;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtHistoryFragment;

/**
 * Lists art prompt history. Row data is read from the list held by differ, not from a list stored
 * in this adapter.
 */
public final class ArtHistoryAdapter extends RecyclerView.e_2 {
    public final ArtHistoryFragment fragment;
    public final androidx.recyclerview.widget.e_2<ArtPromptEntity> differ;

    public final class ArtHistoryViewHolder extends RecyclerView.b0 {
        public static final int viewType;
        public final CardItemBinding2 binding;

        static {
            viewType = 0;
        }

        public ArtHistoryViewHolder(CardItemBinding2 binding) {
            super(binding.card);
            this.binding = binding;
        }
    }

    public ArtHistoryAdapter(ArtHistoryFragment fragment) {
        sc.j_2.f(fragment, "fragment");
        this.fragment = fragment;
        // The differ is built with ArtHistoryDiffCallback, which matches rows by promptId.
        this.differ = new androidx.recyclerview.widget.e_2<>(this, new ArtHistoryDiffCallback());
    }

    @Override
    public final int getItemCount() {
        // The count comes from the same list that onBindViewHolder indexes, which keeps position
        // within range.
        return this.differ.f.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.b0 holder, int position) {
        ArtHistoryViewHolder artHistoryViewHolder = (ArtHistoryViewHolder) holder;
        sc.j_2.f(artHistoryViewHolder, "holder");
        Object item = this.differ.f.get(position);
        sc.j_2.e(item, "differ.currentList[position]");
        ArtPromptEntity artPromptEntity = (ArtPromptEntity) item;
        TextView textView = artHistoryViewHolder.binding.subtitle;
        String prompt = artPromptEntity.prompt;
        textView.setText(prompt);
        // Shows the prompt length out of a 500 limit. For example, a 42-character prompt shows
        // "42/500".
        artHistoryViewHolder.binding.title.setText(prompt.length() + "/500");
        // A new listener is made on every bind so each one captures the item now at this position.
        // The leading number picks the action inside each listener class.
        artHistoryViewHolder.binding.badge.setOnClickListener(new MultiClickListener(0, this, artPromptEntity));
        artHistoryViewHolder.binding.icon.setOnClickListener(new ClickHandler(1, this, artPromptEntity));
        // Type 0 of ActionClickListener deletes this prompt.
        artHistoryViewHolder.binding.thumbnail.setOnClickListener(new ActionClickListener(0, this, artPromptEntity));
        artHistoryViewHolder.binding.card.setOnClickListener(new ItemTapListener(0, this, artPromptEntity));
    }

    @Override
    public final RecyclerView.b0 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        sc.j_2.f(viewGroup, "parent");
        // The root of item_art_history must be a CardView, or the cast below fails.
        View view = androidx.activity.e_2.a(viewGroup, R.layout.item_art_history, viewGroup, false);
        // viewId always holds the last id looked up, so the exception names the first required
        // view that is missing.
        int viewId = R.id.charTv;
        TextView textView = (TextView) j2.a_2.a(R.id.charTv, view);
        if (textView != null) {
            viewId = R.id.copyIv;
            ImageView imageView = (ImageView) j2.a_2.a(R.id.copyIv, view);
            if (imageView != null) {
                viewId = R.id.ivDelete;
                ImageView imageView2 = (ImageView) j2.a_2.a(R.id.ivDelete, view);
                if (imageView2 != null) {
                    CardView cardView = (CardView) view;
                    viewId = R.id.refLine;
                    View refLine = j2.a_2.a(R.id.refLine, view);
                    if (refLine != null) {
                        viewId = R.id.shareIv;
                        ImageView imageView3 = (ImageView) j2.a_2.a(R.id.shareIv, view);
                        if (imageView3 != null) {
                            viewId = R.id.tvPrompt;
                            TextView textView2 = (TextView) j2.a_2.a(R.id.tvPrompt, view);
                            if (textView2 != null) {
                                return new ArtHistoryViewHolder(new CardItemBinding2(cardView, textView, imageView, imageView2, refLine, imageView3, textView2));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
