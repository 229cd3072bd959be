/*
 * Sealed set of two serializable singleton routes, so a when over SpotFinderRoute needs only two
 * branches.
 */
package com.talrimex.mytelenor.genesys.flow.spotfinder.controller.navigation

import kotlinx.serialization.Serializable

internal sealed interface SpotFinderRoute {
    @Serializable
    object SpotFinderLanding : SpotFinderRoute
    @Serializable
    object SpotFinderSubscription : SpotFinderRoute
}
