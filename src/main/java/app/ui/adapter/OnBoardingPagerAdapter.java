package app.ui.adapter;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.handlers.AiFriendFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingPagerAdapter extends FragmentStateAdapter {

    public final boolean singlePage;

    public OnBoardingPagerAdapter(AiFriendFragment fm, boolean singlePage) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.singlePage = singlePage;
    }

    /**
     * Gives position 0 only when singlePage is set, otherwise positions 0 and 1.
     */
    public int getItemCount() {
        return this.singlePage ? 1 : 2;
    }
}
