/*
 * Contract for opening a URL outside the app's own navigation.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation

import java.net.URL

internal interface ExternalNavigationUseCase {
    operator   fun invoke(url: URL)
}
