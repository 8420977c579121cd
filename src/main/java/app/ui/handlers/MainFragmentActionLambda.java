/*
 * One-shot action that, when invoked, makes the held AiArtFragment navigate to its image result
 * and returns Unit. AdResultCallback hands it to the interstitial helper.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainFragmentActionLambda extends Lambda implements Function0 {
    public final AiArtFragment fragment;

    @Override
    public final Object invoke() {
        fragment.navigateToImageResult();
        return Unit.INSTANCE;
    }

    public MainFragmentActionLambda(AiArtFragment aiArtFragment) {
        super(0);
        fragment = aiArtFragment;
    }
}
