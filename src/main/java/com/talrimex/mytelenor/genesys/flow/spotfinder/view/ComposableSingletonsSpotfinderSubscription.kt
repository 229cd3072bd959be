package com.talrimex.mytelenor.genesys.flow.spotfinder.view

import androidx.compose.runtime.Composable

// Subscription screen content with empty texts and no-op handlers
internal val ComposableSingletonsSpotfinderSubscriptionKt: @Composable () -> Unit = {
    SpotFinderContent(
        onCancel = {},
        onPauseSubscription = {},
        onCancelSubscription = {},
        subscriptionsText = "",
        subscriptionsOnClick = {},
        internetLimitText = "",
        internetLimitClick = {},
        repairText = "",
        repairClick = {},
        hardwareText = "",
        hardwareClick = {},
        isLoading = false,
        headerClick = {},
        showToast = false,
    )
}
