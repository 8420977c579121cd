/*
 * Shared zero-argument callback that only returns Unit, reusable through its static instance.
 */
package app.ui.handlers;

// No-op action
public final class UnitActionSecond extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final UnitActionSecond instance = new UnitActionSecond();

    public UnitActionSecond() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
