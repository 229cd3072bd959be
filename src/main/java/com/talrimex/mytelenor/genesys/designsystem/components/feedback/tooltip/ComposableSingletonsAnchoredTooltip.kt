/*
 * Provides two composable lambdas: one draws a small info icon in the secondary icon colour that
 * shows a tooltip when tapped, and one centres an AnchoredTooltip on a full-page background with
 * that icon lambda as its anchor. The icon lambda creates no state of its own. It acts on the
 * TooltipState and CoroutineScope it receives as arguments, so the caller decides which tooltip is
 * shown and where the coroutine runs.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsAnchoredTooltip {
    /**
     * The opt-in is needed because TooltipState is experimental Material3 API. The fourth
     * IconConfig argument is passed by position as null.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    internal val anchoredTooltipContent: @Composable (TooltipState, CoroutineScope) -> Unit =
        @Composable
        { state, scope ->
            val icon =
                IconConfig(
                    tint = YettelTheme.colors.icon.secondary,
                    size = YettelTheme.dimensions.iconSize.small,
                    iconResId = R.drawable.ic_info_circle,
                    null,
                )

            // Tapping the icon shows the tooltip
            Icon(
                icon,
                modifier =
                    Modifier.clickable {
                        // TooltipState.show() is a suspend function, so it cannot be called
                        // directly from the click callback; launching it in the passed scope lets
                        // it run without blocking the click.
                        scope.launch {
                            state.show()
                        }
                    },
            )
        }

    @OptIn(ExperimentalMaterial3Api::class)
    internal val anchoredTooltipPreview: @Composable (() -> Unit) =
        @Composable
        {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(YettelTheme.colors.background.fullPage),
                contentAlignment = Alignment.Center,
            ) {
                // The state starts visible and persistent, so the tooltip is on screen at first
                // composition without a tap and does not time out. The text is a single 25-word
                // lorem ipsum string.
                AnchoredTooltip(
                    AnchoredTooltipConfig(
                        tooltipText = LoremIpsum(25).values.first(),
                    ),
                    state = rememberTooltipState(initialIsVisible = true, isPersistent = true),
                    anchorContent = anchoredTooltipContent,
                )
            }
        }
}
