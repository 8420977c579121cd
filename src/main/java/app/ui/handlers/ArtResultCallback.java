/*
 * Single-method callback through which an ArtResultFragment is passed to onResult.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.ArtResultFragment;

public interface ArtResultCallback {
    void onResult(ArtResultFragment result);
}
