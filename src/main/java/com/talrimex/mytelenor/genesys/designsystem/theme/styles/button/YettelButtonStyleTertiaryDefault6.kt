/*
 * Invoking this object from composable code returns the selected text color of the current
 * YettelTheme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault6 {
    @Composable
    operator fun invoke() = YettelTheme.colors.text.selected
}
