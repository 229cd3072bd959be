/*
 * Bundles the pull state and refreshing flag that Indicator passes through.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.indicator

import androidx.compose.material3.pulltorefresh.PullToRefreshState

data class IndicatorConfig(
    val state: PullToRefreshState,
    val isRefreshing: Boolean
)
