/*
 * Pairs a card with the one TextView inside it, in final fields set once by the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardTextBinding {
    @NonNull public final CardView card;
    @NonNull public final TextView text;
    public CardTextBinding(@NonNull CardView card, @NonNull TextView text){this.card=card; this.text=text;}
}
