/*
 * Binds the views of the fragment_ai_task layout: a root layout, a content frame, four chips in a
 * chip group, five section layouts and a RecyclerView. inflate creates the layout, optionally adds
 * it to a parent, then hands it to bind, which finds each of the twelve child views by id and
 * throws on the first one absent. The constructor stores every view under a role name and again
 * under the id-style name, so both fields point at one object. getRoot returns the root layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.aski.chatgpt.ai.chatbotx.R;
import views.ViewBinder;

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
     * Argument order mirrors bind's lookup order, so bind can pass its found views straight
     * through; the root comes first.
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
        // Second names match the layout ids: contentFrame is admobContainer, chipAll through
        // chipMonth are chip1 through chip4, chipGroup is chipGroupFeedback, and historyList is
        // tasksRv.
        this.admobContainer = contentFrame;
        this.chip1 = chipAll;
        this.chip2 = chipToday;
        this.chip3 = chipWeek;
        this.chip4 = chipMonth;
        this.chipGroupFeedback = chipGroup;
        // dateRange, sortLayout, typeLayout, applyLayout and resetLayout each take the alias
        // assigned beside them, in the same order as bind's lookups.
        this.fb = dateRange;
        this.insta = sortLayout;
        this.parentNativeContainerHome = typeLayout;
        this.tasksRv = historyList;
        this.tiktok = applyLayout;
        this.twitter = resetLayout;
    }

    // The names the screens use for these views (the same views as the fields above).
    @NonNull
    public final FrameLayout admobContainer;
    @NonNull
    public final Chip chip1;
    @NonNull
    public final Chip chip2;
    @NonNull
    public final Chip chip3;
    @NonNull
    public final Chip chip4;
    @NonNull
    public final ChipGroup chipGroupFeedback;
    @NonNull
    public final ConstraintLayout fb;
    @NonNull
    public final ConstraintLayout insta;
    @NonNull
    public final ConstraintLayout parentNativeContainerHome;
    @NonNull
    public final RecyclerView tasksRv;
    @NonNull
    public final ConstraintLayout tiktok;
    @NonNull
    public final ConstraintLayout twitter;

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment, delegating to the three-argument form.
     */
    @NonNull
    public static HistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so layout parameters can come from parent without the
        // inflater attaching the view; attachment, when asked for, is done by addView next.
        View root = inflater.inflate(R.layout.fragment_ai_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated view goes through the same lookups as any view passed to bind directly.
        return bind(root);
    }

    /**
     * Looks up every view of R.layout.fragment_ai_task by id; the first one missing makes it throw, naming that id.
     */
    @NonNull
    public static HistoryFilterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out to the throw below; id is assigned
        // before each search, so after a break it holds the id that was not found, and the block
        // cannot fall through because its last step returns.
        missingId: {
            id = R.id.admob_container;
            FrameLayout admobContainerView = ViewBinder.findChildViewById(id, rootView);
            if (admobContainerView == null) {
                break missingId;
            }
            // R.id.chip1 fills both chipAll and chip1, since the constructor stores it under each
            // name.
            id = R.id.chip1;
            Chip chip1View = ViewBinder.findChildViewById(id, rootView);
            if (chip1View == null) {
                break missingId;
            }
            id = R.id.chip2;
            Chip chip2View = ViewBinder.findChildViewById(id, rootView);
            if (chip2View == null) {
                break missingId;
            }
            id = R.id.chip3;
            Chip chip3View = ViewBinder.findChildViewById(id, rootView);
            if (chip3View == null) {
                break missingId;
            }
            id = R.id.chip4;
            Chip chip4View = ViewBinder.findChildViewById(id, rootView);
            if (chip4View == null) {
                break missingId;
            }
            id = R.id.chipGroupFeedback;
            ChipGroup chipGroupFeedbackView = ViewBinder.findChildViewById(id, rootView);
            if (chipGroupFeedbackView == null) {
                break missingId;
            }
            id = R.id.fb;
            ConstraintLayout fbView = ViewBinder.findChildViewById(id, rootView);
            if (fbView == null) {
                break missingId;
            }
            id = R.id.insta;
            ConstraintLayout instaView = ViewBinder.findChildViewById(id, rootView);
            if (instaView == null) {
                break missingId;
            }
            id = R.id.parentNativeContainerHome;
            ConstraintLayout parentNativeContainerHomeView = ViewBinder.findChildViewById(id, rootView);
            if (parentNativeContainerHomeView == null) {
                break missingId;
            }
            id = R.id.tasksRv;
            RecyclerView tasksRvView = ViewBinder.findChildViewById(id, rootView);
            if (tasksRvView == null) {
                break missingId;
            }
            id = R.id.tiktok;
            ConstraintLayout tiktokView = ViewBinder.findChildViewById(id, rootView);
            if (tiktokView == null) {
                break missingId;
            }
            id = R.id.twitter;
            ConstraintLayout twitterView = ViewBinder.findChildViewById(id, rootView);
            if (twitterView == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new HistoryFilterBinding((ConstraintLayout) rootView, admobContainerView, chip1View, chip2View, chip3View, chip4View, chipGroupFeedbackView, fbView, instaView, parentNativeContainerHomeView, tasksRvView, tiktokView, twitterView);
        }
        // Converts the int id to its resource name, so a missing tasksRv yields a message ending
        // in id/tasksRv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
