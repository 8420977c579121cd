/*
 * Holds a loading screen's root layout, a Lottie animation view, a button, three image icons and
 * three text views as final fields set once by the constructor, with no inflate or lookup step of
 * its own.
 */
package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** Layout with a Lottie animation, a button, icons and texts. */
public final class LottieLoadingBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Arguments run root, back icon, button, close icon, icon image, title, animation, message,
     * subtitle; each goes to the field of the same role, so callers must keep this order.
     */
    public LottieLoadingBinding(@NonNull ConstraintLayout root, @NonNull ImageView backIcon, @NonNull Button actionButton, @NonNull ImageView closeIcon, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull LottieAnimationView loadingAnimation, @NonNull TextView messageText, @NonNull TextView subtitleText) {
        this.root = root;
        this.backIcon = backIcon;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
    }
}
