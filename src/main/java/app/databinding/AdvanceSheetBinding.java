/*
 * Binds the advanced settings sheet's views by id and exposes them as fields. inflate inflates the
 * layout unattached and calls bind, which requires every listed view, including several it checks
 * but does not keep, and fails on the first absent one in its check order. The constructor is
 * public, unlike those of the other bindings here, so a caller can also build a binding straight
 * from views it already holds, without bind's checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.skydoves.powerspinner.PowerSpinnerView;

import com.aski.chatgpt.ai.chatbotx.R;

import views.ViewBinder;

/**
 * The AI Art advanced settings sheet (R.layout.sheet_advance_setting): image size options s1..s5, sampling
 * steps, image accuracy, seed, negative prompt and sampling method. The constructor takes the views in the
 * order AdvanceSettingClickListener passes them (it names this class LayoutSheetAdvanceSettingBinding).
 */
public class AdvanceSheetBinding implements ViewBinding {
    /**
     * The sheet's top view; bind casts the root it is given to ConstraintLayout, so a root of any
     * other type fails there.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView accuracyInfo;

    @NonNull
    public final SeekBar accuracySeekbar;

    /** The sampling methods (AdvanceSettingSheetContinuation says styleSpinner). */
    @NonNull
    public final PowerSpinnerView filterSpinner;

    @NonNull
    public final ImageView methodsInfo;

    @NonNull
    public final EditText negativePromptEt;

    /**
     * Each of s1 to s5 comes with a label and an image field. The constructor takes them as row,
     * label, image, while bind looks them up as row, image, label, so match arguments by name, not
     * by position, when editing either one.
     */
    @NonNull
    public final LinearLayout s1;

    /** R.id.s1Tv */
    @NonNull
    public final TextView s1Label;

    /** R.id.s1img */
    @NonNull
    public final ImageView s1Image;

    @NonNull
    public final LinearLayout s2;

    /** R.id.s2Tv */
    @NonNull
    public final TextView s2Label;

    /** R.id.s2img */
    @NonNull
    public final ImageView s2Image;

    @NonNull
    public final LinearLayout s3;

    /** R.id.s3Tv */
    @NonNull
    public final TextView s3Label;

    /** R.id.s3img */
    @NonNull
    public final ImageView s3Image;

    @NonNull
    public final LinearLayout s4;

    /** R.id.s4Tv */
    @NonNull
    public final TextView s4Label;

    /** R.id.s4img */
    @NonNull
    public final ImageView s4Image;

    @NonNull
    public final LinearLayout s5;

    /** R.id.s5Tv */
    @NonNull
    public final TextView s5Label;

    /** R.id.s5img */
    @NonNull
    public final ImageView s5Image;

    @NonNull
    public final ImageView seedInfo;

    /** The seed (SeedTextWatcher says seedLayout). */
    @NonNull
    public final EditText seedsEt;

    @NonNull
    public final ImageView stepsInfo;

    @NonNull
    public final SeekBar stepsSeekbar;

    /** R.id.tvAccuracy: the image accuracy value. */
    @NonNull
    public final TextView guidanceValueText;

    @NonNull
    public final TextView tvReset;

    /** R.id.tvSteps: the sampling steps value. */
    @NonNull
    public final TextView stepsValueText;

