/*
 * Invoking the object returns YettelTheme.colors.text.selected, and since the operator is
 * @Composable it is callable only from composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault18 {
    
    @Composable
    operator fun invoke(): Color = YettelTheme.colors.text.selected
}
