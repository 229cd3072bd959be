/*
 * Nests saved-card destinations under Route, so any code taking a Route accepts them; data objects
 * add readable toString.
 */
package com.talrimex.mytelenor.genesys.base.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed interface SavedCardRoute : Route {

    @Serializable
    data object SavedCard : SavedCardRoute

    @Serializable
    data object SavedCardConsentDetails : SavedCardRoute

    @Serializable
    data object SavedCardRegistrationDetails : SavedCardRoute
}
