/*
 * Turns incoming push payloads into app actions: repository refresh commands, or a system
 * notification with an optional image and one action button. handlePushNotification is the only
 * entry point. It first reports delivery to Exponea from the "attributes" JSON. It then either
 * runs the decoded commands and stops, or gathers the title, body, image, url and first action and
 * passes them to showDeepLinkNotification. That method builds the tap and action PendingIntents,
 * downloads the image, and posts the notification only when POST_NOTIFICATIONS is granted.
 */
package com.talrimex.mytelenor.genesys.firebase.push

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.core.CallTracer
import timber.log.Timber
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.NotificationData
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.manager.PackageConfig
import com.talrimex.mytelenor.genesys.base.manager.YettelPackageManager
import com.talrimex.mytelenor.genesys.core.model.enumeration.CommandType
import com.talrimex.mytelenor.genesys.core.repository.interfaces.BalancesRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CardRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SSOInvoicesRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ServicesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.HttpURLConnection
import javax.inject.Inject

class StandardRemoteMessageComponent @Inject constructor(
    @ApplicationContext private val context: Context,
    private val balancesRepository: BalancesRepository,
    private val cardRepository: CardRepository,
    private val servicesRepository: ServicesRepository,
    private val ssoInvoicesRepository: SSOInvoicesRepository,
) {
    companion object {
        const val URL = "url"
        const val IMAGE = "image"
        const val TITLE = "title"
        const val MESSAGE = "message"
        const val ACTIONS = "actions"
        const val COMMANDS = "commands"
        const val ATTRIBUTES = "attributes"
        const val NOTIFICATION_ACTION_BROWSER = "browser"
    }

    /**
     * Builds the intent fired by the notification's action button. The "browser" action opens the
     * url in whatever handles ACTION_VIEW. Any other action value starts MainActivity with
     * NEW_TASK and CLEAR_TASK, so the existing task is replaced. In both branches a null url
     * leaves the intent without data.
     */
    private fun createPendingIntentForAction(notificationAction: NotificationAction): PendingIntent {
        val action = notificationAction.action
        val url = notificationAction.url

        val intent = if (action == NOTIFICATION_ACTION_BROWSER) {
            Intent(Intent.ACTION_VIEW).apply {
                data = url?.let { Uri.parse(it) }
            }
        } else {
            YettelPackageManager().loadIntentFilterConfig(
                context,
                PackageConfig.SelfCareAppMainFilter(
                    true,
                    context.packageName
                )
            )
            Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                data = url?.let { Uri.parse(it) }
            }
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Downloads and decodes the notification image on the calling thread. Any exception is logged
     * and yields null, and the connection is disconnected in every case, including on error.
     */
    private fun getBitmapFromUrl(imageUrl: String): Bitmap? {
        var openedConnection: HttpURLConnection? = null
        return try {
            val url = java.net.URL(imageUrl)
            val connection = url.openConnection()
            CallTracer.traceConnection(connection)
            val httpConnection = connection as HttpURLConnection
            openedConnection = httpConnection
            httpConnection.doInput = true
            CallTracer.connect(httpConnection)
            val input = CallTracer.openInputStream(httpConnection)
            // `use` closes the stream once decoding finishes; decodeStream itself returns null for
            // bytes it cannot decode.
            input.use { android.graphics.BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Timber.tag("StandardRemoteMessageComponent").e("Error in getting notification image: %s", e.localizedMessage)
            null
        } finally {
            openedConnection?.disconnect()
        }
    }

    /**
     * Any parse or tracking failure is logged and swallowed, so a malformed "attributes" value
     * never stops the rest of handlePushNotification.
     */
    private fun handleExponeaRemoteMessage(remoteMessage: RemoteMessage) {
        try {
            remoteMessage.data[ATTRIBUTES]?.let {
                trackDeliveredPush(it)
            }
        } catch (e: Exception) {
            Timber.tag("StandardRemoteMessageComponent").e(e, "Error while handle exponea remote message")
        }
    }

    /**
     * Commands run in list order, and each entry only calls into its own repository. A duplicated
     * command repeats the call, and an empty list does nothing.
     */
    private fun processCommand(commands: List<CommandType>) {
        for (command in commands) {
            when (command) {
                CommandType.REFRESH_CARDS -> {
                    cardRepository.cards
                }
                CommandType.REFRESH_BALANCE -> {
                    balancesRepository.getBalances(true)
                }
                CommandType.REFRESH_INVOICES -> {
                    ssoInvoicesRepository.fetchSSOInvoices(true)
                }
                CommandType.REFRESH_SERVICES -> {
                    servicesRepository.services
                }
            }
        }
    }

    /**
     * Tapping the notification opens the url through ACTION_VIEW when one is given, and
     * MainActivity otherwise. The "action"="ACTION_CLICKED" extra is added to both.
     */
    private fun showDeepLinkNotification(
        title: String,
        body: String,
        imageUrl: String?,
        url: String?,
        notificationAction: NotificationAction?
    ) {
        YettelPackageManager().loadIntentFilterConfig(
            context,
            PackageConfig.SelfCareAppMainFilter(
                true,
                context.packageName
            )
        )
        val intent: Intent = url?.let {
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
        } ?: Intent(context, MainActivity::class.java)
        // With no url the intent has no data, so null is stored as the pending deep link.
        Util.getApplication(context)?.setPendingDeeplinkUri(intent.data)
        intent.putExtra("action", "ACTION_CLICKED")
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // This channel id must match the channel created in
        // YtelFirebaseMessagingService.createNotificationChannel.
        val notificationBuilder = NotificationCompat.Builder(
            context,
            "telenor_notification_channel_id"
        )
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setWhen(0)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // When the image URL is given, the same downloaded bitmap is used both as the big picture
        // and as the large icon.
        if (imageUrl != null) {
            val bitmap = getBitmapFromUrl(imageUrl)
            notificationBuilder
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
                .setLargeIcon(bitmap)
        }

        // Adds at most one button, because handlePushNotification passes only the first parsed
        // action.
        if (notificationAction != null) {
            val actionTitle = notificationAction.title
            val actionPendingIntent = createPendingIntentForAction(notificationAction)
            notificationBuilder.addAction(NotificationCompat.Action(0, actionTitle, actionPendingIntent))
        }

        val manager = NotificationManagerCompat.from(context)
        val hasNotificationPermission =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

        // Everything above is built before this check, but without the permission nothing is
        // posted.
        if (!hasNotificationPermission) {
            return
        }

        // The fixed id 1 makes each new notification replace the previous one from this component.
        manager.notify(1, notificationBuilder.build())
    }

    /**
     * Parses the attributes JSON into NotificationAttribute and reports delivery to Exponea. A
     * null subject, campaign name or action name is sent as "". For example,
     * {"platform":"android"} produces subject "", campaign_name "" and action_name "".
     */
    private fun trackDeliveredPush(attributes: String) {
        Timber.tag("attributes").d(attributes)
        val attribute = Gson().fromJson<NotificationAttribute>(attributes, object : TypeToken<NotificationAttribute>() {}.type)
        Timber.tag("attributes").d(attribute.toString())
        val data = NotificationData(
            hashMapOf(
                "subject" to (attribute.subject ?: ""),
                "platform" to attribute.platform,
                "campaign_name" to (attribute.campaignName ?: ""),
                "action_name" to (attribute.actionName ?: "")
            )
        )
        Exponea.trackDeliveredPush(data)
    }

    /**
     * A message carrying "commands" is treated only as a refresh trigger and shows no
     * notification. Every other message becomes a notification, even when its title and body are
     * empty.
     */
    fun handlePushNotification(remoteMessage: RemoteMessage) {
        handleExponeaRemoteMessage(remoteMessage)
        Timber.tag("Push").d("onMessageReceived SRMC: ${remoteMessage.data}")
        val remoteData = remoteMessage.data

        remoteData.keys.forEach { key ->
            Timber.tag("Push").d("key: $key , data: ${remoteData[key]}")
        }

        if (remoteData.containsKey(COMMANDS)) {
            // A "commands" key whose value is null ends handling here with nothing done. A JSON
            // value that cannot be parsed throws out of this method.
            processCommand(Gson().fromJson(remoteData[COMMANDS] ?: return, object : TypeToken<List<CommandType>>() {}.type))
            return
        }

        var title = remoteData[TITLE] ?: ""
        var body = remoteData[MESSAGE] ?: ""
        val image = remoteData[IMAGE]
        // Only the first element of the "actions" array is used; an empty array gives null and no
        // action button.
        val action = remoteData[ACTIONS]?.let {
            Gson().fromJson<Array<NotificationAction>>(
                it,
                object : TypeToken<Array<NotificationAction>>() {}.type
            ).firstOrNull()
        }

        // A notification payload overrides the title and body from the data payload
        remoteMessage.notification?.let { notification ->
            title = notification.title ?: ""
            body = notification.body ?: ""
        }

        showDeepLinkNotification(title, body, image, remoteData[URL], action)
    }

}
