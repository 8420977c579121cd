package com.example.funsolchatgpt.ui.onBoarding;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public BackPressCallback() {
        // Passing true enables the callback from the moment it is registered.
        super(true);
    }

    // Consumes back presses so they do nothing on this screen.
    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
    }
}
