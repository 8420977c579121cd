/*
 * Click listener whose onClick only reads the static ArtResultFragment.artBody, so a click changes
 * nothing on screen.
 */
package app.ui.handlers;

import android.view.View;

import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.ArtResultFragment;

public final class PlaceholderClickListener implements View.OnClickListener {
    public PlaceholderClickListener() {
    }

    @Override
    public final void onClick(View view) {
        AiArtBody aiArtBody = ArtResultFragment.artBody;
    }
}
