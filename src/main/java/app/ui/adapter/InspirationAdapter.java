/*
 * Shows inspiration items in one of two card layouts picked by layoutType at construction; each
 * card has an image, an uppercased title and a try control. Items come from an AsyncListDiffer.
 * onCreateViewHolder builds the binding by hand and throws with the missing view's name.
 * onBindViewHolder loads the image with Glide, replays a slide-down fade-in on every bind and
 * attaches a click listener carrying the item and this adapter. getItemViewType is not overridden,
 * so layoutType alone decides which holder is created and which cast binding uses.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewBinder;
import app.databinding.CardFilterTextsBinding;
import app.databinding.CardTextsBinding;
import app.model.InspirationItem;

import com.aski.chatgpt.ai.chatbotx.R;
import com.bumptech.glide.Glide;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InspirationAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Value 1 selects the vertical layout; any other value selects the default one. Being final,
     * it cannot change between creating and binding a holder, and the casts in onBindViewHolder
     * rely on that.
     */
    public final int layoutType;
    /**
     * Kept for the click listeners, which receive this adapter; nothing in this class calls it
     * directly.
     */
    public final Function1<String, Unit> onItemClick;
    public final AsyncListDiffer<InspirationItem> differ;

    public InspirationAdapter(int layoutType, Function1<? super String, Unit> onItemClick) {
        this.layoutType = layoutType;
        // The cast only drops the wildcard: a function accepting any supertype of String also
        // accepts a String.
        this.onItemClick = (Function1<String, Unit>) onItemClick;
        differ = new AsyncListDiffer<>(this, new InspirationDiffCallback());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Starts as the last ID checked, so when image and title exist but the try button does
        // not, the message names tryBtn.
        int missingId = R.id.tryBtn;

        if (layoutType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspiration_vertical, parent, false);
            ImageFilterView image = (ImageFilterView) ViewBinder.findChildView(R.id.inspireImg, view);
            if (image != null) {
                TextView title = (TextView) ViewBinder.findChildView(R.id.inspireTv, view);
                if (title != null) {
                    TextView tryButton = (TextView) ViewBinder.findChildView(R.id.tryBtn, view);
                    if (tryButton != null) {
                        CardView card = (CardView) view;
                        CardFilterTextsBinding binding = new CardFilterTextsBinding(title, tryButton, card, image);
                        return new InspirationVerticalViewHolder(binding);
                    }
                } else {
                    missingId = R.id.inspireTv;
                }
            } else {
                missingId = R.id.inspireImg;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inspiration, parent, false);
            ImageFilterView image = (ImageFilterView) ViewBinder.findChildView(R.id.inspireImg, view);
            if (image != null) {
                TextView title = (TextView) ViewBinder.findChildView(R.id.inspireTv, view);
                if (title != null) {
                    TextView tryButton = (TextView) ViewBinder.findChildView(R.id.tryBtn, view);
                    if (tryButton != null) {
                        CardView card = (CardView) view;
                        CardTextsBinding binding = new CardTextsBinding(title, tryButton, card, image);
                        return new InspirationViewHolder(binding);
                    }
                } else {
                    missingId = R.id.inspireTv;
                }
            } else {
                missingId = R.id.inspireImg;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position
    ) {
        // Must match the branch in onCreateViewHolder, since the holder is cast to the class that
        // branch created.
        if (layoutType == 1) {
            InspirationVerticalViewHolder styleViewHolder = (InspirationVerticalViewHolder) holder;
            InspirationItem style = differ.getCurrentList().get(position);
            CardFilterTextsBinding binding = styleViewHolder.binding;

            // centerCrop scales the image to fill the view and crops whatever overflows.
            Glide.with(binding.card)
                    .load(style.image)
                    .centerCrop()
                    .into(binding.image);

            View view = binding.card;

            // Set initial position and alpha
            view.setAlpha(0f);
            // Starting at -200 and animating translationYBy 200 ends at 0, the laid-out position;
            // because this runs on every bind, a row scrolled back into view replays the 300 ms
            // entrance.
            view.setTranslationY(-200f);

            // Animate to final position and alpha
            view.animate()
                    .alpha(1f)
                    .translationYBy(200f)
                    .setDuration(300L)
                    .start();


            binding.title.setText(style.title.toUpperCase(Locale.ROOT));

            // The vertical layout uses ClickHandler where the default layout uses
            // ItemClickListener; both get this adapter and the bound item.
            binding.subtitle.setOnClickListener(new ClickHandler(2, this, style));
        } else {

            InspirationViewHolder inspirationViewHolder = (InspirationViewHolder) holder;
            InspirationItem style = differ.getCurrentList().get(position);
            CardTextsBinding binding = inspirationViewHolder.binding;

            Glide.with(binding.card)
                    .load(style.image)
                    .centerCrop()
                    .into(binding.image);

            binding.title.setText(style.title.toUpperCase(Locale.ROOT));


            View view = binding.card;

            // Set initial position and alpha
            view.setAlpha(0f);
            view.setTranslationY(-200f);

            // Animate to final position and alpha
            view.animate()
                    .alpha(1f)
                    .translationYBy(200f)
                    .setDuration(300L)
                    .start();

            binding.subtitle.setOnClickListener(new ItemClickListener(3, this, style));
        }
    }


    /**
     * Holder for the default layout, rooted at the card so the whole card is the item view.
     */
    public final class InspirationViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final CardTextsBinding binding;

        public InspirationViewHolder(@NonNull CardTextsBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }


    /**
     * Holder for the vertical layout with its filter-image binding.
     */
    public final class InspirationVerticalViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final CardFilterTextsBinding binding;

        public InspirationVerticalViewHolder(@NonNull CardFilterTextsBinding binding) {
            super(binding.card);
            this.binding = binding;
        }
    }

    /**
     * Counted from the differ's current list, the same list both bind branches index.
     */
    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
