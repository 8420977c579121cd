/*
 * Zero-argument Kotlin function that does nothing and returns Unit; it holds no state, so its
 * single INSTANCE can be shared freely.
 */
package app.chat;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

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
