/*
 * Acts as a one-argument callback that takes an AppUpdateInfo and starts the immediate update flow
 * on the given MainActivity through the AppUpdateManager. It does so only when the availability
 * code is 2 and an immediate update is allowed.
 */
package com.example.funsolchatgpt.activity

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import kotlin.Function1 as OneArgAction
import kotlin.jvm.internal.Lambda as LambdaBase

class AppUpdateListener(private val appUpdateManager: AppUpdateManager, private val activity: MainActivity) : LambdaBase<Any?>(1), OneArgAction<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        // If the argument is not an AppUpdateInfo, this cast throws ClassCastException.
        val appUpdateInfo = p1 as AppUpdateInfo
        if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
            try {
                appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
            } catch (e: IntentSender.SendIntentException) {
                // A failure to send the update intent is only printed, and the callback still
                // returns Unit.
                e.printStackTrace()
            }
        }
        return Unit
    }
}
