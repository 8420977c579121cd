package app.ui.handlers;

import app.model.IconItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Accepts an item and does nothing with it. */
public final class NoOpItemConsumer extends Lambda implements Function1 {
    public static final NoOpItemConsumer instance = new NoOpItemConsumer();

    public NoOpItemConsumer() {
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-IconItem fails the cast and null fails the check. A valid item is ignored.
        Intrinsics.checkNotNullParameter((IconItem) p0, "it");
        return Unit.INSTANCE;
    }
}
