/*
 * Turns alarm broadcasts into engagement notifications. onReceive reads an integer code from the
 * intent, picks a title and text for it, and passes them to showNotification. showNotification
 * builds an intent back to MainActivity and wraps it in a PendingIntent. It makes sure the "ASKI"
 * channel exists on Android O and later, then posts the notification. Any exception in that path
 * is caught and logged, so a failed post shows nothing to the user.
 */
package com.example.funsolchatgpt.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.aski.chatgpt.ai.chatbotx.R
import com.example.funsolchatgpt.activity.MainActivity
import j5.BaseBroadcastReceiver
import kotlin.random.Random
import kotlin.random.nextInt

class AlarmReceiver : BaseBroadcastReceiver() {


    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context != null && intent != null) {
            // The key is read exactly as spelled. A missing extra yields 0, which, like any code
            // other than 1 to 3, matches no branch, so no notification appears.
            val requestCode = intent.getIntExtra("requestCodee", 0)
            when (requestCode) {
                1 -> {
                    showNotification(
                        context,
                        "Wanna make an AI friend?",
                        "Chat with you AI buddy now!",
                        0
                    )
                }

                2 -> {
                    var name=intent.getStringExtra("friend")

                    // Both a null and an empty "friend" extra fall back to the generic title.
                    if (name.isNullOrEmpty()){
                        showNotification(
                            context,
                            "Your AI friend is missing you!",
                            "Continue your chat now!",
                            0
                        )
                    }else{
                        showNotification(
                            context,
                            name+" is missing you!",
                            "Continue your chat now!",
                            0
                        )
                    }

                }

                3 -> {

                    // Passing 1 here means the opened activity gets no "fromNotification" extra,
                    // unlike the reminders for codes 1 and 2.
                    showNotification(
                        context,
                        "Congratulations",
                        "You got 2 free AI messages as Gift. Chat Now!",
                        1
                    )
                }



            }
        }
    }


    companion object {
        /**
         * The lint suppression skips the notification-permission check, and no permission test is
         * made before notify below.
         */
        @SuppressLint("MissingPermission")
        fun showNotification(context: Context, title: String, descripton: String, fromNotification: Int) {

            try {

                val notificationIntent = Intent(context, MainActivity::class.java).apply {
                    // Together these flags reuse a MainActivity already at the top of the task and
                    // deliver this intent to it instead of stacking a new instance.
                    flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    if (fromNotification == 0) {
                        putExtra("fromNotification", 0)
                    }


                }

                // IDs range from 1000 to 2343 inclusive. If two posts draw the same ID, the later
                // one replaces the earlier and reuses its PendingIntent slot.
                val notificationId = Random.nextInt(1000..2343)
                // Each notification uses its own ID as the request code, so each gets its own
                // PendingIntent. FLAG_IMMUTABLE sets the mutability that Android 12+ requires, and
                // FLAG_UPDATE_CURRENT keeps the extras current.
                val pendingIntent: PendingIntent = PendingIntent.getActivity(
                    context,
                    notificationId, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )


                // This channel ID must match the one created below. On Android O and later, the
                // channel has to exist before notify is called.
                val builder = NotificationCompat.Builder(
                    context,
                    "ASKI"
                ).apply {
                    setSmallIcon(R.drawable.chat)
                    setContentTitle(title)
                    setContentText(descripton)
                    setContentIntent(pendingIntent)
                    setColor(ContextCompat.getColor(context, R.color.buttonColor))
                    // Tapping the notification opens the activity and also dismisses the
                    // notification.
                    setAutoCancel(true)
                }

                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "ASKI",
                        "User Engagement Channel",
                        NotificationManager.IMPORTANCE_DEFAULT
                    ).apply {
                        setShowBadge(true)

                    }
                    // Running this on every post is harmless, because creating a channel with an
                    // existing ID does not duplicate it.
                    notificationManager.createNotificationChannel(channel)
                }
                NotificationManagerCompat.from(context).apply {
                    notify(notificationId, builder.build())
                }


            } catch (e: Exception) {
                // Only the exception message is logged, without its stack trace.
                Log.i("jhiarfdsffds", "makeNotification: " + e.message)
            }
        }

    }

}
