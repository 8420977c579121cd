/*
 * Zero-argument function object that retries generation: it calls onGenerateClicked on the
 * captured ArtResultFragment and returns Unit.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.ArtResultFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArtResultRetryAction extends Lambda implements Function0 {
    public final ArtResultFragment _instance;

    public ArtResultRetryAction(ArtResultFragment artResultFragment) {
        // Arity 0 marks this Lambda as taking no arguments.
        super(0);
        this._instance = artResultFragment;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        AiArtBody aiArtBody = ArtResultFragment.artBody;
        // Any request state comes from the fragment itself. This action passes nothing in.
        this._instance.onGenerateClicked();
        return Unit.INSTANCE;
    }
}
