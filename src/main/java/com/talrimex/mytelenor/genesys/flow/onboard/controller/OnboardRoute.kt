/*
 * Serializable destinations used as type-safe routes by the onboarding NavHost: the welcome screen
 * and the pager.
 */
package com.talrimex.mytelenor.genesys.flow.onboard.controller

import kotlinx.serialization.Serializable

@Serializable
sealed interface OnboardRoute {
    @Serializable
    data object WelcomeScreen : OnboardRoute

    @Serializable
    data object PagerScreen : OnboardRoute
}
