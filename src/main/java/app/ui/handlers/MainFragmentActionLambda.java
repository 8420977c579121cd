package app.ui.handlers;

import core.Unit;
import functions.ZeroArgAction;
import runtime.LambdaBase;

/**
 * A zero-argument callback that AdResultCallback passes to InterstitialShowHelper. It navigates to
 * the image result and returns Unit.
 */
public final class MainFragmentActionLambda extends LambdaBase implements ZeroArgAction {
    public final AiArtFragment fragment;

    @Override
    public final Object invoke() {
        int i = AiArtFragment.DEFAULT_MODE;
        fragment.navigateToImageResult();
        return Unit.INSTANCE;
    }

    public MainFragmentActionLambda(AiArtFragment aiArtFragment) {
        super(0);
        fragment = aiArtFragment;
    }
}
