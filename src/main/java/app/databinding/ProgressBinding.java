/*
 * Holds a progress screen's message text, progress bar and Lottie animation view in final fields
 * set by the constructor.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** Progress UI with Lottie and status text. */
public final class ProgressBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * The first argument is a ConstraintLayout; the other three go, in order, to the fields of the
     * same role.
     */
    public ProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView messageText, @NonNull ProgressBar progressBar, @NonNull LottieAnimationView loadingAnimation) {
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.loadingAnimation = loadingAnimation;
    }
}
