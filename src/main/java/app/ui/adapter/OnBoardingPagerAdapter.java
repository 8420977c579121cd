package app.ui.adapter;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.handlers.AiFriendFragment;

import sc.j_2;

public final class OnBoardingPagerAdapter extends FragmentStateAdapter {

    public final boolean singlePage;

    public OnBoardingPagerAdapter(AiFriendFragment fm, boolean singlePage) {
        super(fm);
        j_2.f(fm, "fm");
        this.singlePage = singlePage;
    }

    /**
     * Gives position 0 only when singlePage is set, otherwise positions 0 and 1.
     */
    public int getItemCount() {
        return this.singlePage ? 1 : 2;
    }
}
