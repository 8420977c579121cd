/*
 * Coroutine body that copies the image field of every style in the AI art fragment's styles list
 * into the advance sheet's filter spinner. The coroutine machinery calls invoke with a scope and a
 * continuation. invoke builds a fresh instance through create and runs invokeSuspend on it once.
 * There are no suspension points, so the whole body finishes in that single call.
 */
package app.ui.handlers;

import java.util.ArrayList;

import app.databinding.AdvanceSheetBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.model.InspirationItem;
import kotlin.ResultKt;

@DebugMetadata(c = "com.example.funsolchatgpt.ui.AiArtFragment$showAdvanceSettingSheet$1", f = "AiArtFragment.kt", l = {}, m = "invokeSuspend")
public final class AdvanceSettingSheetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiArtFragment fragment;

    public AdvanceSettingSheetContinuation(AiArtFragment aiArtFragment, Continuation<? super AdvanceSettingSheetContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = aiArtFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AdvanceSettingSheetContinuation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvanceSettingSheetContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before any UI work.
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        AiArtFragment aiArtFragment = this.fragment;
        // With no styles the spinner keeps whatever items it already had.
        if (!aiArtFragment.getStyles().isEmpty()) {
            for (InspirationItem text : aiArtFragment.getStyles()) {
                arrayList.add(text.image);
            }
            AdvanceSheetBinding binding = aiArtFragment.advanceSheetBinding;
            if (binding != null) {
                binding.filterSpinner.setItems(arrayList);
            } else {
                // A null binding means the sheet has not been inflated yet; the Kotlin helper
                // throws, and throw null only satisfies the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("advanceSheetBinding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
