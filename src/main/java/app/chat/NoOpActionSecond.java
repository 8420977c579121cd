package app.chat;

import rc.Function0;

import sc.Lambda;

import fc.Unit;

/**
 * Zero-argument callback that does nothing, shared as INSTANCE.
 */
public final class NoOpActionSecond extends Lambda implements Function0 {
    public static final NoOpActionSecond INSTANCE = new NoOpActionSecond();

    public NoOpActionSecond() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
