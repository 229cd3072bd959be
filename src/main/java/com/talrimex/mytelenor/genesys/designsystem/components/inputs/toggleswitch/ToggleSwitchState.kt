/*
 * Maps an enabled or disabled toggle switch to its theme colors, each held as a composable lambda
 * so that YettelTheme is read only when the lambda runs inside composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.toggleswitch

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

enum class ToggleSwitchState(
    val thumbColor: @Composable () -> Color,
    val checkedTrackColor: @Composable () -> Color,
    val uncheckedTrackColor: @Composable () -> Color,
) {
    ENABLED(
        thumbColor = { YettelTheme.colors.surface.toggleSwitchDefault },
        checkedTrackColor = {
            YettelTheme.colors.surface.selected
        },
        uncheckedTrackColor = {
            YettelTheme.colors.surface.secondary
        }
    ),
    /**
     * The checked and unchecked tracks share one disabled surface color, so a disabled switch
     * shows no track difference between states.
     */
    DISABLED(
        thumbColor = { YettelTheme.colors.icon.disabled },
        checkedTrackColor = { YettelTheme.colors.surface.disabled },
        uncheckedTrackColor = {
            YettelTheme.colors.surface.disabled
        }
    )
}
