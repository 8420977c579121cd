/*
 * Keeps references to a filter panel built from a root layout, fifteen chips, the chip group
 * holding them and a text input, all handed in ready-made through the constructor. Every chip and
 * the input is then stored a second time under another field name, so two names lead to one view
 * object. There is no inflate or bind method, so the caller must find the views first. getRoot
 * returns the layout a screen shows.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/** Panel with a chip group and a text input. */
public final class ChipFilterBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Chip chipAll;

    @NonNull
    public final Chip chipToday;

    @NonNull
    public final Chip chipWeek;

    @NonNull
    public final Chip chipMonth;

    @NonNull
    public final Chip chipYear;

    @NonNull
    public final Chip chipText;

    @NonNull
    public final Chip chipImage;

    @NonNull
    public final Chip chipVideo;

    @NonNull
    public final Chip chipAudio;

    @NonNull
    public final Chip chipCode;

    @NonNull
    public final Chip chipSearch;

    @NonNull
    public final Chip chipOther;

    @NonNull
    public final Chip chipNew;

    @NonNull
    public final Chip chipOld;

    @NonNull
    public final Chip chipDefault;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final EditText searchInput;

    /**
     * Every argument is non-null and chips are matched purely by position, so swapping two chip
     * arguments would bind each to the other's field under both of its names.
     */
    public ChipFilterBinding(@NonNull ConstraintLayout root, @NonNull Chip chipAll, @NonNull Chip chipToday, @NonNull Chip chipWeek, @NonNull Chip chipMonth, @NonNull Chip chipYear, @NonNull Chip chipText, @NonNull Chip chipImage, @NonNull Chip chipVideo, @NonNull Chip chipAudio, @NonNull Chip chipCode, @NonNull Chip chipSearch, @NonNull Chip chipOther, @NonNull Chip chipNew, @NonNull Chip chipOld, @NonNull Chip chipDefault, @NonNull ChipGroup chipGroup, @NonNull EditText searchInput, @NonNull ConstraintLayout innerLayout, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull TextView thirdLabel) {
        this.root = root;
        this.chipAll = chipAll;
        this.chipToday = chipToday;
        this.chipWeek = chipWeek;
        this.chipMonth = chipMonth;
        this.chipYear = chipYear;
        this.chipText = chipText;
        this.chipImage = chipImage;
        this.chipVideo = chipVideo;
        this.chipAudio = chipAudio;
        this.chipCode = chipCode;
        this.chipSearch = chipSearch;
        this.chipOther = chipOther;
        this.chipNew = chipNew;
        this.chipOld = chipOld;
        this.chipDefault = chipDefault;
        this.chipGroup = chipGroup;
        this.searchInput = searchInput;
        // The second names pair by position: chipAll is also chipEnglish, chipToday is chipArabic,
        // and so on through chipDefault as chipBengali, with searchInput as inputText; setting
        // checked state through either name changes the same Chip.
        this.chipEnglish = chipAll;
        this.chipArabic = chipToday;
        this.chipUrdu = chipWeek;
        this.chipDutch = chipMonth;
        this.chipGerman = chipYear;
        this.chipItalian = chipText;
        this.chipJapanese = chipImage;
        this.chipSpanish = chipVideo;
        this.chipFrench = chipAudio;
        this.chipChinese = chipCode;
        this.chipHindi = chipSearch;
        this.chipRussian = chipOther;
        this.chipPolish = chipNew;
        this.chipSwedish = chipOld;
        this.chipBengali = chipDefault;
        this.inputText = searchInput;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final Chip chipEnglish;
    /**
     * Same object as chipToday, so a listener set through one name is set on both.
     */
    @NonNull
    public final Chip chipArabic;
    @NonNull
    public final Chip chipUrdu;
    @NonNull
    public final Chip chipDutch;
    @NonNull
    public final Chip chipGerman;
    @NonNull
    public final Chip chipItalian;
    @NonNull
    public final Chip chipJapanese;
    @NonNull
    public final Chip chipSpanish;
    @NonNull
    public final Chip chipFrench;
    @NonNull
    public final Chip chipChinese;
    @NonNull
    public final Chip chipHindi;
    @NonNull
    public final Chip chipRussian;
    @NonNull
    public final Chip chipPolish;
    @NonNull
    public final Chip chipSwedish;
    @NonNull
    public final Chip chipBengali;
    /**
     * The same EditText as searchInput, so text read from either field matches.
     */
    @NonNull
    public final EditText inputText;

    /**
     * Returns the root layout passed first to the constructor.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
