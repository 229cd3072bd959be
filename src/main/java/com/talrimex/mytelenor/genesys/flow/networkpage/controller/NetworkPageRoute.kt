/*
 * Declares the network page's one route, a serializable singleton object implementing the route
 * interface.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.controller

import kotlinx.serialization.Serializable

interface NetworkPageRoute {
    @Serializable
    object NetworkPageLanding : NetworkPageRoute
}
