package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.example.funsolchatgpt.ui.ArtResultFragment;

public final class ArtResultTextHandler extends runtime.LambdaBase implements functions.OneArgAction {
    public final ArtResultFragment _instance;

    public ArtResultTextHandler(ArtResultFragment artResultFragment) {
        super(1);
        this._instance = artResultFragment;
    }

    @Override // functions.OneArgAction
    public final Object invoke(Object obj) {
        // The prompt is stored on the fragment before it is shown, so promptText always matches
        // the stored field.
        String str = (String) obj;
        runtime.Checks.checkNotNullParameter(str, "it");
        ArtResultFragment artResultFragment = this._instance;
        // Scroll back to the top first so the new prompt is in view.
        artResultFragment.getBinding().scrollView.smoothScrollTo(0, 0);
        artResultFragment.prompt = str;
        artResultFragment.getBinding().promptText.setText(artResultFragment.prompt);
        LifecycleCoroutineScopeImpl scope = lifecycle.ProgressDialogHolder.getLifecycleScope(artResultFragment);
        scheduling.DefaultDispatcher defaultDispatcher = continuation.Dispatchers.DEFAULT;
        // The task runs on the main dispatcher, not on the DEFAULT one read above, inside the
        // fragment's lifecycle scope, so it ends with that lifecycle.
        continuation.CoroutineBuilders.launch(scope, dispatch.MainDispatcherHolder.dispatcher, new app.ui.handlers.InspirationPulseTask(artResultFragment, null), 2);
        return core.Unit.INSTANCE;
    }
}
