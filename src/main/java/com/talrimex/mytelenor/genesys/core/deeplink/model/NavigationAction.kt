package com.talrimex.mytelenor.genesys.core.deeplink.model

/**
 * Navigation action describes how to navigate to the destination.
 */
sealed interface NavigationAction {
    /**
     * Shown implementations default these three flags to true, false, false respectively.
     */
    val addToBackStack: Boolean
    val clearBackStack: Boolean
    val singleTop: Boolean
}
