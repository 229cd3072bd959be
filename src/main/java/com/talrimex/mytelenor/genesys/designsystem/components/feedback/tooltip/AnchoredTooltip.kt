/*
 * Wraps caller-supplied anchor content in a Material 3 TooltipBox that shows a fixed-width plain
 * tooltip with a caret, styled by the design-system theme. The caller's lambda gets the
 * TooltipState and a coroutine scope remembered here, so a click handler can launch the suspending
 * show(). Placement comes from config.position plus a 16dp theme spacing, and an optional leading
 * spacer widens the anchor area. The file-level opt-in covers the experimental Material 3 tooltip
 * APIs used throughout.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.talrimex.mytelenor.genesys.designsystem.components.feedback.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The width is fixed, so every tooltip is 343dp wide whatever the length of its text.
 */
private val TOOLTIP_WIDTH = 343.dp

/**
 * A reusable Tooltip composable that wraps an anchor composable and displays a themed tooltip when triggered.
 *
 * @param config Specifies appearance and position of the tooltip.
 * @param modifier Optional modifier applied to the TooltipBox.
 * @param state The TooltipState used to control visibility of the tooltip.
 * @param anchorContent The composable that serves as the anchor (e.g., icon button).
 */
@Composable
fun AnchoredTooltip(
    config: AnchoredTooltipConfig,
    modifier: Modifier = Modifier,
    state: TooltipState = rememberTooltipState(),
    anchorContent: @Composable (TooltipState, CoroutineScope) -> Unit
) {
    // TooltipState.show() suspends, so the anchor needs a scope; this one is tied to the
    // composition, so launched calls are cancelled when the tooltip leaves it.
    val scope = rememberCoroutineScope()
    // The theme spacing passed to the position provider is the gap kept between the anchor and the
    // tooltip.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(
            config.position,
            YettelTheme.dimensions.spacing.dp16
        ),
        tooltip = {
            PlainTooltip(
                modifier = Modifier.width(TOOLTIP_WIDTH),
                caretShape = config.caretShape,
                shape = RoundedCornerShape(YettelTheme.dimensions.spacing.dp8),
                containerColor = YettelTheme.colors.surface.tooltipDefault
            ) {
                Text(
                    config.tooltipText,
                    modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16),
                    textStyle = YettelTheme.typography.bodycopy6,
                    color = YettelTheme.colors.text.tooltipText
                )
            }
        },
        state = state,
        modifier = modifier
    ) {
        // Everything in this Row is the TooltipBox anchor, so the tooltip is positioned against
        // the Row's bounds, spacer included.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only a positive padding adds a spacer; zero skips it. With 12dp, the anchor starts
            // 12dp right of the Row's start.
            if (config.caretAnchorPaddingEnd > 0.dp) {
                Spacer(Modifier.width(config.caretAnchorPaddingEnd))
            }
            // The anchor gets the same state instance handed to TooltipBox, so show or dismiss
            // calls made there drive this tooltip.
            anchorContent(state, scope)
        }
    }
}

@PreviewLightDark
@Composable
private fun AnchoredTooltipPreview() {
    PreviewWrapper {
        // Position and caretAnchorPaddingEnd are left at the config defaults.
        val config = AnchoredTooltipConfig(
            tooltipText = stringResource(id = R.string.generic_tooltip_body),
            caretShape = TooltipDefaults.caretShape(DpSize(24.dp, 16.dp)),
        )
        AnchoredTooltip(
            config = config,
        ) { tooltipState, scope ->
            IconButton(
                modifier = Modifier.minimumInteractiveComponentSize(),
                onClick = {
                    scope.launch {
                        // Launched in the scope passed into the anchor lambda because show() is a
                        // suspend function.
                        tooltipState.show()
                    }
                }
            ) {
                // The 24dp icon sits inside a button sized up to the minimum interactive touch
                // size.
                Icon(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = stringResource(id = R.string.tooltip_stored_icon_cd),
                    modifier = Modifier.size(24.dp),
                    tint = YettelTheme.colors.icon.interactiveSelected
                )
            }
        }
    }
}
