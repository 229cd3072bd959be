/*
 * Declares the four serializable destinations of the services navigation graph as argument-free
 * objects under one sealed type.
 */
package com.talrimex.mytelenor.genesys.flow.services.controller.navigation

import kotlinx.serialization.Serializable

sealed interface ServicesRoute{
    @Serializable
    object Result : ServicesRoute

    @Serializable
    object ServiceDetails: ServicesRoute

    @Serializable
    object ServicesList : ServicesRoute

    @Serializable
    object NetworkSecurity : ServicesRoute
}
