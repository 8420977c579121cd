package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/** Layout with a chip group, a list and several sections. */
public final class HistoryFilterBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final Chip chipAll;

    @NonNull
    public final Chip chipToday;

    @NonNull
    public final Chip chipWeek;

    @NonNull
    public final Chip chipMonth;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final ConstraintLayout dateRange;

    @NonNull
    public final ConstraintLayout sortLayout;

    @NonNull
    public final ConstraintLayout typeLayout;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final ConstraintLayout applyLayout;

    @NonNull
    public final ConstraintLayout resetLayout;

    /**
     * Arguments follow field order. Four Chip and six ConstraintLayout arguments (root, dateRange,
     * sortLayout, typeLayout, applyLayout, resetLayout) are interchangeable within their type. A
     * swap compiles and only shows as the wrong view at run time.
     */
    public HistoryFilterBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout contentFrame, @NonNull Chip chipAll, @NonNull Chip chipToday, @NonNull Chip chipWeek, @NonNull Chip chipMonth, @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout dateRange, @NonNull ConstraintLayout sortLayout, @NonNull ConstraintLayout typeLayout, @NonNull RecyclerView historyList, @NonNull ConstraintLayout applyLayout, @NonNull ConstraintLayout resetLayout) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.chipAll = chipAll;
        this.chipToday = chipToday;
        this.chipWeek = chipWeek;
        this.chipMonth = chipMonth;
        this.chipGroup = chipGroup;
        this.dateRange = dateRange;
        this.sortLayout = sortLayout;
        this.typeLayout = typeLayout;
        this.historyList = historyList;
        this.applyLayout = applyLayout;
        this.resetLayout = resetLayout;
    }
}
