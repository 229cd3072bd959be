/*
 * Holds two composable lambdas, each built once and kept in a field so callers reuse the same
 * instance. The first draws a ConsentItem for the first sample consent, with a change handler that
 * does nothing and a small horizontal padding. The second draws a small info icon in the secondary
 * icon colour. Tapping that icon shows a tooltip whose state and coroutine scope the caller
 * supplies.
 */
package com.talrimex.mytelenor.genesys.consent.presentation.ui.components.consentitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.consent.presentation.sample.ConsentSamples
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.wholesale.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal object ComposableSingletonsConsentItem {
    /**
     * Indexing the first sample throws if the sample list is empty, and toggling this item changes
     * nothing because onConsentChange ignores its input.
     */
    @JvmField
    val lambda1214338992: @Composable (() -> Unit) = {
        ConsentItem(
            consent = ConsentSamples.consents[0],
            onConsentChange = {},
            modifier = Modifier
                .padding(
                    horizontal = YettelTheme.dimensions.spacing.dp4,
                    vertical = 0.dp
                )
        )
    }

    @JvmField
    val lambda201032649: @Composable ((TooltipState, CoroutineScope) -> Unit) = { tooltipState, scope ->
        Icon(
            iconConfig = IconConfig(
                tint = YettelTheme.colors.icon.secondary,
                size = YettelTheme.dimensions.iconSize.small,
                iconResId = R.drawable.ic_info,
                null
            ),
            // Clicking the info icon opens the tooltip, without a click indication
            modifier = Modifier.clickable(interactionSource = null, indication = null) {
                // TooltipState.show suspends, so it runs in a coroutine launched in the caller's
                // scope rather than directly in the click handler.
                scope.launch {
                    tooltipState.show()
                }
            },
        )
    }
}
