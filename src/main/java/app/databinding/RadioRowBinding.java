/*
 * Holds a row's root layout, an inner container and its radio button.
 */
package app.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RadioRowBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull public final ConstraintLayout container;
    @NonNull public final RadioButton radio;
    /**
     * r, c and rb map to root, container and radio.
     */
    public RadioRowBinding(@NonNull ConstraintLayout r, @NonNull ConstraintLayout c, @NonNull RadioButton rb) {
        this.root = r;
        this.container = c;
        this.radio = rb;
    }
}
