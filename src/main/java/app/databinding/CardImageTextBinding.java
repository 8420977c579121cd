/*
 * Groups a card, its image and two TextViews, and exposes the card a second time as root for
 * getRoot.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardImageTextBinding {
    @NonNull public final CardView card;
    @NonNull public final ImageView image;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    public CardImageTextBinding(@NonNull CardView card, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView subtitle){
        this.card=card; this.image=image; this.title=title; this.subtitle=subtitle;
        // root is the same CardView object as card; it is assigned here because a final field must
        // be set in the constructor.
        this.root = card;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final CardView root;

    @NonNull
    public CardView getRoot() {
        return root;
    }
}
