/*
 * Calling this object inside composition returns the current YettelTheme's disabledSecondary text
 * color through its invoke operator.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime20 {
    @Composable
    operator fun invoke() = YettelTheme.colors.text.disabledSecondary
}
