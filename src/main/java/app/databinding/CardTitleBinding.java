/*
 * Pairs a card with its title TextView, in final fields set once by the constructor.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardTitleBinding {
    @NonNull public final CardView card;
    @NonNull public final TextView text;
    public CardTitleBinding(@NonNull CardView card, @NonNull TextView text){this.card=card; this.text=text;}
}
