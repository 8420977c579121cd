package app.ui.handlers;

import core.Unit;
import functions.ZeroArgAction;
import runtime.Lambda;

/**
 * Shared action that does nothing. Reuse INSTANCE.
 */
public final class NoOpAction extends Lambda implements ZeroArgAction {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
