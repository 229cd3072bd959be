/*
 * Receives Huawei push tokens and messages and turns each message into either background data
 * refreshes or a visible notification. A new token goes to the app's repository and to Exponea.
 * Every message first refreshes the parking widget. A data map with a "commands" entry is parsed
 * into CommandType values that trigger repository calls. Any other map becomes a notification
 * whose tap opens a url or MainActivity, with an optional action button and an optional downloaded
 * image. onCreate registers the notification channel, whose id string must match the one used when
 * notifications are built.
 */
package com.talrimex.mytelenor.genesys.push

import app.core.CallTracer
import timber.log.Timber
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.exponea.sdk.Exponea
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.core.model.enumeration.CommandType
import com.talrimex.mytelenor.genesys.di.HmsMessageServiceEntryPoint
import com.talrimex.mytelenor.genesys.firebase.push.NotificationAction
import com.talrimex.mytelenor.genesys.widget.parking.ParkingWidgetProvider
import dagger.hilt.android.EntryPointAccessors
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YtelHmsMessagingService : HmsMessageService() {

    companion object {
        private const val TAG: String = "YtelHmsMessagingService"
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val COMMANDS = "commands"
        const val ACTIONS = "actions"
        const val IMAGE = "image"
        const val NOTIFICATION_ACTION_BROWSER = "browser"
    }

    private val entryPoint by lazy {
        // Resolved on first use, so the Hilt entry point is looked up only when a token or command
        // actually needs a repository.
        EntryPointAccessors.fromApplication(applicationContext, HmsMessageServiceEntryPoint::class.java) as HmsMessageServiceEntryPoint
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onNewToken(token: String) {
        Timber.tag(TAG).d("New HMS token received")
        entryPoint.utilRepository().onNewPushToken(token)
        Exponea.handleNewHmsToken(applicationContext, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        super.onMessageReceived(remoteMessage)

        Timber.tag("Push").d("onMessageReceived YHMS: ${remoteMessage?.data}")
        // Runs for every message, including a null one, before the payload is inspected.
        ParkingWidgetProvider.refresh()

        remoteMessage?.run {
            val data = remoteMessage.dataOfMap
            data?.run {
                for (key in this.keys) {
                    Timber.tag("Push").d("key: $key , data: ${this[key]}")
                }
                // A commands entry wins over everything else: with it present, no notification is
                // shown even if title or message fields are also set.
                if (this.containsKey(COMMANDS)) {
                    val commandListType = object : TypeToken<List<CommandType>>() {}.type
                    val gson = Gson()
                    this[COMMANDS]?.let {
                        // Gson maps each JSON string to the enum constant of that name, so a value
                        // like ["REFRESH_BALANCE","REFRESH_CARDS"] yields two commands handled in
                        // array order.
                        val commands = gson.fromJson<List<CommandType>>(it, commandListType)
                        processCommand(commands)
                    }
                } else {
                    // These are vars because the notification payload may replace them when the
                    // data fields are missing or empty.
                    var title = this[TITLE] ?: ""
                    var text = this[MESSAGE] ?: ""
                    val imageUrl = this[IMAGE]
                    val deepLink = this["deeplink"]
                    val url = this["url"]

                    val firstAction: NotificationAction? = data[ACTIONS]?.let { actions ->
                        val type = object : TypeToken<Array<NotificationAction>>() {}.type
                        // Only the first action becomes a button; an empty array gives null, so no
                        // button is added.
                        Gson().fromJson<Array<NotificationAction>>(actions, type).firstOrNull()
                    }

                    // Fall back to the notification payload when the data fields are empty
                    remoteMessage.notification?.run {
                        // For example, a data title of "" and a notification title of "Offer"
                        // gives "Offer"; a non-empty data title is kept.
                        if (title.isEmpty()) {
                            title = this.title ?: ""
                        }
                        if (text.isEmpty()) {
                            text = body ?: ""
                        }
                    }
                    showDeepLinkNotification(title, text, deepLink, imageUrl, url, firstAction)
                }
            }
        }
    }

    private fun createNotificationChannel() {
            // Recreating a channel with an existing id updates its name and description but keeps
            // the importance the user chose.
            val channelName: CharSequence =
                getString(R.string.telenor_notification_channel_name)
            val description = getString(R.string.channel_description)

            val importance = NotificationManager.IMPORTANCE_DEFAULT

            val channel = NotificationChannel(
                "telenor_notification_channel_id", channelName, importance
            )
            channel.description = description

            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
    }

    private suspend fun getBitmapFromUrl(imageUrl: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            var connection: HttpsURLConnection? = null
            try {
                val url = URL(imageUrl)
                val urlConnection = url.openConnection()
                CallTracer.traceConnection(urlConnection)
                // An http URL yields a connection that is not HttpsURLConnection, so this cast
                // throws and the catch returns null.
                connection = urlConnection as HttpsURLConnection
                connection.doInput = true
                CallTracer.connect(connection)
                // use closes the stream after decoding; decodeStream returns null when the bytes
                // are not an image.
                CallTracer.openInputStream(connection).use { input ->
                    BitmapFactory.decodeStream(input)
                }
            } catch (e: Exception) {
                Timber.e("Error in getting notification image: %s", e.localizedMessage)
                null
            } finally {
                // Runs on success and on failure, since connection is set only after the cast
                // succeeds.
                connection?.disconnect()
            }
        }
    }

    private fun processCommand(commands: List<CommandType>) {
        commands.forEach { command ->
            when (command) {
                CommandType.REFRESH_CARDS -> {
                    // Only the property is read; any refresh depends on what its getter does.
                    entryPoint.cardRepository().cards
                }

                CommandType.REFRESH_BALANCE -> {
                    entryPoint.balancesRepository().getBalances(true)
                }
                CommandType.REFRESH_INVOICES -> {
                    entryPoint.ssoInvoicesRepository().fetchSSOInvoices(true)
                }
                CommandType.REFRESH_SERVICES -> {
                    entryPoint.servicesRepository().services
                }
            }
        }
    }

    private fun showDeepLinkNotification(
        title: String,
        text: String,
        deepLink: String?,
        imageUrl: String?,
        url: String?,
        notificationAction: NotificationAction?
    ) {
        // A url takes precedence over a deep link; with both present, the deep link is not used.
        val intent = if (url != null) {
            // With no component set, the system picks whichever app handles the url, such as a
            // browser.
            Intent(Intent.ACTION_VIEW).apply {
                data = url.toUri()
            }
        } else {
            Intent(applicationContext, MainActivity::class.java).apply {
                // Starting an activity from a service context needs NEW_TASK; CLEAR_TASK replaces
                // any existing task of the app.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                if (deepLink != null) {
                    data = deepLink.toUri()
                }
            }
        }

        val application = Util.getApplication(applicationContext)
        // This is the same Uri the notification opens, and it is null when neither url nor
        // deeplink was sent.
        application?.setPendingDeeplinkUri(intent.data)

        // Request code 0 is shared, so two notifications whose intents differ only in extras get
        // the same PendingIntent; differing data keeps them apart.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Keeps the low 32 bits of the time, which may be negative, so each message gets a new id
        // and does not replace an earlier notification.
        val notificationId = System.currentTimeMillis().toInt()
        // This id must equal the one registered in createNotificationChannel.
        val builder = NotificationCompat.Builder(this, "telenor_notification_channel_id")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setWhen(0)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        notificationAction?.let { action ->
            builder.addAction(
                NotificationCompat.Action(
                    0,
                    action.title,
                    createPendingIntentForAction(action)
                )
            )
        }

        // The builder is fully prepared before this check, but without the permission the method
        // returns and nothing is posted.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) return


        if (imageUrl != null) {
            // The download runs off the main thread and notify happens only after it finishes. If
            // the download fails, the bitmap is null and the notification is still posted.
            CoroutineScope(Dispatchers.Default).launch {
                val bitmap = getBitmapFromUrl(imageUrl)
                withContext(Dispatchers.Main) {
                    builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                    builder.setLargeIcon(bitmap)
                    with(NotificationManagerCompat.from(applicationContext)) {
                        notify(notificationId, builder.build())
                    }
                }
            }
        } else {
            with(NotificationManagerCompat.from(this)) {
                notify(notificationId, builder.build())
            }
        }
    }

    private fun createPendingIntentForAction(action: NotificationAction): PendingIntent {
        // The "browser" action opens action.url through any matching app. Every other action opens
        // MainActivity with the url as data, and a missing url leaves the data unset.
        val intent = when (action.action) {
            NOTIFICATION_ACTION_BROWSER -> {
                Intent(Intent.ACTION_VIEW).apply {
                    data = action.url?.toUri()
                }
            }

            else -> {
                Intent(applicationContext, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    action.url?.let { data = it.toUri() }
                }
            }
        }

        // This uses the same request code 0 as the content intent, so the two are kept apart only
        // by differing intent data or component.
        return PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
