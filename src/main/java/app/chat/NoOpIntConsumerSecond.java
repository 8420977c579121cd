/*
 * One-argument Kotlin function that unboxes its argument as a Number, discards the int value and
 * returns Unit; a null or non-Number argument throws.
 */
package app.chat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpIntConsumerSecond extends Lambda implements Function1 {
    public static final NoOpIntConsumerSecond INSTANCE = new NoOpIntConsumerSecond();

    public NoOpIntConsumerSecond() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
