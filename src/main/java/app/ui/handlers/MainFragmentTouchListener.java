/*
 * Touch listener that turns any touch on its view into navigation from the main screen to chat,
 * logging an event first when an activity is attached.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.activity.MainActivity;
import com.example.funsolchatgpt.ui.MainFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragmentTouchListener implements View.OnTouchListener {
    public final MainFragment fragment;

    public MainFragmentTouchListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainFragment mainFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        Bundle bundle = new Bundle();
        NavDestination destination = NavHostFragment.findNavController(mainFragment).getCurrentDestination();
        // One gesture delivers several events; once navigation leaves the main screen, later ones
        // fail this check and do not navigate again.
        if (destination != null && destination.getId() == R.id.mainFragment) {
            FragmentActivity activity = mainFragment.getActivity();
            if (activity != null) {
                ((MainActivity) activity).logLocalizedEvent("main_screen_chat_click");
            }
            bundle.putString("homeToChat", "");
            NavHostFragment.findNavController(mainFragment).navigate(R.id.action_mainFragment_to_chatFragment, bundle, null);
        }
        // Returning true consumes every event, so the view's own click handling never sees them.
        return true;
    }
}
