/*
 * Keeps seven views of one card row in final fields: the card, a title and a subtitle, three
 * ImageViews and a divider View.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardItemBinding2 {
    @NonNull public final CardView card;
    @NonNull public final TextView title;
    @NonNull public final ImageView icon;
    @NonNull public final ImageView thumbnail;
    @NonNull public final View divider;
    @NonNull public final ImageView badge;
    @NonNull public final TextView subtitle;
    /**
     * Each argument goes straight into the field of the same name. No view is looked up, so the
     * caller must pass the views from this card.
     */
    public CardItemBinding2(@NonNull CardView card,@NonNull TextView title,@NonNull ImageView icon,@NonNull ImageView thumbnail,@NonNull View divider,@NonNull ImageView badge,@NonNull TextView subtitle){this.card=card;this.title=title;this.icon=icon;this.thumbnail=thumbnail;this.divider=divider;this.badge=badge;this.subtitle=subtitle;}
}
