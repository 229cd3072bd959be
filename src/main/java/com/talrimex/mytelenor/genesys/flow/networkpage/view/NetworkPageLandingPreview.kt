/*
 * Renders the network page content with fake offers and options, empty callbacks and the
 * notification shown, so the layout can be previewed.
 */
package com.talrimex.mytelenor.genesys.flow.networkpage.view

import androidx.compose.runtime.Composable

@Composable
private fun NetworkPageLandingPreview() {
    NetworkPageContent(
        offers = fakeOfferCardList(),
        onBackClick = { },
        onOptionClick = { },
        onBannerClick = { _, _ -> },
        options = fakeNetworkPageOptions(),
        onCloseNotification = { },
        showNotification = true
    )
}
