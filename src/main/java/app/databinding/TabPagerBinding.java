package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Layout with tabs and a ViewPager2. */
public final class TabPagerBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Arguments follow field order. root, toolbar and bottomBar are all ConstraintLayout, so
     * swapping any two compiles. This class does not link tabs to pager.
     */
    public TabPagerBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout toolbar, @NonNull ImageView backIcon, @NonNull ConstraintLayout bottomBar, @NonNull TabLayout tabs, @NonNull ViewPager2 pager) {
        this.root = root;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.backIcon = backIcon;
        this.bottomBar = bottomBar;
        this.tabs = tabs;
        this.pager = pager;
    }
}
