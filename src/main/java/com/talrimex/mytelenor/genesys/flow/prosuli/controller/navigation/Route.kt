/*
 * Lists the Prosuli screens as serializable singleton objects under the sealed Route interface,
 * with Main kept apart from the detail screens.
 */
package com.talrimex.mytelenor.genesys.flow.prosuli.controller.navigation

import kotlinx.serialization.Serializable

sealed interface Route {
    @Serializable
    data object Main : Route

    /**
     * Being sealed, a when over Details must handle all six objects.
     */
    sealed interface Details : Route {
        @Serializable
        data object Join : Details

        @Serializable
        data object Webuni : Details

        @Serializable
        data object Robotics : Details

        @Serializable
        data object MoreInfo : Details

        @Serializable
        data object Training : Details

        @Serializable
        data object MindfulNet : Details
    }
}
