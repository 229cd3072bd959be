/*
 * Supplies the theme's buttonPressedNavy text color as one of the colors of the tertiary default
 * button style.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Color lambda of YettelButtonStyle.Tertiary.Default.
 */
internal object YettelButtonStyleTertiaryDefault31 {

    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.text.buttonPressedNavy
    }
}
