package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Ad-close callback for AddCaption. Each call launches a new CaptionResultTask bound to this
 * caption and returns Unit.
 */
public final class AddCaptionAdCloseCallback extends Lambda implements Function0 {
    public final AddCaption caption;

    public AddCaptionAdCloseCallback(AddCaption addCaption) {
        super(0);
        this.caption = addCaption;
    }

    @Override
    public final Object invoke() {
        // Two calls start two separate tasks; nothing here stops a repeat launch.
        cd.f_2.c(ae.u_2.l(this.caption), hd.n_2.a, new CaptionResultTask(this.caption, null), 2);
        return Unit.INSTANCE;
    }
}
