/*
 * Zero-argument Kotlin function that does nothing and returns Unit; it holds no state, so its
 * single INSTANCE can be shared.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpActionThird extends Lambda implements Function0 {
    public static final NoOpActionThird INSTANCE = new NoOpActionThird();

    public NoOpActionThird() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
