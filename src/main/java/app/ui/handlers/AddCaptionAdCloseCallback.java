/*
 * Zero-argument Kotlin function object that, when invoked, launches a CaptionResultTask coroutine
 * on the main dispatcher in the AddCaption screen's lifecycle scope, so the task is cancelled if
 * that lifecycle is destroyed first, then returns Unit.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.AddCaption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AddCaptionAdCloseCallback extends Lambda implements Function0 {
    public final AddCaption caption;

    public AddCaptionAdCloseCallback(AddCaption addCaption) {
        super(0);
        this.caption = addCaption;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.caption), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CaptionResultTask(this.caption, null));
        return Unit.INSTANCE;
    }
}
