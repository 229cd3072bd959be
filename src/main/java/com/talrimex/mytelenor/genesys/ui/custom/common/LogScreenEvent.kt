/*
 * Logs one analytics screen-view event for the given screen when this composable enters
 * composition.
 */
package com.talrimex.mytelenor.genesys.ui.custom.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName

@Composable
fun LogScreenEvent(screenName: ScreenName) {
    // The Unit key means recomposition or a new screenName does not log again; only leaving and
    // re-entering composition does.
    LaunchedEffect(Unit) {
        AnalyticsManager.logScreenViewEvent(screen = screenName)
    }
}
