/*
 * Maps each radio button state to a ring color and an inner circle color, both read from the
 * theme. The colors are composable lambdas, so callers must invoke them inside a composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.radiobutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

enum class RadioButtonState(
    val ringColor: @Composable () -> Color,
    val circleColor: @Composable () -> Color,
) {
    ENABLED(
        ringColor = { YettelTheme.colors.border.default },
        circleColor = { YettelTheme.colors.surface.selected },
    ),
    DISABLED(
        ringColor = { YettelTheme.colors.surface.disabled },
        circleColor = { YettelTheme.colors.icon.disabled },
    ),
    /**
     * Error only changes the ring to the error border and keeps the enabled circle color.
     */
    ERROR(
        ringColor = { YettelTheme.colors.border.error },
        circleColor = { YettelTheme.colors.surface.selected },
    )
}
