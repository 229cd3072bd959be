/*
 * Navigation interactor whose in-app and external handlers are plugged in after construction
 * through the two setters.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation

internal interface INavigationController: NavigationInteractor {
    fun externalNavigator(externalNavigationUseCase: ExternalNavigationUseCase)
    fun navigator(navigationUseCase: NavigationUseCase)
}
