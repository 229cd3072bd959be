package com.talrimex.mytelenor.genesys.core.deeplink.model

/**
 * Compose navigation action for deep link navigation
 */
data class ComposeNavigationAction(
    val route: String,
    val popUpToRoute: String? = null,
    val inclusive: Boolean = false,
    override val addToBackStack: Boolean = true,
    override val clearBackStack: Boolean = false,
    override val singleTop: Boolean = false
) : NavigationAction
