package app.ui.handlers;

import core.Unit;
import functions.ZeroArgAction;
import runtime.Lambda;

/**
 * Shared action that does nothing. Use INSTANCE rather than new copies.
 */
public final class EmptyAction extends Lambda implements ZeroArgAction {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
