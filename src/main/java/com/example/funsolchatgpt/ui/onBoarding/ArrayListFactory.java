package com.example.funsolchatgpt.ui.onBoarding;

import java.util.ArrayList;

import functions.ZeroArgAction;

import runtime.LambdaBase;

/**
 * Supplies a new empty ArrayList on every invoke. The single INSTANCE is shared because it holds
 * no state.
 */
public final class ArrayListFactory extends LambdaBase implements ZeroArgAction {

    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        super(0);
    }

    @Override // functions.ZeroArgAction
    public final Object invoke() {
        return new ArrayList();
    }
}
