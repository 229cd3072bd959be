/*
 * Serializable sealed set of argument-free navigation destinations; each is a singleton object, so
 * no route carries data.
 */
package com.talrimex.mytelenor.genesys.base.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed interface Route {

    @Serializable
    object CurrentPassword : Route

    @Serializable
    object Error : Route

    @Serializable
    object Success : Route

    @Serializable
    object Loading : Route

    @Serializable
    object NewPassword : Route
}
