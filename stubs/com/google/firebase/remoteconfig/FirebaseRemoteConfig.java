package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for Firebase Remote Config (not served here). It keeps the defaults the app sets (from
 * R.xml.remoteapp), and a fetch reads no server: its values come from the one setting of this machine,
 * the Java system property {@code aski.server} (the base URL of the local server in stubs/). When that
 * is set, the chat base URLs baseUrl1 and baseUrl2 point at the server's "v1/" and isChatGpt is false,
 * so every chat request goes there; unset, a fetch brings no values and the defaults stay.
 * fetchAndActivate makes the fetched values the active ones; the getters read active values, then
 * defaults, then the type's zero value. {@code remoteValues} is the lookup RemoteConfigFetchListener
 * reads directly. Tasks complete at once; their listeners run on the main thread.
 */
public class FirebaseRemoteConfig {
    public static final String SETTING = "aski.server";

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    public final ConfigGetParameterHandler remoteValues =
            new ConfigGetParameterHandler(new ConfigCacheClient(), new ConfigCacheClient());

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        remoteValues.defaultSource.put(new ConfigContainer(new JSONObject(defaults)));
        return Tasks.forResult(null);
    }

    /** Fetches the setting's values and activates them; the result tells whether any were fetched. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, Object> values = new HashMap<>();
        String base = System.getProperty(SETTING);
        if (base != null && !base.isEmpty()) {
            String chatBase = (base.endsWith("/") ? base : base + "/") + "v1/";
            values.put("baseUrl1", chatBase);
            values.put("baseUrl2", chatBase);
            values.put("isChatGpt", "false");
        }
        remoteValues.activeSource.put(new ConfigContainer(new JSONObject(values)));
        return Tasks.forResult(!values.isEmpty());
    }

    public String getString(String key) {
        String value = remoteValues.value(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        String value = remoteValues.value(key);
        return value != null && TRUE.matcher(value.trim()).matches();
    }

    public long getLong(String key) {
        try {
            String value = remoteValues.value(key);
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            String value = remoteValues.value(key);
            return value == null ? 0.0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
