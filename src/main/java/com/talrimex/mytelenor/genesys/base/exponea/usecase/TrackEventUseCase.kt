/*
 * Sends one event to the Exponea SDK, logging its type and each property through Timber before
 * sending.
 */
package com.talrimex.mytelenor.genesys.base.exponea.usecase

import com.exponea.sdk.Exponea
import com.talrimex.mytelenor.genesys.base.exponea.event.BaseExponeaEvent
import timber.log.Timber

class TrackEventUseCase {
    operator fun invoke(event: BaseExponeaEvent?) {
        // If the SDK is not initialized or the event is null, the event is dropped silently, with
        // no logging or retry.
        if (Exponea.isInitialized && event != null) {
            val propertiesList = event.asPropertiesList()
            Timber.d("Event type: ${event.eventName.value}")
            Timber.d("Property list:")
            propertiesList.properties.forEach {
                Timber.d(it.toString())
            }
            Exponea.trackEvent(propertiesList, eventType = event.eventName.value)
        }
    }
}
