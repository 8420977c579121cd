package app.ui.handlers;

import com.example.funsolchatgpt.api.airArt.body.AiArtBody;
import com.example.funsolchatgpt.ui.ArtResultFragment;

public final class ArtResultRetryAction extends runtime.LambdaBase implements functions.ZeroArgAction {
    public final ArtResultFragment _instance;

    public ArtResultRetryAction(ArtResultFragment artResultFragment) {
        super(0);
        this._instance = artResultFragment;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        AiArtBody aiArtBody = ArtResultFragment.artBody;
        this._instance.onGenerateClicked();
        return core.Unit.INSTANCE;
    }
}
