/*
 * Posts a local notification that opens FlutterContainerActivity when tapped.
 * sendFlutterContextLocalNotification builds the notification on a fixed channel id. It posts it
 * only if the app may do so. On Android 13 and later that needs the runtime POST_NOTIFICATIONS
 * grant, while earlier versions are always allowed.
 */
package com.talrimex.mytelenor.genesys.manager

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.FlutterContainerActivity

object NotificationManager {

    private fun checkPostNotificationPermission(context: Context): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions return true without checking.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun requestPostNotificationPermission(context: Activity) {
        // The answer goes to the Activity's onRequestPermissionsResult with request code 0;
        // nothing here re-sends the notification after a grant.
        ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }

    fun sendFlutterContextLocalNotification(
            context: Context,
            notificationId: Int,
            contentTitle: String,
            contentText: String
    ) {

        val intent = Intent(context, FlutterContainerActivity::class.java)
        val flags = PendingIntent.FLAG_IMMUTABLE

        // Request code 0 and an identical intent on every call mean all notifications match one
        // PendingIntent; FLAG_IMMUTABLE stops senders from altering its intent.
        val contentIntent = PendingIntent.getActivity(context, 0, intent, flags)

        val builder = NotificationCompat.Builder(context, "telenor_notification_channel_id")
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // Without the permission the notification is dropped, not queued. On Android 13+ the
        // permission is requested only when the context is an Activity.
        if (checkPostNotificationPermission(context)) {
            // Posting again with the same notificationId replaces the earlier notification instead
            // of adding a second one.
            notificationManager.notify(notificationId, builder.build())
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context is Activity) {
                requestPostNotificationPermission(context)
            }
        }
    }

}
