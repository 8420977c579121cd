/*
 * Callback interface whose single method receives a MainFragment instance.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.MainFragment;

public interface MainFragmentCallback {
    void onMainFragment(MainFragment fragment);
}
