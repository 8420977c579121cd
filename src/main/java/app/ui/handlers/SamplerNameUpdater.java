/*
 * Four-argument text-change callback that writes the fourth argument, the new text, into both
 * sampler_name and sampler_index of the shared static art body; the other arguments are only cast.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.ArtResultFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SamplerNameUpdater extends Lambda implements Function4 {

    /**
     * One stateless shared instance serves every caller.
     */
    public static final SamplerNameUpdater INSTANCE = new SamplerNameUpdater();

    public SamplerNameUpdater() {
        super(4);
    }

    @Override
    public final Object invoke(Object start, Object before, Object count, Object s) {
        ((Number) start).intValue();
        String text = (String) before;
        ((Number) count).intValue();
        String newText = (String) s;
        // A null new text throws NullPointerException before either field changes.
        Intrinsics.checkNotNullParameter(newText, "newText");
        ArtResultFragment.artBody.setSampler_name(newText);
        ArtResultFragment.artBody.setSampler_index(newText);
        return Unit.INSTANCE;
    }
}
