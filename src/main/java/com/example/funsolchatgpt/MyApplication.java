/*
 * Sets up process-wide services when the application starts. In any process whose name differs
 * from the package name on Android 9 and later, it gives WebView a data-directory suffix; it then
 * initializes Firebase and launches a coroutine that initializes the Mobile Ads SDK off the main
 * thread. Next it configures Firebase Remote Config with a 100-second minimum fetch interval and
 * builds a defaults map by walking an XML resource of entry elements that each hold a key and a
 * value. It stores those defaults and starts a fetch-and-activate, whose completion goes to
 * RemoteConfigFetchListener. The Remote Config calls are asynchronous, so onCreate returns before
 * they finish.
 */
package com.example.funsolchatgpt;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import kotlin.ResultKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.Unit;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;


import kotlin.jvm.functions.Function2;

import app.di.AdsInitializationListener;
import app.di.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

import app.ads.RemoteConfigFetchListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;


public final class MyApplication extends BaseApplication {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Application.getProcessName exists only from API 28, so older versions set no suffix.
        if (Build.VERSION.SDK_INT >= 28) {
            String packageName = getPackageName();
            if (!Intrinsics.areEqual(packageName, Application.getProcessName())) {
                // A WebView data directory cannot be shared between processes, so each secondary
                // process gets a suffix named after itself; the default process, whose name equals
                // the package name, keeps the plain directory.
                WebView.setDataDirectorySuffix(Application.getProcessName());
            }
        }
        // Firebase is initialized before FirebaseRemoteConfig.getInstance below, which relies on
        // the default app.
        FirebaseApp.initializeApp(this);

        // Initializes the Mobile Ads SDK on a background coroutine
        @DebugMetadata(c = "com.example.funsolchatgpt.MyApplication$onCreate$1", f = "MyApplication.kt", l = {}, m = "invokeSuspend")
        final class AdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
            // Holds the scope the coroutine was created with; invokeSuspend never reads it.
            public Object scope;

            public AdsInitializer(Continuation<? super AdsInitializer> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                AdsInitializer initializer = new AdsInitializer((Continuation) continuation);
                initializer.scope = value;
                return (Continuation<Unit>) (Continuation) initializer;
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                // Builds a fresh instance bound to the given continuation and runs its body at
                // once.
                return ((AdsInitializer) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the value passed in carries a failure.
                ResultKt.throwOnFailure(result);
                // An IO scope of its own: this coroutine has ended by the time the listener runs, and
                // work launched in an ended coroutine's scope is cancelled before it starts.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                MyApplication application = MyApplication.this;
                // The scope is passed on so the listener can start further work on an IO
                // scope.
                MobileAds.initialize(application, new AdsInitializationListener(scope, application));
                return Unit.INSTANCE;
            }
        }
        // launch calls create with its own completion, so the continuation given to this first
        // instance is never used; onCreate does not wait for ads initialization.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdsInitializer(null));

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Throws at once if getInstance returned null, rather than failing later at a call.
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // A fetch within 100 seconds of the last successful one is served from cache. For example,
        // a fetch at 60 s returns cached values, while one at 120 s goes to the server.
        builder.setMinimumFetchIntervalInSeconds(100L);
        FirebaseRemoteConfigSettings settings = builder.build();
        // The returned task is not awaited, so the settings apply asynchronously.
        remoteConfig.setConfigSettingsAsync(settings);

        // Reads the bundled key/value defaults from the XML resource
        Context context = this;
        // Raw map from key text to value text; it stays empty if the resources are missing.
        HashMap defaultsMap = new HashMap<>();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            }
            else {
                XmlPullParser parser = resources.getXml(com.aski.chatgpt.ai.chatbotx.R.xml.remoteapp);
                int eventType = parser.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Event codes follow the XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3
                // END_TAG, 4 TEXT.
                for (; eventType != 1; eventType = parser.next()) {
                    if (eventType == 2) {
                        // Remembers the open tag so that the text that follows can be routed to
                        // the key or the value.
                        tagName = parser.getName();
                    }
                    else if (eventType == 3) {
                        // Closing an entry stores the pair only if both a key and a value were
                        // seen. For example, an entry holding only a key logs a warning and stores
                        // nothing. Both are reset either way, so a leftover never leaks into the
                        // next entry.
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaultsMap.put(key, value);
                            }
                            else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing the tag stops text that comes after a closing tag from being
                        // credited to that tag.
                        tagName = null;
                    }
                    else if (eventType == 4 && tagName != null) {
                        // Compares the hash first, then confirms with equals, mapping "key" to 0,
                        // "value" to 1 and anything else to -1.
                        int hashCode = tagName.hashCode();
                        int tagIndex;
                        if (hashCode != 106079) {
                            if (hashCode == 111972721 && tagName.equals("value")) {
                                tagIndex = 1;
                            }
                            else {
                                tagIndex = -1;
                            }
                        }
                        else if (tagName.equals("key")) {
                            tagIndex = 0;
                        }
                        else {
                            tagIndex = -1;
                        }
                        // Text under any tag other than key or value is dropped with a warning.
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            }
                            else {
                                // A second value tag within one entry overwrites the first; the
                                // last one wins.
                                value = parser.getText();
                            }
                        }
                        else {
                            key = parser.getText();
                        }
                    }
                }
            }
        }
        catch (XmlPullParserException | IOException ex) {
            // An error ends the walk; entries read before it stay in the map and are still set as
            // defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }

        // Stores the parsed defaults in the defaults cache
        remoteConfig.setDefaultsAsync(defaultsMap);

        // Fetches and activates the remote values
        // The listener runs on success or failure.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(remoteConfig));
    }
}
