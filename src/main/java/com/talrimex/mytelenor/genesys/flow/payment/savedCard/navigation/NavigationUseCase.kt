/*
 * Single operation that performs one in-app navigation to a destination.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation

internal interface NavigationUseCase {
    operator fun invoke(destination: NavigationDestination)
}
