/*
 * Holds a label, six chips, a text input and a clear icon, in final fields assigned once in the
 * constructor.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

public final class FilterChipsBinding {
    @NonNull public final TextView label;
    /**
     * The chips are six separate fields, not an array, so code that handles all of them must name
     * each one.
     */
    @NonNull public final Chip chipOne;
    @NonNull public final Chip chipTwo;
    @NonNull public final Chip chipThree;
    @NonNull public final Chip chipFour;
    @NonNull public final Chip chipFive;
    @NonNull public final Chip chipSix;
    @NonNull public final EditText input;
    @NonNull public final ImageView clearIcon;

    /**
     * The root r is accepted but stored in no field. A holder of this object cannot get the root
     * back from it.
     */
    public FilterChipsBinding(@NonNull ConstraintLayout r,
                              @NonNull TextView label,
                              @NonNull Chip chipOne, @NonNull Chip chipTwo, @NonNull Chip chipThree,
                              @NonNull Chip chipFour, @NonNull Chip chipFive, @NonNull Chip chipSix,
                              @NonNull EditText input, @NonNull ImageView clearIcon) {
        this.label = label;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chipFour = chipFour;
        this.chipFive = chipFive;
        this.chipSix = chipSix;
        this.input = input;
        this.clearIcon = clearIcon;
    }
}
