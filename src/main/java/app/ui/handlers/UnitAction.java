/*
 * Shared zero-argument callback that only returns Unit; the static instance lets callers reuse one
 * object.
 */
package app.ui.handlers;

// No-op action
public final class UnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final UnitAction instance = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
