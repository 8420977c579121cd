package com.google.firebase.remoteconfig.internal;

import android.util.Log;

/**
 * Stand-in for Firebase Remote Config's ConfigGetParameterHandler (not served here): looks a key up in
 * the active values, then in the defaults. The two sources, notifyListeners and logMissing are what
 * RemoteConfigFetchListener uses; the stand-in has no listeners to notify.
 */
public class ConfigGetParameterHandler {
    public final ConfigCacheClient activeSource;
    public final ConfigCacheClient defaultSource;

    public ConfigGetParameterHandler(ConfigCacheClient activeSource, ConfigCacheClient defaultSource) {
        this.activeSource = activeSource;
        this.defaultSource = defaultSource;
    }

    /** The key's value as text, from the active values or else the defaults; null when neither has it. */
    public String value(String key) {
        for (ConfigCacheClient source : new ConfigCacheClient[]{activeSource, defaultSource}) {
            ConfigContainer container = source.getCached();
            if (container != null && container.values.has(key) && !container.values.isNull(key)) {
                return String.valueOf(container.values.opt(key));
            }
        }
        return null;
    }

    public void notifyListeners(ConfigContainer container, String key) {
    }

    public static void logMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "Remote Config stand-in: no " + type + " value for key " + key);
    }
}
