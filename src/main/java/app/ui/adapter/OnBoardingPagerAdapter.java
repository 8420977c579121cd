package app.ui.adapter;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import app.ui.handlers.AiFriendFragment;
import app.ui.handlers.FriendsFragment;
import app.ui.handlers.NewFriendFragment;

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

    /**
     * Position 0 is the new-friend page (the only one while no friend chat is saved), 1 the list of
     * friend chats.
     */
    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new NewFriendFragment() : new FriendsFragment();
    }
}
