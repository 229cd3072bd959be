/*
 * Serializable route objects used as type-safe destinations in prize navigation.
 */
package com.talrimex.mytelenor.genesys.controller.netvilleprize

import kotlinx.serialization.Serializable

sealed interface NetvillePrizeRoute {
    @Serializable
    object Landing : NetvillePrizeRoute
}
