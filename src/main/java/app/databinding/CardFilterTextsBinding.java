/*
 * Holds a CardView with an ImageFilterView and a title and a subtitle TextView, each set once by
 * the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class CardFilterTextsBinding {
    @NonNull public final CardView card;
    @NonNull public final ImageFilterView image;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    /**
     * The arguments come in a different order from the fields: title and subtitle first, then card
     * and image.
     */
    public CardFilterTextsBinding(@NonNull TextView title, @NonNull TextView subtitle, @NonNull CardView card, @NonNull ImageFilterView image){
        this.card=card; this.image=image; this.title=title; this.subtitle=subtitle;
    }
}
