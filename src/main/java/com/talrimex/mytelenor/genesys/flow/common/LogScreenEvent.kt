package com.talrimex.mytelenor.genesys.flow.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName

/**
 * Composable function used to log screen view event.
 *
 * @param screenName The name of the screen to be logged.
 */
@Composable
fun LogScreenEvent(screenName: ScreenName) {
    // Skipped in previews so analytics is not called in inspection mode.
    if (!LocalInspectionMode.current) {
        // The Unit key logs once per entry into composition, not on each recomposition.
        LaunchedEffect(Unit) { AnalyticsManager.logScreenViewEvent(screenName) }
    }
}
