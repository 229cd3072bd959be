package com.talrimex.mytelenor.genesys.flow.spotfinder.view

import androidx.compose.runtime.Composable

// Landing screen content with no-op click handlers
internal val ComposableSingletonsSpotfinderLandingKt: @Composable () -> Unit = {
    SpotFinderLanding(
        onTryClick = {},
        onCloseClick = {},
    )
}
