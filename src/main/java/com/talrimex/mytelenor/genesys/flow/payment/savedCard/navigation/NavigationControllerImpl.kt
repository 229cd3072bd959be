/*
 * Forwards navigation requests to two use cases that are supplied through setters after
 * construction. Routes and back presses go to the in-app handler, and browser links go to the
 * external one as a parsed URL.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation

import timber.log.Timber

import java.net.MalformedURLException
import java.net.URL

internal class NavigationControllerImpl : INavigationController {
    /**
     * Both setters must run before any navigation call, because reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationUseCase: NavigationUseCase
    private lateinit var externalNavigationUseCase: ExternalNavigationUseCase
    override fun navigator(navigationUseCase: NavigationUseCase) {
        this.navigationUseCase = navigationUseCase
    }

    override fun externalNavigator(externalNavigationUseCase: ExternalNavigationUseCase) {
        this.externalNavigationUseCase = externalNavigationUseCase
    }

    override fun navigateTo(destination: NavigationDestination) {
        navigationUseCase.invoke(destination)
    }
    override fun navigateToBrowser(url: String) {

            // A string with no known protocol, such as "example.com", makes URL throw
            // MalformedURLException. It is only logged, so nothing opens.
            try {
                externalNavigationUseCase.invoke(URL(url))

            } catch (e: MalformedURLException) {
                Timber.e(e)
            }

    }

    override fun popBackStack() {
        navigationUseCase.invoke(NavigationDestination.Backward)
    }
}
