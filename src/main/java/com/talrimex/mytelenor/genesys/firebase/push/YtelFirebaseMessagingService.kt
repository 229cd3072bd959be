/*
 * Receives Firebase Cloud Messaging callbacks for the app. onCreate fetches the Hilt-provided
 * StandardRemoteMessageComponent and registers the notification channel that component posts to.
 * Each message refreshes the parking widget, goes to Exponea first, and reaches the component only
 * when Exponea does not take it. New tokens are forwarded to both the app repository and Exponea.
 */
package com.talrimex.mytelenor.genesys.firebase.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import timber.log.Timber
import com.exponea.sdk.Exponea
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.di.MessagingServiceEntryPoint
import com.talrimex.mytelenor.genesys.widget.parking.ParkingWidgetProvider
import dagger.hilt.android.EntryPointAccessors

class YtelFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        private const val TAG = "YtelFirebaseMessagingService"
        const val URL = "url"
        const val DEEPLINK = "deeplink"
    }

    /**
     * Set in onCreate, which the service lifecycle runs before any onMessageReceived. Reading it
     * earlier would throw.
     */
    private lateinit var remoteMessageComponent: StandardRemoteMessageComponent

    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Registers the channel with the id that StandardRemoteMessageComponent uses. Repeating the
     * call with the same id on every service creation is allowed by the platform and does not
     * create duplicates.
     */
    private fun createNotificationChannel() {
        val channelName = getString(R.string.telenor_notification_channel_name)
        val channelDescription = getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        val channel = NotificationChannel(
            "telenor_notification_channel_id",
            channelName,
            importance)

        channel.description = channelDescription
        notificationManager.createNotificationChannel(channel)
    }

    override fun onCreate() {
        super.onCreate()
        remoteMessageComponent = EntryPointAccessors.fromApplication(applicationContext, MessagingServiceEntryPoint::class.java).remoteMessagingComponent()
        createNotificationChannel()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // The parking widget is refreshed for every message, whichever handler then takes it.
        ParkingWidgetProvider.refresh()
        // A false result from Exponea hands the message to the app's own component.
        if (!Exponea.handleRemoteMessage(applicationContext, remoteMessage.data, notificationManager)) {
            remoteMessageComponent.handlePushNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        Timber.tag(TAG).d("New FCM token: $token")
        RepositoryFactory.utilRepository.onNewPushToken(token)
        Exponea.handleNewToken(this, token)
    }
}
