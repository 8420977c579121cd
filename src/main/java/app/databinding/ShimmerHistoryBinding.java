/*
 * Holds a scrolling history screen's views: an outer scroll view as root, an empty-state layout, a
 * toolbar, a detail scroll area with header, date and count texts, three RecyclerViews, a search
 * row and a shimmer placeholder with status text. The constructor takes them in an order unlike
 * the field order and stores each once; nothing here inflates or finds views.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/** Scrolling layout with lists, a search input and a shimmer placeholder. */
public final class ShimmerHistoryBinding {
    /**
     * The root of this binding, taken from the first constructor argument.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * A second NestedScrollView, taken from the fourth constructor argument.
     */
    @NonNull
    public final NestedScrollView detailScroll;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView countText;

    /**
     * The twelfth argument; historyList is the eighth and pagerList the last.
     */
    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView searchLabel;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RecyclerView pagerList;

    /**
     * Arguments are matched by position, and several share a type, such as the two
     * NestedScrollViews and the three RecyclerViews, so the compiler cannot catch a misordered
     * call among them.
     */
    public ShimmerHistoryBinding(@NonNull NestedScrollView scrollView, @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout emptyLayout, @NonNull NestedScrollView detailScroll, @NonNull TextView emptyText, @NonNull ImageView emptyIcon, @NonNull TextView headerText, @NonNull RecyclerView historyList, @NonNull TextView dateText, @NonNull ConstraintLayout toolbar, @NonNull ImageView backIcon, @NonNull RecyclerView secondList, @NonNull TextView countText, @NonNull ConstraintLayout footer, @NonNull EditText searchInput, @NonNull TextView searchLabel, @NonNull ImageView searchIcon, @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView statusText, @NonNull RecyclerView pagerList) {
        this.scrollView = scrollView;
        this.contentFrame = contentFrame;
        this.emptyLayout = emptyLayout;
        this.detailScroll = detailScroll;
        this.emptyText = emptyText;
        this.emptyIcon = emptyIcon;
        this.headerText = headerText;
        this.historyList = historyList;
        this.dateText = dateText;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.secondList = secondList;
        this.countText = countText;
        this.footer = footer;
        this.searchInput = searchInput;
        this.searchLabel = searchLabel;
        this.searchIcon = searchIcon;
        this.shimmerLayout = shimmerLayout;
        this.statusText = statusText;
        this.pagerList = pagerList;
    }
}
