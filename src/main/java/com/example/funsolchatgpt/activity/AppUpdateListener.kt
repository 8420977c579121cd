package com.example.funsolchatgpt.activity

import android.content.IntentSender
import functions.OneArgAction
import runtime.LambdaBase
import support.AppUpdateInfo
import support.AppUpdateManager
import support.AppUpdateOptions

class AppUpdateListener(private val appUpdateManager: AppUpdateManager, private val activity: MainActivity) : LambdaBase(1), OneArgAction<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val appUpdateInfo = p1 as AppUpdateInfo
        // An update starts only when availability is 2 and the default options give a flow.
        if (appUpdateInfo.availability == 2 && appUpdateInfo.updateFlow(AppUpdateOptions.create()) != null) {
            try {
                appUpdateManager.startUpdate(appUpdateInfo, activity)
            } catch (e: IntentSender.SendIntentException) {
                // The exception is printed and swallowed; the listener still returns Unit.
                e.printStackTrace()
            }
        }
        return Unit
    }
}
