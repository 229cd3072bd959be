package com.talrimex.mytelenor.genesys.view.compose.throwagb

import androidx.compose.runtime.Composable

// Sample content showing the flack in its enabled state with a no-op callback.
internal val flickAGigStateFlackPreview: @Composable () -> Unit = {
    FlickAGigStateFlack(
        true,
        {
        },
    )
}
