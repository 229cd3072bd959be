package com.talrimex.mytelenor.genesys.extension

import androidx.navigation.NavController

/**
 * Navigates to [route] and drops the whole back stack under it, so [route] becomes the only
 * destination and Back leaves the graph.
 */
fun <T : Any> NavController.popUpTo(route: T) {
    navigate(route) {
        popUpTo(graph.id) {
            inclusive = true
        }
        launchSingleTop = true
    }
}
