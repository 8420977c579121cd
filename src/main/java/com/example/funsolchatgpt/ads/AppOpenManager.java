/*
 * Shows an app-open ad when the whole app returns to the foreground. The constructor registers for
 * activity callbacks and the process lifecycle, then starts a load. fetchAd stores the loaded ad
 * in ChatUtils.appOpenAd and its time in loadTime, and isAdAvailable checks both. On each process
 * ON_START, onStart checks several ChatUtils and RewardedAdState flags and two cooldowns, then
 * attaches an AppOpenAdCallback and launches AppOpenShowCoroutine on the main thread. The activity
 * callbacks keep currentActivity pointing at the latest screen other than AdActivity, and a show
 * is launched only while it is non-null.
 */
package com.example.funsolchatgpt.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.aski.chatgpt.ai.chatbotx.R;
import com.example.funsolchatgpt.MyApplication;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.ads.AppOpenAdCallback;
import app.ads.AppOpenShowCoroutine;
import app.ads.RewardedAdState;

import app.chat.ChatUtils;

public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final MyApplication application;
    /**
     * Wall-clock millis of the last successful load; with the four-hour limit it decides whether
     * the cached ad is still fresh. It is zero until the first onAdLoaded.
     */
    public long loadTime;
    /**
     * Latest created, started, resumed, paused, stopped or state-saving activity other than
     * AdActivity; null after any activity is destroyed.
     */
    public Activity currentActivity;
    /**
     * Replaced on each fetchAd that passes its checks, and the new request is issued with the new
     * callback.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public AppOpenManager(MyApplication myApplication) {

        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);

        // Process-level ON_START reaches onStart when the app as a whole comes to the foreground,
        // not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // The first ad; each dismissal (AppOpenAdCallback) fetches the next one.
        fetchAd();
    }

    /**
     * Nothing is loaded while an ad under four hours old is cached or ChatUtils.adLoaded is set. A load still in flight
     * is not recorded, so calls made before onAdLoaded each start a request.
     */
    public final void fetchAd() {
        // Example: for an ad loaded at 10:00, a call at 13:59 returns here. At 14:00 the
        // difference equals 14,400,000 ms, fails the strict less-than, and a new load begins.
        if (ChatUtils.adLoaded || (ChatUtils.appOpenAd != null && new Date().getTime() - this.loadTime < ((long) 4) * 3600000)) {
            return;
        }


        if (isAdAvailable()) {
            return;
        }
        Log.i("app_open_ad_log", "fetchAd: Loading AppOpen Ad");
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // The ad goes into shared static state so onStart and isAdAvailable can read it,
                // and the timestamp restarts the four-hour window.
                ChatUtils.appOpenAd = ad;
                long time = new Date().getTime();
                AppOpenManager.this.loadTime = time;
                Log.i("app_open_ad_log", "onAdLoaded: ");
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load leaves any previous ad untouched and nothing here retries; the
                // next fetchAd call tries again.
                Log.i("app_open_ad_log", "onAdFailedToLoad: app open ad " + loadAdError.getMessage());
            }
        };

        // Failures from the resource lookup or the load call are only logged, so the app keeps
        // running without an ad.
        try {
            String adUnitId = application.getString(R.string.app_open);
            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback = this.loadCallback;

            AdRequest request = new AdRequest.Builder().build();
            AppOpenAd.load(application, adUnitId, request, 1, appOpenAdLoadCallback);
        } catch (Exception e) {
            Log.i("app_open_ad_log", "fetchAd: " + e.getMessage());
        }
    }

    public final boolean isAdAvailable() {
        // Example: an ad loaded three hours ago is available only while ChatUtils.isForeground is
        // false; at four hours or more, or with no ad, it is not.
        return ChatUtils.appOpenAd != null && (new Date().getTime() - this.loadTime < ((long) 4) * 3600000) && !ChatUtils.isForeground;
    }

    // Activity Lifecycle callbacks

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // AdActivity is skipped so the ad's own screen never replaces the app activity recorded
        // for showing.
        if (!(activity instanceof AdActivity)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (!(activity instanceof AdActivity)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (!(activity instanceof AdActivity)) {
            this.currentActivity = activity;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared on any destruction, including AdActivity or an activity other than the recorded
        // one, so onStart launches nothing until another callback records an activity.
        this.currentActivity = null;
    }
    /**
     * Read by onStart, which needs more than five seconds since it; while it stays zero the gap is
     * the whole epoch time and that check passes.
     */
    public long lastShownTime;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        if (!ChatUtils.adLoaded) {
            if (!ChatUtils.adLoaded && ChatUtils.appOpenAd != null && !ChatUtils.isAdShowing) {
                // Whole seconds, truncated: a gap of 5.9 s becomes 5 and fails the strict
                // greater-than, so at least six full seconds are needed.
                int i = (int) TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis() - this.lastShownTime);
                long j = ChatUtils.lastShownTime;
                // Both cooldowns must pass and no rewarded ad may be on screen. For example,
                // ChatUtils.lastShownTime 8 s ago gives 8, which is not over 10, so nothing
                // happens and fetchAd is not called.
                if (i > 5 && ((int) TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().getTimeInMillis() - j)) > 10 && !RewardedAdState.rewardedShowing) {
                    Log.i("app_open_ad_log", "conditions not met");
                    if (isAdAvailable() && !ChatUtils.isRewarded) {

                        Log.i("app_open_ad_log", "Will show ad.");

                        final AppOpenAdCallback callback = new AppOpenAdCallback(this);
                        AppOpenAd ad = ChatUtils.appOpenAd;

                        if (ad != null) {
                            // The callback is attached before the coroutine is launched, so it is
                            // in place when AppOpenShowCoroutine runs.
                            ad.setFullScreenContentCallback(callback);
                        }



                        // With no recorded activity the callback stays attached but no show is
                        // launched.
                        if (this.currentActivity != null) {
                            // Each start builds a new main-dispatcher scope. Launch with DEFAULT
                            // start queues AppOpenShowCoroutine on the main thread and returns at
                            // once.
                            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppOpenShowCoroutine(this, null));
                        }



                    } else {
                        Log.i("app_open_ad_log", "Can not show ad.");

                        // This is reached only when ChatUtils.appOpenAd is non-null, so fetchAd
                        // returns at its first check unless that ad is older than four hours.
                        fetchAd();

                    }
                }
            }
            // Logged on every start while ChatUtils.adLoaded is false, whether or not a show was
            // launched.
            Log.i("app_open_ad_log", "onStart");
        }

    }
}
