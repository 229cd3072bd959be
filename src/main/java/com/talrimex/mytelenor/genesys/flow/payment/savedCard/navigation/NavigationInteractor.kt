/*
 * Navigation actions that callers request without knowing how they are carried out.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation

internal interface NavigationInteractor {
    fun navigateTo(destination: NavigationDestination)
    fun navigateToBrowser(url: String)
    fun popBackStack()
}
