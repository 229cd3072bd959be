/*
 * Declares a sealed set of serializable routes whose only member is Landing.
 */
package com.talrimex.mytelenor.genesys.controller.phonebag

import kotlinx.serialization.Serializable

sealed interface PhonebagRoute {
    @Serializable
    object Landing : PhonebagRoute
}
