/*
 * Zero-argument Kotlin function object. When invoked, it starts a coroutine in the
 * AiTaskFragment's lifecycle scope that runs AiTaskNavigation with the activity, bottom sheet
 * dialog, fragment, user input and language item captured at construction. invoke returns Unit at
 * once, and the navigation work runs later on the main dispatcher. The job belongs to the
 * fragment's lifecycle scope, so it is cancelled if that lifecycle is destroyed first.
 */
package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.example.funsolchatgpt.ui.AiTaskFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import model.LanguageItem;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AiTaskSubmitAction extends Lambda implements Function0 {
    /**
     * The language item chosen when the action was built. It is handed unchanged to
     * AiTaskNavigation.
     */
    public final LanguageItem $item;
    public final FragmentActivity $this_showInterstitialDialog;
    /**
     * The user's text as captured at construction. Later edits to the input field do not change
     * it.
     */
    public final String $userInput;
    public final BottomSheetDialog $dialog;
    public final AiTaskFragment this$0;

    public AiTaskSubmitAction(AiTaskFragment aiTaskFragment, FragmentActivity fragmentActivity, BottomSheetDialog bottomSheetDialog, String str, LanguageItem languageItem) {
        // Arity 0 tells Kotlin's Lambda base that this is a no-argument function.
        super(0);
        this.this$0 = aiTaskFragment;
        this.$this_showInterstitialDialog = fragmentActivity;
        this.$dialog = bottomSheetDialog;
        this.$userInput = str;
        this.$item = languageItem;
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        AiTaskFragment aiTaskFragment = this.this$0;
        // The scope is tied to the fragment's lifecycle, so the launched job is cancelled once
        // that lifecycle is destroyed.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(aiTaskFragment);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Dispatchers.Main with CoroutineStart.DEFAULT queues the block for the main thread, so
        // invoke returns before AiTaskNavigation begins running.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AiTaskNavigation(this.$this_showInterstitialDialog, this.$dialog, this.this$0, this.$userInput, this.$item, null));
        return Unit.INSTANCE;
    }
}
