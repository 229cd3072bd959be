/*
 * Wraps the design-system Button so that each click first runs the caller's handler and then logs
 * a ButtonClickEvent through AnalyticsManager. The config, modifier, loading and disabled flags
 * pass through unchanged.
 */
package com.talrimex.mytelenor.genesys.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ButtonClickEvent
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.Button
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType

@Composable
fun AppButton(
    buttonConfig: ButtonConfig,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isDisabled: Boolean = false,
    isLoading: Boolean = false
) {
    // The caller's onClick runs before logging, so an exception thrown from it skips the event.
    // The label depends on the button type: Fluid and FullWidth report their label, and IconOnly
    // reports its contentDescription.
    Button(
        onClick = {
            onClick()
            AnalyticsManager.logAppEvent(
                ButtonClickEvent(
                    label = when (val buttonType = buttonConfig.buttonType) {
                        is ButtonType.Fluid -> buttonType.label
                        is ButtonType.FullWidth -> buttonType.label
                        is ButtonType.IconOnly -> buttonType.contentDescription
                    }
                )
            )
        },
        buttonConfig = buttonConfig,
        modifier = modifier,
        isLoading = isLoading,
        isDisabled = isDisabled
    )
}
