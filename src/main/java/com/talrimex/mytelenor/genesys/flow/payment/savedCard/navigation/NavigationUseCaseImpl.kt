/*
 * Performs in-app navigation by mapping each destination onto a NavHostController call.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation

import androidx.navigation.NavHostController

internal class NavigationUseCaseImpl (private val navHostController: NavHostController) :
    NavigationUseCase {

    override operator fun invoke(destination: NavigationDestination) {
        // Backward maps to popBackStack, whose Boolean result is ignored, and Forward navigates to
        // its route.
        when (destination) {
            NavigationDestination.Backward -> navHostController.popBackStack()
            is NavigationDestination.Forward -> navHostController.navigate(
                destination.route
            )
        }
    }
}
