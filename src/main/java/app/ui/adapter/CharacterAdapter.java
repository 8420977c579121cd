/*
 * Shows selectable characters as image-and-name cards in a RecyclerView fed by an AsyncListDiffer
 * with CharacterDiffCallback. onCreateViewHolder builds the binding from item_character after
 * checking that three children exist. onBindViewHolder sets the image resource and the name, then
 * wraps the card root with PressEffect and attaches a click listener that carries this adapter and
 * the item.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCaptionBinding;
import app.ui.handlers.CharacterAiInterstitialAction;
import model.CharacterItem;
import ui.ActionClickListener;
import effects.PressEffect;

import com.aski.chatgpt.ai.chatbotx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBinder;

public final class CharacterAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Takes a String and is not called anywhere in this class; the click listener created in
     * onBindViewHolder receives this adapter and can reach it from there.
     */
    public final Function1<String, Unit> onCharacterClick;
    public final androidx.recyclerview.widget.AsyncListDiffer<CharacterItem> differ;

    public final class CharacterViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final ImageCaptionBinding binding;

        static {
            viewType = 0;
        }

        public CharacterViewHolder(ImageCaptionBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public CharacterAdapter(Context context, CharacterAiInterstitialAction characterAiInterstitialAction) {
        this.context = context;
        this.onCharacterClick = characterAiInterstitialAction;
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, new CharacterDiffCallback());
    }

    @Override
    public final int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CharacterViewHolder characterViewHolder = (CharacterViewHolder) holder;
        Intrinsics.checkNotNullParameter(characterViewHolder, "holder");
        Object item = this.differ.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "differ.currentList[position]");
        CharacterItem characterItem = (CharacterItem) item;
        ImageCaptionBinding imageCaptionBinding = characterViewHolder.binding;
        // imageRes is an Android resource id, so images are drawn from app resources rather than
        // loaded from a URL.
        imageCaptionBinding.image.setImageResource(characterItem.imageRes);
        imageCaptionBinding.caption.setText(characterItem.name);
        // ActionClickListener here is the class imported from package ui, not the one in this
        // package, because a single-type import takes precedence over types in the same package.
        PressEffect.wrap(imageCaptionBinding.root).setClickListener(new ActionClickListener(2, this, characterItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = androidx.activity.e_2.a(viewGroup, R.layout.item_character, viewGroup, false);
        int viewId = R.id.characterImg;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBinder.findChildViewById(R.id.characterImg, view);
        if (imageFilterView != null) {
            viewId = R.id.characterName;
            TextView textView = (TextView) ViewBinder.findChildViewById(R.id.characterName, view);
            if (textView != null) {
                viewId = R.id.chatBtn;
                // chatBtn must exist for the row to be built, but it is not passed into the
                // binding.
                if (((TextView) ViewBinder.findChildViewById(R.id.chatBtn, view)) != null) {
                    return new CharacterViewHolder(new ImageCaptionBinding((ConstraintLayout) view, imageFilterView, textView));
                }
            }
        }
        // viewId names whichever of the three lookups failed first, e.g. R.id.characterName when
        // the image exists but the name view does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
