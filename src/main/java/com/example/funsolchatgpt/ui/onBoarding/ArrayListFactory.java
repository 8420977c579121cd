/*
 * Supplies a new, empty ArrayList every time it is invoked, as a zero-argument function that a
 * lazy property can use to create its backing list.
 */
package com.example.funsolchatgpt.ui.onBoarding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArrayListFactory extends Lambda implements Function0 {

    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        super(0);
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        return new ArrayList();
    }
}
