package app.ui.handlers;

import androidx.viewpager2.widget.ViewPager2;

import com.example.funsolchatgpt.ui.ArtResultFragment;

/**
 * Hands every position received in c to ArtResultFragment.showPage.
 */
public final class ArtResultPageChangeListener extends ViewPager2.e_2 {
    public ArtResultPageChangeListener(ArtResultFragment fragment) {
       super();
       this.fragment = fragment;
    }

    public final ArtResultFragment fragment;

    @Override
    public final void c(int position) {
        this.fragment.showPage(position);
    }
}
