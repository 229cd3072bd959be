/*
 * Invoking this object from composable code returns YettelTheme's disabledSecondary text color,
 * read on each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryDefault8 {
    @Composable
    operator fun invoke() = YettelTheme.colors.text.disabledSecondary
}
