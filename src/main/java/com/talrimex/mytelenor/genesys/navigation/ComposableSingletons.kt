/*
 * Holds composable content lambdas for navigation destinations; each runs with
 * AnimatedContentScope as receiver and ignores its NavBackStackEntry argument.
 */
package com.talrimex.mytelenor.genesys.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.talrimex.mytelenor.genesys.consent.presentation.ui.ConsentScreen
import com.talrimex.mytelenor.genesys.dupemaiiverification.presentation.ui.DupEmailVerificationScreen

/**
 * Shows ConsentScreen with no arguments or callbacks.
 */
internal val consentScreenContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    ConsentScreen()
}

/**
 * Passes the literals 4 and 0 positionally between the two empty callbacks.
 */
internal val dupEmailVerificationScreenContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // Both callbacks are intentionally no-ops in this destination
    DupEmailVerificationScreen(
        {
        },
        4,
        0,
        {
        }
    )
}
