/*
 * Shows art styles as cards in a RecyclerView fed by an AsyncListDiffer with StyleDiffCallback,
 * and marks the style whose name equals selectedName with a visible check view. onCreateViewHolder
 * builds the binding from item_style after checking that three children exist. onBindViewHolder
 * sets the check's visibility, loads the style image with Glide, sets the name and attaches a
 * click listener carrying this adapter and the item.
 */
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
import effects.PressEffect;

import com.aski.chatgpt.ai.chatbotx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBinder;

public final class StyleAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Callback given at construction and checked for null there; it takes an Integer.
     */
    public final Function1<Integer, Unit> onStyleSelected;
    /**
     * Read on every bind; changing it alters no row until that row is bound again, so code that
     * changes it must also have the adapter rebind the old and new rows.
     */
    public String selectedName;
    public final androidx.recyclerview.widget.AsyncListDiffer<ArtStyleItem> differ;

    public final class StyleViewHolder extends RecyclerView.ViewHolder {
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
        Intrinsics.checkNotNullParameter(artSidSetter, "callback");
        this.context = context;
        this.onStyleSelected = artSidSetter;
        this.selectedName = "";
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, new StyleDiffCallback());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StyleViewHolder styleViewHolder = (StyleViewHolder) holder;
        Intrinsics.checkNotNullParameter(styleViewHolder, "holder");
        Object item = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "differ.currentList[position]");
        ArtStyleItem artStyleItem = (ArtStyleItem) item;
        CardItemBinding cardItemBinding = styleViewHolder.binding;
        View view = cardItemBinding.leftIcon;
        Intrinsics.checkNotNullExpressionValue(view, "binding.checkedImg");
        // 0 and 8 are View.VISIBLE and View.GONE; every row whose name equals selectedName shows
        // the check, so duplicate names would check several rows.
        view.setVisibility(Intrinsics.areEqual(this.selectedName, artStyleItem.name) ? 0 : 8);
        // Glide.with(cardView) ties the load to that view's lifecycle, and centerCrop crops the
        // style image so it fills the target view.
        CardView cardView = cardItemBinding.root;
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(cardView).load(artStyleItem.imageUrl).centerCrop()).into(cardItemBinding.rightIcon);
        TextView textView = cardItemBinding.label;
        textView.setText(artStyleItem.name);
        // setSelected(true) lets a TextView's marquee scroll, if its layout sets ellipsize to
        // marquee.
        textView.setSelected(true);
        PressEffect.wrap(cardView).setClickListener(new MultiClickListener(1, this, artStyleItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = androidx.activity.e_2.a(viewGroup, R.layout.item_style, viewGroup, false);
        int viewId = R.id.checkedImg;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(R.id.checkedImg, view);
        if (imageView != null) {
            viewId = R.id.styleImg;
            ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(R.id.styleImg, view);
            if (imageView2 != null) {
                viewId = R.id.styleName;
                TextView textView = (TextView) ViewBinder.findChildViewById(R.id.styleName, view);
                if (textView != null) {
                    return new StyleViewHolder(new CardItemBinding((CardView) view, imageView, imageView2, textView));
                }
            }
        }
        // viewId names the first missing child, e.g. R.id.styleImg when the check view exists but
        // the image does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
