package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for UMP's ConsentDebugSettings (not served here).
 */
public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Settings built here carry no debug options, unlike UMP's.
         */
        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
