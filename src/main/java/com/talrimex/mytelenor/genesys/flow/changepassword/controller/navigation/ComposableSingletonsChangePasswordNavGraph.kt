/*
 * Supplies fixed content lambdas for the success and error destinations of the change password
 * graph. Each lambda ignores its back stack entry and draws its screen with no arguments.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.controller.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.ChangePasswordErrorScreen
import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.ChangePasswordSuccessScreen

/**
 * Destination contents of the change password navigation graph.
 */
object ComposableSingletonsChangePasswordNavGraph {
    /**
     * Being a val on an object, the same lambda instance is handed to the destination every time
     * the graph is built.
     */
    internal val successScreenContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ChangePasswordSuccessScreen()
    }
    internal val errorScreenContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ChangePasswordErrorScreen()
    }
}
