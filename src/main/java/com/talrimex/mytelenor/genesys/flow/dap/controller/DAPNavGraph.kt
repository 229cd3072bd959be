/*
 * Defines the DAP navigation graph, which opens on the loading route and can also show the status
 * route that the activity moves to from polled results.
 */
package com.talrimex.mytelenor.genesys.flow.dap.controller

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

@Composable
fun DAPNavGraph(navController: NavHostController) {
    NavHost(navController = navController, startDestination = DAPRoute.Loading) {
        composable<DAPRoute.Loading>(content = ComposableSingletonsDAPNavGraphKt.loadingContent)
        composable<DAPRoute.Status>(content = ComposableSingletonsDAPNavGraphKt.statusContent)
    }
}
