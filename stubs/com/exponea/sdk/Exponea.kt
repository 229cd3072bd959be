// Stand-in for the Exponea marketing SDK (not served): keeps the push tokens, the tracked
// delivered-push data, the tracked events and the identified customer in memory; it has no
// server, so it takes no remote message for itself, flushing sends nothing and the app inbox stays
// empty.
package com.exponea.sdk

import android.app.NotificationManager
import android.content.Context
import android.widget.Button
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.FlushMode
import com.exponea.sdk.models.MessageItem
import com.exponea.sdk.models.NotificationData
import com.exponea.sdk.models.PropertiesList
import com.exponea.sdk.services.AppInboxProvider
import com.exponea.sdk.services.DefaultAppInboxProvider
import com.exponea.sdk.util.Logger
import com.exponea.sdk.view.ContentBlockCarouselView
import com.exponea.sdk.view.InAppContentBlockPlaceholderView
import java.util.UUID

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

    var isInitialized: Boolean = false
        private set

    var configuration: ExponeaConfiguration? = null
        private set

    var checkPushSetup: Boolean = false
    var loggerLevel: Logger.Level? = null
    var flushMode: FlushMode = FlushMode.IMMEDIATE
    var notificationDataCallback: ((Map<String, String>) -> Unit)? = null
    var autoPushNotification: Boolean = true
    var automaticSessionTracking: Boolean = true

    /** The current customer's cookie; anonymize starts a new customer with a new one. */
    var customerCookie: String? = null
        private set

    var customerIds: CustomerIds? = null
        private set

    /** Tracked events as (event type, properties), oldest first. */
    val trackedEvents = mutableListOf<Pair<String?, PropertiesList>>()

    fun init(context: Context, configuration: ExponeaConfiguration) {
        this.configuration = configuration
        customerCookie = UUID.randomUUID().toString()
        isInitialized = true
    }

    fun trackEvent(properties: PropertiesList, timestamp: Double? = null, eventType: String?) {
        trackedEvents.add(eventType to properties)
    }

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        this.customerIds = customerIds
    }

    fun anonymize() {
        customerIds = null
        customerCookie = UUID.randomUUID().toString()
    }

    /** Consent categories set up for the project; the stand-in has no project, so there are none. */
    val consentCategories = arrayListOf<com.exponea.sdk.models.Consent>()

    /** Hands the project's consent categories to onSuccess. */
    fun getConsents(
        onSuccess: (com.exponea.sdk.models.Result<ArrayList<com.exponea.sdk.models.Consent>>) -> Unit,
        onFailure: (com.exponea.sdk.models.Result<com.exponea.sdk.models.FailureValue>) -> Unit
    ) {
        onSuccess(com.exponea.sdk.models.Result(true, ArrayList(consentCategories)))
    }

    /** Nothing is queued for a server, so the flush finishes at once. */
    fun flushData(onFlushFinished: ((Result<Unit>) -> Unit)? = null) {
        onFlushFinished?.invoke(Result.success(Unit))
    }

    /** The carousel for an in-app content block placeholder; null until the SDK is initialized. */
    fun getInAppContentBlocksCarousel(context: Context, placeholderId: String): ContentBlockCarouselView? =
        if (isInitialized) ContentBlockCarouselView(context, placeholderId) else null

    /** The view for an in-app content block placeholder; null until the SDK is initialized. */
    fun getInAppContentBlocksPlaceholder(placeholderId: String, context: Context): InAppContentBlockPlaceholderView? =
        if (isInitialized) InAppContentBlockPlaceholderView(context, placeholderId) else null

    /** The app inbox on the device: the messages the marketing server delivered (none without one). */
    private val appInbox = mutableListOf<MessageItem>()

    private var inboxProvider: AppInboxProvider = DefaultAppInboxProvider()

    val appInboxProvider: AppInboxProvider get() = inboxProvider

    fun setAppInboxProvider(provider: AppInboxProvider) {
        inboxProvider = provider
    }

    /** The inbox button of the current provider; null until the SDK is initialized. */
    fun getAppInboxButton(context: Context): Button? =
        if (isInitialized) inboxProvider.getAppInboxButton(context) else null

    /** Hands the inbox's messages to callback, or null when the SDK is not initialized. */
    fun fetchAppInbox(callback: (List<MessageItem>?) -> Unit) {
        callback(if (isInitialized) appInbox.toList() else null)
    }

    /** Hands the inbox message with the given id to callback, or null when there is none. */
    fun fetchAppInboxItem(messageId: String, callback: (MessageItem?) -> Unit) {
        fetchAppInbox { messages -> callback(messages?.firstOrNull { it.id == messageId }) }
    }
}
