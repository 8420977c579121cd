package app.ui.handlers;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import com.example.funsolchatgpt.ui.AiTaskFragment;

/**
 * Zero-argument action that carries the fragment, host activity, sheet, prompt and request, so the
 * post-result coroutine gets all of them when the action runs.
 */
public final class AiTaskLaunchAction extends sc.k_2 implements rc.a_2 {

    public final AiTaskFragment fragment;
    public final FragmentActivity hostActivity;
    public final com.google.android.material.bottomsheet.b_2 sheet;
    public final String prompt;
    public final app.model.LanguageItem request;

    public AiTaskLaunchAction(AiTaskFragment fragment, FragmentActivity activity, com.google.android.material.bottomsheet.b_2 sheet, String prompt, app.model.LanguageItem request) {
        super(0);
        this.fragment = fragment;
        this.hostActivity = activity;
        this.sheet = sheet;
        this.prompt = prompt;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        LifecycleCoroutineScopeImpl scope = ae.u_2.l(this.fragment);
        // Launch the post-result coroutine in the fragment's lifecycle scope on the main dispatcher
        cd.f_2.c(scope, hd.n_2.a, new AiTaskPostResultCoroutine(this.hostActivity, this.sheet, this.fragment, this.prompt, this.request, null), 2);
        return fc.u_2.a;
    }
}
