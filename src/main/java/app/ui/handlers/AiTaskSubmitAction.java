package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.example.funsolchatgpt.ui.AiTaskFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import model.LanguageItem;

public final class AiTaskSubmitAction extends runtime.LambdaBase implements functions.ZeroArgAction {
    public final LanguageItem $item;
    public final FragmentActivity $this_showInterstitialDialog;
    public final String $userInput;
    public final BottomSheetDialog $dialog;
    public final AiTaskFragment this$0;

    public AiTaskSubmitAction(AiTaskFragment aiTaskFragment, FragmentActivity fragmentActivity, BottomSheetDialog bottomSheetDialog, String str, LanguageItem languageItem) {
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
        LifecycleCoroutineScopeImpl scope = lifecycle.ProgressDialogHolder.getLifecycleScope(aiTaskFragment);
        scheduling.DefaultDispatcher defaultDispatcher = continuation.Dispatchers.DEFAULT;
        continuation.CoroutineBuilders.launch(scope, dispatch.MainDispatcherHolder.dispatcher, new AiTaskNavigation(this.$this_showInterstitialDialog, this.$dialog, this.this$0, this.$userInput, this.$item, null), 2);
        return core.Unit.INSTANCE;
    }
}
