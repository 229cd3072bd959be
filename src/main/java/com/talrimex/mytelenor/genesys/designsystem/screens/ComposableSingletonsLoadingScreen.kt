package com.talrimex.mytelenor.genesys.designsystem.screens

import androidx.compose.runtime.Composable

/**
 * Stored once as a value, so every caller shows the same fixed description.
 */
internal val loadingLambda: @Composable () -> Unit = @Composable {
    LoadingScreen(
        description = "Betöltés folyamatban ..."
    )
}
