/*
 * Invoking this object from composable code returns YettelTheme's buttonPressedLime text color,
 * read on each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime19 {
    @Composable
    operator fun invoke() = YettelTheme.colors.text.buttonPressedLime
}
