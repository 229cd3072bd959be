/*
 * Applies the user's cookie consent choice to the app's tracking tools in one call.
 */
package com.talrimex.mytelenor.genesys.manager

import com.google.firebase.analytics.FirebaseAnalytics
import com.talrimex.mytelenor.genesys.base.exponea.event.consent.CookiesConsentEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.appsflyer.AppsFlyerLoader
import javax.inject.Inject

class CookiesConsentManager @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) {
    fun handleUserInteraction(shouldAnonymize: Boolean) {
        // Logs "reject" when anonymizing and "accept" otherwise, then updates AppsFlyer
        // anonymization and switches Firebase Analytics collection to the opposite of
        // shouldAnonymize.
        TrackEventUseCase().invoke(CookiesConsentEvent(if (shouldAnonymize) "reject" else "accept"))
        AppsFlyerLoader.setAnonymizeUser(shouldAnonymize)
        firebaseAnalytics.setAnalyticsCollectionEnabled(!shouldAnonymize)
    }
}
