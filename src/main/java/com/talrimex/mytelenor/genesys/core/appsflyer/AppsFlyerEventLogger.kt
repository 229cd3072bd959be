package com.talrimex.mytelenor.genesys.core.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * Singleton for logging events to AppsFlyer.
 * Consumers should only use AppsFlyerEvent event types
 * when logging an event to AppsFlyer
 */
object AppsFlyerEventLogger {

    /**
     * Shared parameter key for the screen name in ConversionPoint and ScreenView maps.
     */
    const val PARAM_SCREEN_NAME = "screen_name"

    /**
     * Logs the provided event
     *
     * @param context Context to be passed to AppsFlyer
     * @param appsFlyerEvent AppsFlyerEvent. Will be mapped to an
     * AppsFlyerEventObject that contains the actual event name
     * and value that were provided by the consumer
     */
    fun logEvent(
        context: Context,
        appsFlyerEvent: AppsFlyerEvent
    ) {
        // eventMap may be null, as for Login, and is passed to AppsFlyer unchanged.
        val eventObject = appsFlyerEvent.appsFlyerEventObject
        AppsFlyerLib.getInstance().logEvent(
            context,
            eventObject.eventType,
            eventObject.eventMap
        )
    }
}
