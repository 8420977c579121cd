package app.chat;

import rc.Function0;

import sc.Lambda;

import fc.Unit;

/**
 * Zero-argument callback that does nothing, shared as INSTANCE.
 */
public final class NoOpActionFirst extends Lambda implements Function0 {
    public static final NoOpActionFirst INSTANCE = new NoOpActionFirst();

    public NoOpActionFirst() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
