/*
 * Shows a label followed by an info icon, and tapping the icon opens a tooltip with the offer's
 * description. The tooltip state, a coroutine scope and a custom position provider are remembered
 * by the composable and shared by the TooltipBox and the icon's click handler. The click launches
 * show() in the scope, and the provider then decides where the 227dp-wide DetailBox appears
 * relative to the label row.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.tariff.offercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.OffersAccessibilityKey
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OfferDetailsUiModel
import com.talrimex.mytelenor.genesys.ui.AppText
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreDetails(
    detailsText: String,
    offerDetailsUiModel: OfferDetailsUiModel,
    modifier: Modifier = Modifier,
) {
    // Persistent, so the tooltip stays open until it is dismissed instead of hiding after a
    // timeout.
    val tooltipState = rememberTooltipState(isPersistent = true)
    // show() suspends, so the click handler needs this scope, which is cancelled when MoreDetails
    // leaves the composition.
    val scope = rememberCoroutineScope()
    val positionProvider = rememberCenteredTooltipPositionProvider()
    TooltipBox(
        positionProvider = positionProvider,
        tooltip = { DetailBox(offerDetailsUiModel.description, modifier = Modifier.width(227.dp)) },
        state = tooltipState,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(text = detailsText, textStyle = YettelTheme.typography.bodycopy6Highlighted)
            Icon(
                iconConfig =
                    IconConfig(
                        tint = YettelTheme.colors.icon.default,
                        size = YettelTheme.dimensions.iconSize.small,
                        iconResId = R.drawable.info_circle,
                        contentDescription = localize(OffersAccessibilityKey.OLIVIA_ICON)
                    ),
                modifier =
                    Modifier.clickable {
                        // Only the icon opens the tooltip; tapping the label text does nothing.
                        scope.launch { tooltipState.show() }
                    },
            )
        }
    }
}

// Centers the tooltip horizontally over the anchor and places it above it, or below when there is no room above.
@Composable
private fun rememberCenteredTooltipPositionProvider(): PopupPositionProvider {
    val density = LocalDensity.current
    // calculatePosition works in whole pixels, so the 10dp gap is converted once with the current
    // density.
    val spacingPx = with(density) { 10.dp.roundToPx() }
    // Keyed on the pixel gap, so a density change builds a new provider.
    return remember(spacingPx) {
        object : PopupPositionProvider {
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset {
                // For an anchor centred at x = 200 and a 300px-wide popup, x = 200 - 150 = 50.
                val x = anchorBounds.center.x - popupContentSize.width / 2
                // An anchor top of 100, a popup height of 80 and a gap of 10 give y = 10, just
                // above the anchor, while an anchor top of 50 would give -40.
                var y = anchorBounds.top - popupContentSize.height - spacingPx
                // A negative y would start the popup above the window, so it moves below the
                // anchor with the same gap.
                if (y < 0) y = anchorBounds.bottom + spacingPx
                return IntOffset(x = x, y = y)
            }
        }
    }
}
