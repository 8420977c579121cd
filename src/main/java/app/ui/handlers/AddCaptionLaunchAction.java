package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Launch action for AddCaption. Each call starts a new AddCaptionCoroutine bound to this caption
 * and returns Unit.
 */
public final class AddCaptionLaunchAction extends Lambda implements Function0 {
    public final AddCaption caption;

    public AddCaptionLaunchAction(AddCaption addCaption) {
        super(0);
        this.caption = addCaption;
    }

    @Override
    public final Object invoke() {
        cd.f_2.c(ae.u_2.l(this.caption), hd.n_2.a, new AddCaptionCoroutine(this.caption, null), 2);
        return Unit.INSTANCE;
    }
}
