/*
 * Copies Firebase Remote Config values into static fields of ChatUtils and into
 * ArtResultFragment.artBody once a fetch task completes, and does nothing if the task failed. Most
 * values come through the typed getters. cta_roundness is read by hand: first from the cached
 * active config, then from the cached defaults, and 0.0 if neither has it.
 */
package app.ads;

import com.example.funsolchatgpt.ui.ArtResultFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import app.chat.ChatUtils;

public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigFetchListener(FirebaseRemoteConfig remoteConfigReader) {
        this.remoteConfig = remoteConfigReader;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseRemoteConfig remoteConfigReader = this.remoteConfig;

        if (task.isSuccessful()) {
            remoteConfigReader.getBoolean("isSantaOn");
            remoteConfigReader.getBoolean("isChristmasOn");
            remoteConfigReader.getBoolean("isNewYearOn");
            // Several keys go into fields with other names: watermarkEnabled into isEnabledFlag,
            // showAiArtTab into adRequested, messageCount into historyLimit, cta_roundness into
            // speechRate and interstitial_capping into maxLength.
            ChatUtils.showAiArtFirst = remoteConfigReader.getBoolean("showAiArtFirst");
            ChatUtils.isChatGpt = remoteConfigReader.getBoolean("isChatGpt");

            ChatUtils.newUrlEnabled = remoteConfigReader.getBoolean("newUrlEnabled");

            ChatUtils.baseUrl1 = remoteConfigReader.getString("baseUrl1");

            ChatUtils.baseUrl2 = remoteConfigReader.getString("baseUrl2");

            ChatUtils.chatModel = remoteConfigReader.getString("model");

            ChatUtils.isEnabledFlag = remoteConfigReader.getBoolean("watermarkEnabled");

            ChatUtils.adRequested = remoteConfigReader.getBoolean("showAiArtTab");

            // A plain cast narrows the long value and keeps only its low 32 bits. Values within
            // int range, such as 20, pass unchanged.
            ChatUtils.historyLimit = (int) remoteConfigReader.getLong("messageCount");

            // artBody is a static field of ArtResultFragment and must be non-null here. Otherwise
            // this line throws NullPointerException and every field after it stays unset.
            ArtResultFragment.artBody.setGeneration_id((int) remoteConfigReader.getLong("generation_id"));

            remoteConfigReader.getLong("defaultDays");
            remoteConfigReader.getLong("imageResponseCount");

            // This code reaches the handler's active and default cache clients directly rather
            // than going through getDouble.
            ConfigGetParameterHandler remoteValues = remoteConfigReader.remoteValues;
            ConfigCacheClient activeSource = remoteValues.activeSource;
            ConfigContainer activeEntry = activeSource.getCached();
            Double ctaRoundnessActive = null;
            if (activeEntry != null) {
                try {
                    JSONObject json = activeEntry.values;
                    // JSONObject.getDouble throws JSONException when the key is absent or its
                    // value is not a number. That case becomes null, so the default source is
                    // tried next.
                    ctaRoundnessActive = json.getDouble("cta_roundness");
                } catch (JSONException e) {
                    ctaRoundnessActive = null;
                }
            }

            double finalValue;
            if (ctaRoundnessActive != null) {
                // Listeners are notified only when the value came from the active config, not when
                // it came from the defaults or the 0.0 fallback.
                remoteValues.notifyListeners(activeSource.getCached(), "cta_roundness");
                finalValue = ctaRoundnessActive.doubleValue();
            } else {
                ConfigCacheClient defaultSource = remoteValues.defaultSource;
                ConfigContainer defaultEntry = defaultSource.getCached();
                Double ctaRoundnessDefault = null;
                if (defaultEntry != null) {
                    try {
                        JSONObject json = defaultEntry.values;
                        ctaRoundnessDefault = json.getDouble("cta_roundness");
                    } catch (JSONException e) {
                        ctaRoundnessDefault = null;
                    }
                }
                if (ctaRoundnessDefault != null) {
                    finalValue = ctaRoundnessDefault.doubleValue();
                } else {
                    ConfigGetParameterHandler.logMissing("cta_roundness", "Double");
                    // Example: if the active config lacks the key and the defaults hold 12, the
                    // result is 12.0. If neither has it, the missing key is logged and 0.0 is
                    // used.
                    finalValue = 0.0;
                }
            }
            // Narrowing to float can lose precision for values with many significant digits.
            ChatUtils.speechRate = (float) finalValue;

            ChatUtils.ctaColor = remoteConfigReader.getString("cta_color");
            ChatUtils.maxLength = (int) remoteConfigReader.getLong("interstitial_capping");
            ChatUtils.homeNativeId = remoteConfigReader.getString("home_native_id");
            ChatUtils.onboardNativeId = remoteConfigReader.getString("onboard_native_id");
            ChatUtils.taskNativeId = remoteConfigReader.getString("task_native_id");
            ChatUtils.chatNativeId = remoteConfigReader.getString("chat_native_id");
            ChatUtils.aiArtNativeId = remoteConfigReader.getString("ai_art_native_id");
            ChatUtils.aiFriendNativeId = remoteConfigReader.getString("ai_friend_native_id");
            ChatUtils.postResultNativeId = remoteConfigReader.getString("post_result_native_id");
            ChatUtils.introNativeId = remoteConfigReader.getString("intro_native_id");
            ChatUtils.exitNativeId = remoteConfigReader.getString("exit_native_id");
            ChatUtils.keyPrefix = remoteConfigReader.getString("key_new_1");
            ChatUtils.keySuffix = remoteConfigReader.getString("key_new_2");
            ChatUtils.menuTitle = remoteConfigReader.getString("key_new_3");
            ChatUtils.menuSubtitle = remoteConfigReader.getString("key_new_4");
        }
    }
}
