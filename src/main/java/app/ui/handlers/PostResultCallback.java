package app.ui.handlers;

import com.example.funsolchatgpt.ui.PostResultFragment;

/**
 * Callback interface whose single method receives a PostResultFragment instance.
 */
public interface PostResultCallback {
    void onPostResultFragment(PostResultFragment fragment);
}
