/*
 * Turns push messages that carry a notification payload into a local notification that opens
 * MainActivity when tapped; data-only messages are ignored. Each call builds the tap intent, makes
 * sure the channel exists, and then posts under one fixed id.
 */
package com.welbetec.lifequality.ui.MapFragment.Common

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welbetec.lifequality.MainActivity
import com.welbetec.lifequality.R

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a notification payload
        if (remoteMessage.notification != null) {
            // CLEAR_TOP makes an existing MainActivity in the task come forward with the
            // activities above it cleared.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // With request code 0 and the same intent, every message uses one shared
            // PendingIntent; FLAG_IMMUTABLE stops receivers from changing it.
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(
                    this,
                    0 /* Request code */,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            // The builder and the channel below must use this same id, or the notification has no
            // matching channel.
            val channelId: String = getString(R.string.default_notification_channel_id)
            val defaultSoundUri: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.push_notification)
                    .setContentTitle(remoteMessage.notification!!.title)
                    .setContentText(remoteMessage.notification!!.body)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingIntent)
            val notificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                channelId,
                this.resources.getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel that already exists does not change its importance, so repeating
            // this for every message is harmless.
            notificationManager.createNotificationChannel(channel)
            val notification: Notification = notificationBuilder.build()
            // The fixed id 0 means each new message replaces the notification already shown.
            notificationManager.notify(0, notification)
        }
    }
}
