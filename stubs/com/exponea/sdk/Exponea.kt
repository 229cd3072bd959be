// Stand-in for the Exponea marketing SDK (not served): keeps the push tokens, the tracked
// delivered-push data, the tracked events and the identified customer in memory; the project's
// consent categories and in-app content blocks come from, and the tracked events go to, the
// configured project's address (the local back end's marketing area). It takes no remote message
// for itself, flushing has nothing queued and the app inbox stays empty.
package com.exponea.sdk

import android.app.NotificationManager
import android.content.Context
import android.widget.Button
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.FlushMode
import com.exponea.sdk.models.InAppContentBlock
import com.exponea.sdk.models.MessageItem
import com.exponea.sdk.models.NotificationData
import com.exponea.sdk.models.PropertiesList
import com.exponea.sdk.services.AppInboxProvider
import com.exponea.sdk.services.DefaultAppInboxProvider
import com.exponea.sdk.util.Logger
import com.exponea.sdk.view.ContentBlockCarouselView
import com.exponea.sdk.view.InAppContentBlockPlaceholderView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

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
        val ids = mapOf("cookie" to customerCookie) + customerIds?.ids.orEmpty()
        val time = timestamp ?: (System.currentTimeMillis() / 1000.0)
        sender.execute {
            val event = runCatching {
                JsonObject().apply {
                    add("customer_ids", Gson().toJsonTree(ids))
                    addProperty("event_type", eventType)
                    add("properties", Gson().toJsonTree(properties.properties))
                    addProperty("timestamp", time)
                }
            }
            event.getOrNull()?.let { call("POST", "track/v2/projects/{project}/customers/events", it.toString()) }
        }
    }

    /** Sends the tracked events in their order, apart from the app's threads. */
    private val sender = Executors.newSingleThreadExecutor { Thread(it, "exponea").apply { isDaemon = true } }

    /** One call to the configured project's API, on the caller's thread: its JSON answer, or null when it failed. */
    private fun call(method: String, path: String, body: String? = null): JsonObject? = runCatching {
        val config = configuration ?: return null
        val url = URL(config.baseURL.trimEnd('/') + "/" + path.replace("{project}", config.projectToken))
        (url.openConnection() as HttpURLConnection).run {
            requestMethod = method
            config.authorization?.let { setRequestProperty("Authorization", it) }
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                outputStream.use { it.write(body.toByteArray()) }
            }
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject
        }
    }.getOrNull()

    /** The project's in-app content blocks for the placeholder (on the caller's thread); null when they can't be had. */
    internal fun contentBlocks(placeholderId: String): List<InAppContentBlock>? =
        call("GET", "wxstatic/projects/{project}/bundle-android.json?v=2")?.getAsJsonArray("in_app_content_blocks")
            ?.map { it.asJsonObject }?.filter { block -> block.getAsJsonArray("placeholders").any { it.asString == placeholderId } }
            ?.map { InAppContentBlock(it.get("id").asString, it.get("name").asString, it.getAsJsonObject("content")?.get("html")?.asString) }

    fun identifyCustomer(customerIds: CustomerIds, properties: PropertiesList) {
        this.customerIds = customerIds
    }

    fun anonymize() {
        customerIds = null
        customerCookie = UUID.randomUUID().toString()
    }

    /** Hands the project's consent categories to onSuccess (or the failure to onFailure), on a thread of the SDK's. */
    fun getConsents(
        onSuccess: (com.exponea.sdk.models.Result<ArrayList<com.exponea.sdk.models.Consent>>) -> Unit,
        onFailure: (com.exponea.sdk.models.Result<com.exponea.sdk.models.FailureValue>) -> Unit
    ) {
        sender.execute {
            val categories = call("POST", "data/v2/projects/{project}/consent/categories")?.getAsJsonArray("results")?.map {
                com.exponea.sdk.models.Consent(it.asJsonObject.get("id").asString, it.asJsonObject.get("legitimate_interest").asBoolean)
            }
            if (categories != null) onSuccess(com.exponea.sdk.models.Result(true, ArrayList(categories)))
            else onFailure(com.exponea.sdk.models.Result(false, com.exponea.sdk.models.FailureValue("The consent categories could not be fetched")))
        }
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
