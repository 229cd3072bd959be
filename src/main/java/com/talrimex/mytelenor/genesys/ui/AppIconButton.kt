/*
 * Wraps the design-system IconButton so that each click runs the caller's handler and then logs a
 * ButtonClickEvent labelled with the icon's contentDescription.
 */
package com.talrimex.mytelenor.genesys.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.IconButton
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig

@Composable
fun AppIconButton(
    iconConfig: IconConfig,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Logging happens after onClick, so an exception thrown by the handler means no event is
    // recorded. The enabled flag is passed straight through.
    IconButton(
        iconConfig = iconConfig,
        enabled = enabled,
        onClick = {
            onClick()
            AnalyticsManager.logAppEvent(
                ButtonClickEvent(
                    label = iconConfig.contentDescription,
                )
            )
        },
        modifier = modifier
    )
}
