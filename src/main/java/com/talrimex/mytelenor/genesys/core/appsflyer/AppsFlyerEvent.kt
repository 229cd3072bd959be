package com.talrimex.mytelenor.genesys.core.appsflyer

import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen

/**
 * Sealed class to represent all events that should be logged
 * to AppsFlyer and facilitate convenient handling.
 * Apply accessing the Event by type instead of by name, string keys
 * and type/name mismatches.
 *
 * Specify all events in this class' scope and sub-classes. The Event
 * type enforcement will make sure that event name and value types
 * are consistent across the app.
 * Usage:
 * `context?.let { AppsFlyerEventLogger.logEvent(it, AppsFlyerEvent.ScreenViewEvent(screen)) }`
 */
sealed class AppsFlyerEvent (val appsFlyerEventObject: AppsFlyerEventObject){
    class ConversionPointEvent(screenName: String) :
        AppsFlyerEvent(
            ConversionPoint(
                screenName = screenName
            )
        )
    data object LoginEvent : AppsFlyerEvent(Login())
    class PurchaseEvent(purchase: Purchase) : AppsFlyerEvent(purchase)
    /**
     * The enum constant name is sent and ScreenView lowercases it, so a constant HOME logs "home".
     */
    class ScreenViewEvent(val screen: Screen) : AppsFlyerEvent(ScreenView(screen.name))
    /**
     * Takes a free-form screen name, which is lowercased the same way.
     */
    class ScreenViewCustomEvent(val screen: String) : AppsFlyerEvent(ScreenView(screen))
    /**
     * For events without a dedicated subclass; their type and map are sent exactly as given.
     */
    class BaseEvent(baseAppsFlyerEventObject: BaseAppsFlyerEventObject) : AppsFlyerEvent(baseAppsFlyerEventObject)
}
