// Stand-in for the Exponea marketing SDK (not served): keeps the push tokens and the tracked
// delivered-push data in memory; it has no server, so it takes no remote message for itself.
package com.exponea.sdk

import android.app.NotificationManager
import android.content.Context
import com.exponea.sdk.models.NotificationData

object Exponea {

    var pushToken: String? = null
        private set

    var hmsPushToken: String? = null
        private set

    val deliveredPushes = mutableListOf<NotificationData>()

    /** Returns whether the message was one of this SDK's; without a server none is. */
    fun handleRemoteMessage(
        applicationContext: Context,
        messageData: Map<String, String>?,
        manager: NotificationManager,
        showNotification: Boolean = true,
    ): Boolean = false

    fun handleNewToken(context: Context, token: String) {
        pushToken = token
    }

    fun handleNewHmsToken(context: Context, token: String) {
        hmsPushToken = token
    }

    fun trackDeliveredPush(data: NotificationData? = null, timestamp: Double? = null) {
        if (data != null) deliveredPushes.add(data)
    }
}
