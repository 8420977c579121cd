/*
 * Shows saved art prompts in a RecyclerView whose rows come from an AsyncListDiffer, which diffs
 * list updates off the main thread using ArtHistoryDiffCallback. onCreateViewHolder builds a
 * binding from the item_art_history layout after checking that every required child exists.
 * onBindViewHolder fills in the prompt text and a character count, then attaches four click
 * listeners, each carrying this adapter and the row's entity. The listener on the thumbnail view
 * runs the delete branch of ActionClickListener, which reads this adapter's fragment field.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding2;
import app.chat.storage.ArtPromptEntity;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.ArtHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import views.ViewBinder;

public final class ArtHistoryAdapter extends RecyclerView.Adapter {
    /**
     * The owning screen; the delete branch of ActionClickListener reaches that screen's view model
     * and its historyAdapter through this field.
     */
    public final ArtHistoryFragment fragment;
    /**
     * The only source of rows: getItemCount and binding both read differ.getCurrentList(), so new
     * data must be passed to the differ's submitList rather than edited directly.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer<ArtPromptEntity> differ;

    public final class ArtHistoryViewHolder extends RecyclerView.ViewHolder {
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
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, new ArtHistoryDiffCallback());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArtHistoryViewHolder artHistoryViewHolder = (ArtHistoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(artHistoryViewHolder, "holder");
        Object item = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "differ.currentList[position]");
        ArtPromptEntity artPromptEntity = (ArtPromptEntity) item;
        TextView textView = artHistoryViewHolder.binding.subtitle;
        String prompt = artPromptEntity.prompt;
        textView.setText(prompt);
        // Shows the prompt's length against 500, e.g. a 42-character prompt reads "42/500".
        artHistoryViewHolder.binding.title.setText(prompt.length() + "/500");
        // A new listener object is created at each bind, so it holds the entity now at this
        // position and not the one the recycled holder showed before.
        artHistoryViewHolder.binding.badge.setOnClickListener(new MultiClickListener(0, this, artPromptEntity));
        artHistoryViewHolder.binding.icon.setOnClickListener(new ui.ActionClickListener(1, this, artPromptEntity));
        artHistoryViewHolder.binding.thumbnail.setOnClickListener(new ActionClickListener(0, this, artPromptEntity));
        artHistoryViewHolder.binding.card.setOnClickListener(new MultiClickListener2(0, this, artPromptEntity));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = androidx.activity.e_2.a(viewGroup, R.layout.item_art_history, viewGroup, false);
        // viewId always holds the id being looked up, so the exception below names the first child
        // that was missing, e.g. R.id.copyIv when only that view is absent.
        int viewId = R.id.charTv;
        TextView textView = (TextView) ViewBinder.findChildViewById(R.id.charTv, view);
        if (textView != null) {
            viewId = R.id.copyIv;
            ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.copyIv, view);
            if (imageView != null) {
                viewId = R.id.ivDelete;
                ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(R.id.ivDelete, view);
                if (imageView2 != null) {
                    CardView cardView = (CardView) view;
                    viewId = R.id.refLine;
                    View refLine = ViewBinder.findChildViewById(R.id.refLine, view);
                    if (refLine != null) {
                        viewId = R.id.shareIv;
                        ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(R.id.shareIv, view);
                        if (imageView3 != null) {
                            viewId = R.id.tvPrompt;
                            TextView textView2 = (TextView) ViewBinder.findChildViewById(R.id.tvPrompt, view);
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
