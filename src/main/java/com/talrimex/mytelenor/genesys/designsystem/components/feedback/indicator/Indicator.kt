/*
 * Shows the Material 3 pull-to-refresh indicator, driven by an IndicatorConfig and coloured from
 * the theme. It also has a sample and a light/dark preview. The config carries the pull state and
 * the refreshing flag, and Indicator passes both through unchanged.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.indicator

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun Indicator(indicatorConfig: IndicatorConfig, modifier: Modifier = Modifier) {
    with(indicatorConfig) {
        PullToRefreshDefaults.Indicator(
            state = state,
            isRefreshing = isRefreshing,
            modifier = modifier,
            color = YettelTheme.colors.background.flackBackgroundColor,
        )
    }
}

@PreviewLightDark
@Composable
private fun IndicatorPreview() {
    PreviewWrapper(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp)
    ) {
        IndicatorSample()
    }
}

@Composable
fun IndicatorSample() {
    // The state is remembered, so it survives recomposition.
    val state = rememberPullToRefreshState()
    Indicator(
        IndicatorConfig(state, true)
    )
}
