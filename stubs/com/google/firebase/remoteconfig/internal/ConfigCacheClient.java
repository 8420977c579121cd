package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's ConfigCacheClient (not served here): holds one ConfigContainer
 * in memory, the active values or the defaults.
 */
public class ConfigCacheClient {
    private ConfigContainer cached;

    public synchronized ConfigContainer getCached() {
        return cached;
    }

    public synchronized void put(ConfigContainer container) {
        cached = container;
    }
}
