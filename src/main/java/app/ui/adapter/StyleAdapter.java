package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;
import app.ui.handlers.ArtSidSetter;
import styles.ArtStyleItem;
import util.ViewClickHelper;

import com.aski.chatgpt.ai.chatbotx.R;

/**
 * Lists art styles. The style whose name equals selectedName is shown with a check mark.
 */
public final class StyleAdapter extends RecyclerView.e_2 {
    public final Context context;
    public final rc.l_2<Integer, fc.u_2> onStyleSelected;
    public String selectedName;
    public final androidx.recyclerview.widget.e_2<ArtStyleItem> differ;

    public final class StyleViewHolder extends RecyclerView.b0 {
        public static final int viewType;
        public final CardItemBinding binding;

        static {
            viewType = 0;
        }

        public StyleViewHolder(CardItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public StyleAdapter(Context context, ArtSidSetter artSidSetter) {
        sc.j_2.f(artSidSetter, "callback");
        this.context = context;
        this.onStyleSelected = artSidSetter;
        // Starts with no name selected. Changing selectedName only shows up after the rows are
        // bound again.
        this.selectedName = "";
        // Entries are compared by full equality (StyleDiffCallback).
        this.differ = new androidx.recyclerview.widget.e_2<>(this, new StyleDiffCallback());
    }

    @Override
    public final int getItemCount() {
        return this.differ.f.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.b0 holder, int position) {
        StyleViewHolder styleViewHolder = (StyleViewHolder) holder;
        sc.j_2.f(styleViewHolder, "holder");
        Object item = this.differ.f.get(position);
        sc.j_2.e(item, "differ.currentList[position]");
        ArtStyleItem artStyleItem = (ArtStyleItem) item;
        CardItemBinding cardItemBinding = styleViewHolder.binding;
        View view = cardItemBinding.leftIcon;
        sc.j_2.e(view, "binding.checkedImg");
        // Visibility 0 is VISIBLE and 8 is GONE. Only rows whose name matches selectedName show
        // the mark.
        view.setVisibility(sc.j_2.a(this.selectedName, artStyleItem.name) ? 0 : 8);
        CardView cardView = cardItemBinding.root;
        ((com.bumptech.glide.m_2) com.bumptech.glide.b_2.d(cardView).k(artStyleItem.imageUrl).G().j()).C(cardItemBinding.rightIcon);
        TextView textView = cardItemBinding.label;
        textView.setText(artStyleItem.name);
        textView.setSelected(true);
        // The click goes through ViewClickHelper, not straight onto the card. Type 1 of
        // MultiClickListener handles it.
        ViewClickHelper.wrap(cardView).setClickListener(new MultiClickListener(1, this, artStyleItem));
    }

    @Override
    public final RecyclerView.b0 onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        sc.j_2.f(viewGroup, "parent");
        // The root of item_style must be a CardView.
        View view = androidx.activity.e_2.a(viewGroup, R.layout.item_style, viewGroup, false);
        // viewId tracks the id being checked, so the exception reports the first missing view.
        int viewId = R.id.checkedImg;
        ImageView imageView = (ImageView) j2.a_2.a(R.id.checkedImg, view);
        if (imageView != null) {
            viewId = R.id.styleImg;
            ImageView imageView2 = (ImageView) j2.a_2.a(R.id.styleImg, view);
            if (imageView2 != null) {
                viewId = R.id.styleName;
                TextView textView = (TextView) j2.a_2.a(R.id.styleName, view);
                if (textView != null) {
                    return new StyleViewHolder(new CardItemBinding((CardView) view, imageView, imageView2, textView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
