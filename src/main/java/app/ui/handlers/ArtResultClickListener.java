/*
 * Click listener shared by two controls of the art result screen, picked by mode. Mode 0 moves to
 * the previous result page; any other mode opens the image viewer with the result's download URL
 * and prompt.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.view.View;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.ArtResultFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

public final class ArtResultClickListener implements View.OnClickListener {
    public final ArtResultFragment fragment;
    public final int mode;

    public ArtResultClickListener(ArtResultFragment artResultFragment, int mode) {
        this.mode = mode;
        this.fragment = artResultFragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ArtResultFragment artResultFragment = this.fragment;
        switch (mode) {
            case 0:
                AiArtBody aiArtBody = ArtResultFragment.artBody;
                Intrinsics.checkNotNullParameter(artResultFragment, "this$0");
                try {
                    int position = artResultFragment.currentPosition;
                    // Only positions of 1 or more move back. For example, position 3 becomes 2,
                    // page 2 is shown and the list scrolls to 2, while position 0 does nothing.
                    if (position >= 1) {
                        int previous = position - 1;
                        artResultFragment.currentPosition = previous;
                        artResultFragment.showPage(previous);
                        artResultFragment.getBinding().resultList.smoothScrollToPosition(artResultFragment.currentPosition);
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                AiArtBody aiArtBody2 = ArtResultFragment.artBody;
                Intrinsics.checkNotNullParameter(artResultFragment, "this$0");
                Bundle bundle = new Bundle();
                bundle.putString("img", artResultFragment.downloadUrl);
                bundle.putString("prompt", artResultFragment.prompt);
                NavDestination destination = NavHostFragment.findNavController(artResultFragment).getCurrentDestination();
                // Navigating only while the current destination is the result screen keeps a quick
                // second tap from calling an action that the viewer screen does not have.
                if (destination != null && destination.getId() == R.id.artResultFragment) {
                    NavHostFragment.findNavController(artResultFragment).navigate(R.id.action_artResultFragment_to_viewImageFragment, bundle, null);
                }
                return;
        }
    }
}
