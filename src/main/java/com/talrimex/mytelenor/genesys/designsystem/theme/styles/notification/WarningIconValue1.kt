/*
 * Invoking this object inside a composable, as WarningIconValue1(), yields the warning icon color
 * from YettelTheme.colors.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal data object WarningIconValue1 {

    @Composable
    operator fun invoke(): Color {
        return YettelTheme.colors.icon.warning
    }
}
