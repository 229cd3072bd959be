/*
 * Keeps one shared composable lambda that draws the pull-to-refresh spinner in the app theme.
 */
package com.talrimex.mytelenor.genesys.view.compose.account.components

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Suppress("SpellCheckingInspection")
internal object ComposableSingletonsAccountsComposeView {
/**
 * The caller supplies the refresh state and trigger distance; scale = true makes the indicator
 * scale up as it is pulled in, and its background uses the theme's text color.
 */
public val swipeRefreshIndicator: @Composable (SwipeRefreshState, Dp) -> Unit = { state, dp ->
    SwipeRefreshIndicator(state = state, refreshTriggerDistance = dp, scale = true,
        backgroundColor = YettelTheme.colors.text.textColor, shape = MaterialTheme.shapes.small)
  }
}
