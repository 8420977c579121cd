/*
 * Zero-argument callback that starts AiTaskPostResultCoroutine with the activity, bottom sheet,
 * prompt and request captured at construction. AiTaskSubmitHandler builds it and hands it to
 * MainActivity.showInterstitialOrBubble, so the coroutine runs whenever that call invokes it.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.example.funsolchatgpt.ui.AiTaskFragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AiTaskLaunchAction extends Lambda implements Function0 {

    public final AiTaskFragment fragment;
    public final FragmentActivity hostActivity;
    public final BottomSheetDialog sheet;
    public final String prompt;
    /**
     * Request whose data the coroutine receives unchanged, with the prompt and sheet.
     */
    public final model.LanguageItem request;

    public AiTaskLaunchAction(AiTaskFragment fragment, FragmentActivity activity, BottomSheetDialog sheet, String prompt, model.LanguageItem request) {
        super(0);
        this.fragment = fragment;
        this.hostActivity = activity;
        this.sheet = sheet;
        this.prompt = prompt;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // The fragment's own lifecycle scope is used, not its view's, so the coroutine is
        // cancelled once the fragment itself is destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // Launch the post-result coroutine in the fragment's lifecycle scope on the main dispatcher
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AiTaskPostResultCoroutine(this.hostActivity, this.sheet, this.fragment, this.prompt, this.request, null));
        return Unit.INSTANCE;
    }
}
