/*
 * Bundles the views of a filter panel: a root layout, a content frame, a close icon, three chip
 * groups with nine chips, two text inputs with their labels, and a titled section. The constructor
 * stores each view under a role name and again under a second field name, so both names reach one
 * object and a change through either shows in the other. There is no inflate step; views arrive
 * already found. getRoot returns the root layout.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/** Panel with chip groups, text inputs and labels. */
public final class FilterPanelBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ChipGroup styleGroup;

    @NonNull
    public final Chip chipHot;

    @NonNull
    public final Chip chipNew;

    @NonNull
    public final Chip chipTop;

    @NonNull
    public final Chip chipFree;

    @NonNull
    public final Chip chipPaid;

    @NonNull
    public final ChipGroup toneGroup;

    @NonNull
    public final Chip chipFast;

    @NonNull
    public final Chip chipSlow;

    @NonNull
    public final ChipGroup lengthGroup;

    @NonNull
    public final Chip chipSmall;

    @NonNull
    public final Chip chipLarge;

    @NonNull
    public final EditText keywordInput;

    @NonNull
    public final TextView keywordLabel;

    @NonNull
    public final ConstraintLayout sectionLayout;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final EditText customInput;

    @NonNull
    public final TextView customLabel;

    /**
     * Chips are taken by position before their groups, so a change in argument order would place a
     * chip under the wrong pair of names; which chip sits in which group comes from the layout,
     * not from this class.
     */
    public FilterPanelBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout contentFrame, @NonNull ImageView closeIcon, @NonNull Chip chipHot, @NonNull Chip chipNew, @NonNull Chip chipTop, @NonNull Chip chipFree, @NonNull Chip chipPaid, @NonNull Chip chipFast, @NonNull Chip chipSlow, @NonNull Chip chipSmall, @NonNull Chip chipLarge, @NonNull ChipGroup styleGroup, @NonNull ChipGroup toneGroup, @NonNull ChipGroup lengthGroup, @NonNull EditText keywordInput, @NonNull TextView keywordLabel, @NonNull ConstraintLayout sectionLayout, @NonNull TextView sectionTitle, @NonNull EditText customInput, @NonNull TextView customLabel) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.closeIcon = closeIcon;
        this.chipHot = chipHot;
        this.chipNew = chipNew;
        this.chipTop = chipTop;
        this.chipFree = chipFree;
        this.chipPaid = chipPaid;
        this.chipFast = chipFast;
        this.chipSlow = chipSlow;
        this.chipSmall = chipSmall;
        this.chipLarge = chipLarge;
        this.styleGroup = styleGroup;
        this.toneGroup = toneGroup;
        this.lengthGroup = lengthGroup;
        this.keywordInput = keywordInput;
        this.keywordLabel = keywordLabel;
        this.sectionLayout = sectionLayout;
        this.sectionTitle = sectionTitle;
        this.customInput = customInput;
        this.customLabel = customLabel;
        // Second names pair by position: contentFrame is admobContainerCollapsable, closeIcon is
        // back, and the three groups are chipGroupFeedback, chipGroupFeedback2 and
        // chipGroupFeedback3 in style, tone, length order.
        this.admobContainerCollapsable = contentFrame;
        this.back = closeIcon;
        // Chip numbers do not follow argument order: chipHot is chip1 but chipNew is chip10, with
        // chipTop through chipLarge taking chip2, chip3, chip4, chip5, chip7, chip8 and chip9.
        this.chip1 = chipHot;
        this.chip10 = chipNew;
        this.chip2 = chipTop;
        this.chip3 = chipFree;
        this.chip4 = chipPaid;
        this.chip5 = chipFast;
        this.chip7 = chipSlow;
        this.chip8 = chipSmall;
        this.chip9 = chipLarge;
        this.chipGroupFeedback = styleGroup;
        this.chipGroupFeedback2 = toneGroup;
        this.chipGroupFeedback3 = lengthGroup;
        this.elseEt = keywordInput;
        // generateBtn and generateBtn2 hold the keyword label TextView and the section
        // ConstraintLayout, so click handling set on either name acts on those views.
        this.generateBtn = keywordLabel;
        this.generateBtn2 = sectionLayout;
        this.headingTv = sectionTitle;
        this.promptEt = customInput;
        this.toolbar = customLabel;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final FrameLayout admobContainerCollapsable;
    @NonNull
    public final ImageView back;
    @NonNull
    public final Chip chip1;
    @NonNull
    public final Chip chip10;
    @NonNull
    public final Chip chip2;
    @NonNull
    public final Chip chip3;
    @NonNull
    public final Chip chip4;
    @NonNull
    public final Chip chip5;
    @NonNull
    public final Chip chip7;
    @NonNull
    public final Chip chip8;
    @NonNull
    public final Chip chip9;
    @NonNull
    public final ChipGroup chipGroupFeedback;
    @NonNull
    public final ChipGroup chipGroupFeedback2;
    @NonNull
    public final ChipGroup chipGroupFeedback3;
    @NonNull
    public final EditText elseEt;
    /**
     * The TextView also reachable as keywordLabel.
     */
    @NonNull
    public final TextView generateBtn;
    /**
     * A ConstraintLayout, the same object as sectionLayout.
     */
    @NonNull
    public final ConstraintLayout generateBtn2;
    @NonNull
    public final TextView headingTv;
    @NonNull
    public final EditText promptEt;
    /**
     * The TextView also reachable as customLabel.
     */
    @NonNull
    public final TextView toolbar;

    /**
     * Returns the root layout given first to the constructor.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
