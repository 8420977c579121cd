/*
 * Inflates the item_downloads layout, whose root is a CardView, and keeps that card, a check image
 * and a download image. inflate looks up check first, then downloadImg, and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

public final class ItemDownloadsBinding {
    @NonNull public final CardView card;
    @NonNull public final ImageView check;
    @NonNull public final ImageView downloadImg;
    /**
     * The parameter download is stored as downloadImg.
     */
    public ItemDownloadsBinding(@NonNull CardView card, @NonNull ImageView check, @NonNull ImageView download) {
        this.card = card;
        this.check = check;
        this.downloadImg = download;
    }
    @NonNull
    public static ItemDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // The view is not attached: parent only provides layout params for the card root.
        View v = inflater.inflate(R.layout.item_downloads, parent, false);
        ImageView check = (ImageView) ViewBinder.findChildViewById(R.id.check, v);
        if (check == null) throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(R.id.check));
        ImageView download = (ImageView) ViewBinder.findChildViewById(R.id.downloadImg, v);
        if (download == null) throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(R.id.downloadImg));
        // The root must be a CardView, or this cast throws ClassCastException.
        return new ItemDownloadsBinding((CardView) v, check, download);
    }
}
