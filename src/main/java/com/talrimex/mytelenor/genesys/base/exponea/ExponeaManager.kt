/*
 * Configures and starts the Exponea SDK from the environment config, then wraps customer
 * identification, login and logout tracking, and carousel lookup. setup must run first: login and
 * logout return early until Exponea.isInitialized, though identify does not check. The only shared
 * state is exponeaParameters, written by setHostToSegmentationId and read by
 * getSegmentationIdForLocation. A login optionally logs out, then identifies by hashed ctn and
 * tracks the login event.
 */
package com.talrimex.mytelenor.genesys.base.exponea

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.CustomerIds
import com.exponea.sdk.models.ExponeaConfiguration
import com.exponea.sdk.models.FlushMode
import com.exponea.sdk.models.PropertiesList
import com.exponea.sdk.util.Logger
import com.exponea.sdk.view.ContentBlockCarouselView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.exponea.event.authentication.LoginEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.authentication.LogoutEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.ExponeaInAppContentBlock
import com.talrimex.mytelenor.genesys.base.exponea.model.ExponeaParameters
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.environment.EnvironmentConfigStoreFactory
import com.talrimex.mytelenor.genesys.core.model.EricaEnvironmentConfig
import com.talrimex.mytelenor.genesys.usecase.GenerateHashedMsisdnUseCase
import java.util.Locale
import kotlin.reflect.full.memberProperties

object ExponeaManager {
    /**
     * Replaced as a whole through copy rather than mutated; starts from the ExponeaParameters
     * defaults.
     */
    private var exponeaParameters: ExponeaParameters = ExponeaParameters()

    private fun getExponeaConfig(context: Context): ExponeaConfiguration {
        return updateConfig(
            environmentConfig = getEricaEnvironmentConfig(),
            context = context
        )
    }

    /**
     * Public so callers read the same environment config that setup passes into the SDK.
     */
    fun getEricaEnvironmentConfig(): EricaEnvironmentConfig {
        return EnvironmentConfigStoreFactory.getInstance().ericaEnvironmentConfig
    }

    private fun updateConfig(
        environmentConfig: EricaEnvironmentConfig,
        context: Context
    ): ExponeaConfiguration {
        // A new configuration is built on each call; nothing is cached.
        val exponeaConfiguration = ExponeaConfiguration()

        exponeaConfiguration.allowWebViewCookies = true
        // Sent as the literal prefix "Token " followed by authToken.
        exponeaConfiguration.authorization = "Token ${environmentConfig.authToken}"
        exponeaConfiguration.httpLoggingLevel = ExponeaConfiguration.HttpLoggingLevel.NONE

        exponeaConfiguration.projectToken = environmentConfig.projectToken
        exponeaConfiguration.sessionTimeout = 20.0 // 20 seconds
        exponeaConfiguration.baseURL = environmentConfig.url
        exponeaConfiguration.pushChannelId = "telenor_notification_channel_id"
        exponeaConfiguration.pushChannelName =
            context.getString(R.string.telenor_notification_channel_name)
        // Fixed app and device fields; device_id is read from the Android ID secure setting of
        // this device at setup.
        exponeaConfiguration.defaultProperties = hashMapOf(
            "source" to "MOBIL_APP",
            "device" to "${Build.MANUFACTURER} ${Build.MODEL}",
            "os" to "Android",
            "app_version" to 260830491,
            "device_id" to Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ),
            "language" to "hu",
            "ip" to "0.0.0.0"
        )
        return exponeaConfiguration
    }

    // Collects the non-null member property values of the receiver by property name
    inline fun <reified T : Any> T.asMap(): Map<String, Any> {
        // Uses the static type T, so properties declared only on a runtime subclass are skipped.
        // For an instance with a=1 and b=null the result is {"a" to 1}.
        val props = T::class.memberProperties.associateBy { it.name }
        val map = HashMap<String, Any>()
        props.forEach { (name, property) ->
            val value = property.get(this)
            if (value != null) {
                map[name] = value
            }
        }
        return map
    }

    /**
     * Call before login or logout, which do nothing until the SDK is initialized.
     */
    fun setup(context: Context) {
        Exponea.checkPushSetup = false
        Exponea.init(context, getExponeaConfig(context))
        Exponea.loggerLevel = Logger.Level.DEBUG
        Exponea.flushMode = FlushMode.IMMEDIATE // flush data after each event track
        Exponea.notificationDataCallback = {
            // Custom code to perform on notification data received
        }
        // An empty callback just requests a flush of anything already queued.
        Exponea.flushData {}
        Exponea.autoPushNotification = true
        Exponea.automaticSessionTracking = true
    }

    fun getInAppContentBlocksCarouselPlaceholder(
        context: Context,
        exponeaInAppContentBlock: ExponeaInAppContentBlock
    ): ContentBlockCarouselView? {
        // Returns null when the SDK yields no carousel for the placeholder id in value.
        return Exponea.getInAppContentBlocksCarousel(context, exponeaInAppContentBlock.value)
    }

    // Returns segmentation id if the location contains the deeplink host
    fun getSegmentationIdForLocation(location: String): Map<String, Any?>? {
        return exponeaParameters.deeplinkHost?.let {
            if (location.contains(it, ignoreCase = true)) {
                mapOf("segmentation_name" to exponeaParameters.segmentationId)
            } else {
                null
            }
        }
    }

    // Sets the deeplink host and the segmentation id that belongs to it
    fun setHostToSegmentationId(host: String, segmentationId: String?) {
        // Both fields are overwritten together, so a null segmentationId clears the earlier one.
        exponeaParameters = exponeaParameters.copy(
            deeplinkHost = host,
            segmentationId = segmentationId
        )
    }

    // Identifies the user at Exponea and tracks a login event with the hashed msisdn
    fun login(
        ctn: String,
        hashedMsisdn: String,
        logout: Boolean
    ) {
        if (!Exponea.isInitialized) return

        // Runs before identify so the logout event is tracked for the previous customer.
        if (logout) this.logout()

        identify(ctn = ctn)
        // Tracks the hashedMsisdn passed in, not the hash identify derives from ctn.
        TrackEventUseCase().invoke(LoginEvent(hashedMsisdn))
    }

    // Identify the user to Exponea
    fun identify(
        ctn: String? = null,
        cartId: String? = null,
        shouldAnonymize: Boolean = true
    ) {
        val idList = CustomerIds()

        // ctn wins over cartId; with both null the id list stays empty.
        if (ctn != null) {
            val hashedSubscriberId = GenerateHashedMsisdnUseCase().invoke(ctn)
            // The key is the enum name lowercased, giving "subscriber_id_hashed".
            idList.withId(ExponeaKey.SUBSCRIBER_ID_HASHED.name.lowercase(Locale.ROOT), hashedSubscriberId)
        } else if (cartId != null) {
            idList.withId(ExponeaKey.CART_ID.name.lowercase(Locale.ROOT), cartId)
        }

        // Resetting to a fresh anonymous customer first keeps the new ids from merging into the
        // current one.
        if (shouldAnonymize) {
            Exponea.anonymize()
        }

        // Empty properties, so only the ids are sent.
        Exponea.identifyCustomer(properties = PropertiesList(HashMap()), customerIds = idList)
    }

    fun logout() {
        if (!Exponea.isInitialized) return

        // Tracked before anonymize so the event belongs to the signed-in customer.
        TrackEventUseCase().invoke(LogoutEvent)
        Exponea.anonymize()
    }
}
