/*
 * Closed set of navigation targets: Forward carries a route to push, and Backward pops the current
 * screen.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation

import com.talrimex.mytelenor.genesys.base.navigation.route.Route

internal sealed class NavigationDestination {

    class Forward(val route: Route) : NavigationDestination()
    object Backward : NavigationDestination()

}