    public AdvanceSheetBinding(@NonNull ConstraintLayout root, @NonNull ImageView accuracyInfo, @NonNull SeekBar accuracySeekbar, @NonNull PowerSpinnerView filterSpinner, @NonNull ImageView methodsInfo, @NonNull EditText negativePromptEt, @NonNull LinearLayout s1, @NonNull TextView s1Label, @NonNull ImageView s1Image, @NonNull LinearLayout s2, @NonNull TextView s2Label, @NonNull ImageView s2Image, @NonNull LinearLayout s3, @NonNull TextView s3Label, @NonNull ImageView s3Image, @NonNull LinearLayout s4, @NonNull TextView s4Label, @NonNull ImageView s4Image, @NonNull LinearLayout s5, @NonNull TextView s5Label, @NonNull ImageView s5Image, @NonNull ImageView seedInfo, @NonNull EditText seedsEt, @NonNull ImageView stepsInfo, @NonNull SeekBar stepsSeekbar, @NonNull TextView guidanceValueText, @NonNull TextView tvReset, @NonNull TextView stepsValueText) {
        this.root = root;
        this.accuracyInfo = accuracyInfo;
        this.accuracySeekbar = accuracySeekbar;
        this.filterSpinner = filterSpinner;
        this.methodsInfo = methodsInfo;
        this.negativePromptEt = negativePromptEt;
        this.s1 = s1;
        this.s1Label = s1Label;
        this.s1Image = s1Image;
        this.s2 = s2;
        this.s2Label = s2Label;
        this.s2Image = s2Image;
        this.s3 = s3;
        this.s3Label = s3Label;
        this.s3Image = s3Image;
        this.s4 = s4;
        this.s4Label = s4Label;
        this.s4Image = s4Image;
        this.s5 = s5;
        this.s5Label = s5Label;
        this.s5Image = s5Image;
        this.seedInfo = seedInfo;
        this.seedsEt = seedsEt;
        this.stepsInfo = stepsInfo;
        this.stepsSeekbar = stepsSeekbar;
        this.guidanceValueText = guidanceValueText;
        this.tvReset = tvReset;
        this.stepsValueText = stepsValueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdvanceSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params generated from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvanceSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand, so the binding's root is the sheet's own
        // view even when a parent is given.
        View root = inflater.inflate(R.layout.sheet_advance_setting, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static AdvanceSheetBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the view that was not found.
        missingId: {
            id = R.id.accuracyInfo;
            ImageView accuracyInfo = ViewBinder.findChildViewById(id, rootView);
            if (accuracyInfo == null) {
                break missingId;
            }
            // accuracyRefT must be present but is not kept. The same holds for seedRefT, sizeFlow,
            // sizeRefT, stepsRefT, tvNegative, tvSample and tvSetting: removing any of them from
            // the layout makes bind throw, even though no field refers to it.
            id = R.id.accuracyRefT;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.accuracySeekbar;
            SeekBar accuracySeekbar = ViewBinder.findChildViewById(id, rootView);
            if (accuracySeekbar == null) {
                break missingId;
            }
            id = R.id.filterSpinner;
            PowerSpinnerView filterSpinner = ViewBinder.findChildViewById(id, rootView);
            if (filterSpinner == null) {
                break missingId;
            }
            id = R.id.methodsInfo;
            ImageView methodsInfo = ViewBinder.findChildViewById(id, rootView);
            if (methodsInfo == null) {
                break missingId;
            }
            id = R.id.negativePromptEt;
            EditText negativePromptEt = ViewBinder.findChildViewById(id, rootView);
            if (negativePromptEt == null) {
                break missingId;
            }
            id = R.id.s1;
            LinearLayout s1 = ViewBinder.findChildViewById(id, rootView);
            if (s1 == null) {
                break missingId;
            }
            // The image is looked up before the label, although the constructor takes the label
            // first.
            id = R.id.s1img;
            ImageView s1Image = ViewBinder.findChildViewById(id, rootView);
            if (s1Image == null) {
                break missingId;
            }
            id = R.id.s1Tv;
            TextView s1Label = ViewBinder.findChildViewById(id, rootView);
            if (s1Label == null) {
                break missingId;
            }
            id = R.id.s2;
            LinearLayout s2 = ViewBinder.findChildViewById(id, rootView);
            if (s2 == null) {
                break missingId;
            }
            id = R.id.s2img;
            ImageView s2Image = ViewBinder.findChildViewById(id, rootView);
            if (s2Image == null) {
                break missingId;
            }
            id = R.id.s2Tv;
            TextView s2Label = ViewBinder.findChildViewById(id, rootView);
            if (s2Label == null) {
                break missingId;
            }
            id = R.id.s3;
            LinearLayout s3 = ViewBinder.findChildViewById(id, rootView);
            if (s3 == null) {
                break missingId;
            }
            id = R.id.s3img;
            ImageView s3Image = ViewBinder.findChildViewById(id, rootView);
            if (s3Image == null) {
                break missingId;
            }
            id = R.id.s3Tv;
            TextView s3Label = ViewBinder.findChildViewById(id, rootView);
            if (s3Label == null) {
                break missingId;
            }
            id = R.id.s4;
            LinearLayout s4 = ViewBinder.findChildViewById(id, rootView);
            if (s4 == null) {
                break missingId;
            }
            id = R.id.s4img;
            ImageView s4Image = ViewBinder.findChildViewById(id, rootView);
            if (s4Image == null) {
                break missingId;
            }
            id = R.id.s4Tv;
            TextView s4Label = ViewBinder.findChildViewById(id, rootView);
            if (s4Label == null) {
                break missingId;
            }
            id = R.id.s5;
            LinearLayout s5 = ViewBinder.findChildViewById(id, rootView);
            if (s5 == null) {
                break missingId;
            }
            id = R.id.s5img;
            ImageView s5Image = ViewBinder.findChildViewById(id, rootView);
            if (s5Image == null) {
                break missingId;
            }
            id = R.id.s5Tv;
            TextView s5Label = ViewBinder.findChildViewById(id, rootView);
            if (s5Label == null) {
                break missingId;
            }
            id = R.id.seedInfo;
            ImageView seedInfo = ViewBinder.findChildViewById(id, rootView);
            if (seedInfo == null) {
                break missingId;
            }
            id = R.id.seedRefT;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.seedsEt;
            EditText seedsEt = ViewBinder.findChildViewById(id, rootView);
            if (seedsEt == null) {
                break missingId;
            }
            // sizeFlow is checked as a Flow helper, not a visible widget, and like the other
            // reference views it is dropped once found.
            id = R.id.sizeFlow;
            if (ViewBinder.<Flow>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.sizeRefT;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.stepsInfo;
            ImageView stepsInfo = ViewBinder.findChildViewById(id, rootView);
            if (stepsInfo == null) {
                break missingId;
            }
            id = R.id.stepsRefT;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.stepsSeekbar;
            SeekBar stepsSeekbar = ViewBinder.findChildViewById(id, rootView);
            if (stepsSeekbar == null) {
                break missingId;
            }
            // The lookup order keeps to the ids, not to the field names: tvAccuracy becomes
            // guidanceValueText and tvSteps becomes stepsValueText.
            id = R.id.tvAccuracy;
            TextView guidanceValueText = ViewBinder.findChildViewById(id, rootView);
            if (guidanceValueText == null) {
                break missingId;
            }
            id = R.id.tvNegative;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvReset;
            TextView tvReset = ViewBinder.findChildViewById(id, rootView);
            if (tvReset == null) {
                break missingId;
            }
            id = R.id.tvSample;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvSetting;
            if (ViewBinder.<TextView>findChildViewById(id, rootView) == null) {
                break missingId;
            }
            id = R.id.tvSteps;
            TextView stepsValueText = ViewBinder.findChildViewById(id, rootView);
            if (stepsValueText == null) {
                break missingId;
            }
            // Reached only when every lookup has found its view; arguments go in the constructor's
            // order, which differs from the lookup order for each size row's label and image.
            return new AdvanceSheetBinding((ConstraintLayout) rootView, accuracyInfo, accuracySeekbar, filterSpinner, methodsInfo, negativePromptEt, s1, s1Label, s1Image, s2, s2Label, s2Image, s3, s3Label, s3Image, s4, s4Label, s4Image, s5, s5Label, s5Image, seedInfo, seedsEt, stepsInfo, stepsSeekbar, guidanceValueText, tvReset, stepsValueText);
        }
        // Names the first missing id in lookup order. For example, when both s2 and seedsEt are
        // absent, s2 is reported because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
