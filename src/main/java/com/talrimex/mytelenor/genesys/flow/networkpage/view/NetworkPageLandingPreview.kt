package com.talrimex.mytelenor.genesys.flow.networkpage.view

import androidx.compose.runtime.Composable

@Composable
private fun NetworkPageLandingPreview() {
    // Notification is on and callbacks do nothing, so the preview shows the full layout.
    NetworkPageContent(
        list = fakeOfferCardList(),
        onCardAction = { },
        onCardClick = { },
        onClickNavigation = { _, _ -> },
        networkPageOptionsList = fakeNetworkPageOptions(),
        onCloseNetworkNotification = { },
        showNotification = true
    )
}
