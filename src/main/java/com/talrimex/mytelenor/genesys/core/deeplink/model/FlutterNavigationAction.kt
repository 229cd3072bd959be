package com.talrimex.mytelenor.genesys.core.deeplink.model

/**
 * Flutter destination navigation.
 */
data class FlutterNavigationAction(
    val route: String,
    val arguments: Map<String, Any> = emptyMap(),
    override val addToBackStack: Boolean = true,
    override val clearBackStack: Boolean = false,
    override val singleTop: Boolean = false
) : NavigationAction
