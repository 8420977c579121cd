package app.chat;

import rc.Function0;

import sc.Lambda;

import fc.Unit;

/**
 * Zero-argument callback that does nothing, shared as INSTANCE.
 */
public final class NoOpActionFifth extends Lambda implements Function0 {
    public static final NoOpActionFifth INSTANCE = new NoOpActionFifth();

    public NoOpActionFifth() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
