/*
 * One-argument Kotlin function that unboxes its argument as a Number, discards the int value and
 * returns Unit; a null or non-Number argument throws.
 */
package app.chat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpIntConsumerThird extends Lambda implements Function1 {
    public static final NoOpIntConsumerThird INSTANCE = new NoOpIntConsumerThird();

    public NoOpIntConsumerThird() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
