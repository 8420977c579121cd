/*
 * Click listener shared by two AiArtFragment views and told apart by the id given at construction.
 * Id 0 opens the downloads screen. Any other id selects the first advance option and sets the
 * shared art request to a square ratio.
 */
package app.ui.handlers;

import android.view.View;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.ArtResultFragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MainOptionClickListener implements View.OnClickListener {
    public final int id;
    public final AiArtFragment fragment;

    @Override
    public final void onClick(View it) {
        AiArtFragment owner;
        AiArtBody artBody;
        int i;
        // Only 0 is matched, so every other id, not just 1, takes the default branch.
        switch (id) {
            case 0:
                owner = fragment;
                i = AiArtFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                NavController nav = NavHostFragment.findNavController(owner);
                nav.navigate(R.id.action_mainFragment_to_downloadsFragment, null, null);
                return;
            default:
                owner = fragment;
                i = AiArtFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.highlightAdvanceOption(1);
                // artBody is a static field of ArtResultFragment, so this ratio change is seen by
                // every reader of that field, not only this fragment.
                artBody = ArtResultFragment.artBody;
                artBody.setImg_ratio("square");
                return;
        }
    }

    public MainOptionClickListener(AiArtFragment aiArtFragment, int i) {
        id = i;
        fragment = aiArtFragment;
    }
}
