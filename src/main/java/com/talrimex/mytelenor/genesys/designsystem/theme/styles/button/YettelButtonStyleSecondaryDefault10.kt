/*
 * Supplies the navy button icon color from YettelTheme.colors.icon, resolved on each composable
 * call of the object's invoke operator.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleSecondaryDefault10 {
    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.icon.buttonNavy
    }
}
