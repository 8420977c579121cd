package com.example.funsolchatgpt.ui;

/**
 * The gate GatedHelpers' UiGuards wrappers compare with zero. Each of them acts only on
 * {@code guardValue() > 0} or {@code guardValue() >= 0}, so the value is positive.
 */
public final class UiGuards {
    private UiGuards() {
    }

    public static int guardValue() {
        return 1;
    }
}
