/*
 * Holds a card's root view, two icons and a text label in final fields that only the constructor
 * sets; nothing here inflates or looks up views.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

/** Card item with two icons and a label. */
public final class CardItemBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Arguments run left icon, right icon, label, while the fields list the label before the right
     * icon.
     */
    public CardItemBinding(@NonNull CardView root, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull TextView label) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }
}
