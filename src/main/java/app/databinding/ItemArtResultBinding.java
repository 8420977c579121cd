/*
 * Inflates the item_art_result layout and wraps its root and the single image inside it. inflate
 * creates a fresh tree that is not attached to parent, and throws if the image is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

public final class ItemArtResultBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageFilterView resultImg;
    public ItemArtResultBinding(@NonNull ConstraintLayout root, @NonNull ImageFilterView resultImg) {
        this.root = root;
        this.resultImg = resultImg;
    }
    @NonNull
    public static ItemArtResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the returned view is
        // the item's own root.
        View view = inflater.inflate(R.layout.item_art_result, parent, false);
        // The explicit cast throws ClassCastException if the found view is not an ImageFilterView.
        ImageFilterView img = (ImageFilterView) ViewBinder.findChildViewById(R.id.resultImg, view);
        if (img == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.resultImg));
        }
        // The root must be a ConstraintLayout for this cast to succeed.
        return new ItemArtResultBinding((ConstraintLayout) view, img);
    }
}
