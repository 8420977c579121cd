/*
 * Gives the advanced-settings sheet binding a second type name. The class adds no fields or
 * methods of its own, so every view reference comes from AdvanceSheetBinding, and one instance can
 * be passed wherever either type is expected.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.skydoves.powerspinner.PowerSpinnerView;

/**
 * AdvanceSheetBinding (R.layout.sheet_advance_setting, the same views and field names) under the name
 * AdvanceSettingClickListener builds and reads it by. AiArtFragment.advanceSheetBinding holds this type, so
 * readers that name it AdvanceSheetBinding see the same object.
 */
public final class LayoutSheetAdvanceSettingBinding extends AdvanceSheetBinding {

    /**
     * Takes the 28 views in the superclass's exact order: the root first, then the accuracy,
     * filter, method and negative-prompt views, the five s1 to s5 groups of layout, label and
     * image, the seed and steps views, and the three text views.
     */
    public LayoutSheetAdvanceSettingBinding(@NonNull ConstraintLayout root, @NonNull ImageView accuracyInfo, @NonNull SeekBar accuracySeekbar, @NonNull PowerSpinnerView filterSpinner, @NonNull ImageView methodsInfo, @NonNull EditText negativePromptEt, @NonNull LinearLayout s1, @NonNull TextView s1Label, @NonNull ImageView s1Image, @NonNull LinearLayout s2, @NonNull TextView s2Label, @NonNull ImageView s2Image, @NonNull LinearLayout s3, @NonNull TextView s3Label, @NonNull ImageView s3Image, @NonNull LinearLayout s4, @NonNull TextView s4Label, @NonNull ImageView s4Image, @NonNull LinearLayout s5, @NonNull TextView s5Label, @NonNull ImageView s5Image, @NonNull ImageView seedInfo, @NonNull EditText seedsEt, @NonNull ImageView stepsInfo, @NonNull SeekBar stepsSeekbar, @NonNull TextView guidanceValueText, @NonNull TextView tvReset, @NonNull TextView stepsValueText) {
        // The views are forwarded by position and unchanged. Many parameters share a type, so
        // swapping two of the same type still compiles but wires the wrong view to a field.
        super(root, accuracyInfo, accuracySeekbar, filterSpinner, methodsInfo, negativePromptEt, s1, s1Label, s1Image, s2, s2Label, s2Image, s3, s3Label, s3Image, s4, s4Label, s4Image, s5, s5Label, s5Image, seedInfo, seedsEt, stepsInfo, stepsSeekbar, guidanceValueText, tvReset, stepsValueText);
    }
}
