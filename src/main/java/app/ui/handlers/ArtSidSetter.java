/*
 * Shared singleton Kotlin callback that unboxes a Number to an int and writes it into the sid of
 * the static ArtResultFragment.artBody.
 */
package app.ui.handlers;

import com.example.funsolchatgpt.ui.ArtResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Stores the chosen sid on the shared art request. */
public final class ArtSidSetter extends Lambda implements Function1 {
    public static final ArtSidSetter instance = new ArtSidSetter();

    public ArtSidSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        // A Long of 3 becomes 3; an argument that is not a Number throws ClassCastException.
        int sid = ((Number) p0).intValue();
        ArtResultFragment.artBody.setSid(sid);
        return Unit.INSTANCE;
    }
}
