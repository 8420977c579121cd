/*
 * A one-argument function applied to an ImageEntity. It copies the entity's prompt and path into a
 * Bundle under "prompt" and "downloadImg", then navigates from the downloads screen to the art
 * result screen.
 */
package app.ui.handlers;

import android.os.Bundle;

import app.chat.storage.ImageEntity;
import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.ui.DownloadsFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadNavigationLambda extends Lambda implements Function1 {
    public DownloadNavigationLambda(DownloadsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final DownloadsFragment fragment;

    @Override
    public final Object invoke(Object o) {
        ImageEntity entity = (ImageEntity) o;
        // A null entity fails here, before any Bundle is filled.
        Intrinsics.checkNotNullParameter(entity, "it");
        Bundle bundle = new Bundle();
        bundle.putString("prompt", entity.prompt);
        bundle.putString("downloadImg", entity.path);
        DownloadsFragment fragment = this.fragment;
        // A null current destination also skips navigation. Calling navigate with an action that
        // the current destination does not know throws IllegalArgumentException, which the check
        // below prevents.
        NavDestination current = NavHostFragment.findNavController(fragment).getCurrentDestination();
        // only navigate while the downloads screen is still the current destination
        if (current != null && current.getId() == R.id.downloadsFragment) {
            NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_downloadsFragment_to_artResultFragment, bundle, null);
        }

        return Unit.INSTANCE;
    }
}
