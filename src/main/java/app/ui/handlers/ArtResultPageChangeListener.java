/*
 * Connects a ViewPager2 to an ArtResultFragment so that the fragment reacts when a page is
 * selected.
 */
package app.ui.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.example.funsolchatgpt.ui.ArtResultFragment;

/**
 * Hands every position received in onPageSelected to ArtResultFragment.showPage.
 */
public final class ArtResultPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public ArtResultPageChangeListener(ArtResultFragment fragment) {
       super();
       this.fragment = fragment;
    }

    /**
     * A strong reference, so the fragment stays reachable for as long as this callback object
     * does.
     */
    public final ArtResultFragment fragment;

    @Override
    public final void onPageSelected(int position) {
        this.fragment.showPage(position);
    }
}
