/*
 * One-argument function that takes a prompt string and applies it to an ArtResultFragment. It
 * scrolls the result view to the top, stores the string in the fragment's prompt field, shows it
 * in promptText, and then launches InspirationPulseTask in the fragment's lifecycle scope on the
 * main dispatcher.
 */
package app.ui.handlers;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.example.funsolchatgpt.ui.ArtResultFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ArtResultTextHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ArtResultFragment _instance;

    public ArtResultTextHandler(ArtResultFragment artResultFragment) {
        super(1);
        this._instance = artResultFragment;
    }

    @Override // functions.OneArgAction
    public final Unit invoke(String obj) {
        String str = (String) obj;
        // A null argument throws here, before any view or field is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
        ArtResultFragment artResultFragment = this._instance;
        // Scrolls to (0, 0) so the new prompt at the top is in view.
        artResultFragment.getBinding().scrollView.smoothScrollTo(0, 0);
        // The field is set first, and the text view then reads the field, so both always hold the
        // same value.
        artResultFragment.prompt = str;
        artResultFragment.getBinding().promptText.setText(artResultFragment.prompt);
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(artResultFragment);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Launched only after the text is in place. The task runs later on the main thread and is
        // cancelled along with the fragment's lifecycle.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new app.ui.handlers.InspirationPulseTask(artResultFragment, null));
        return Unit.INSTANCE;
    }
}
