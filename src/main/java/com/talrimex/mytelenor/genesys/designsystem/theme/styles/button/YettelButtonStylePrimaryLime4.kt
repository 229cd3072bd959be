/*
 * Returns YettelTheme.colors.transparent when called inside a composable, the same expression as
 * YettelButtonStylePrimaryLime28 and YettelButtonStylePrimaryLime29.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime4 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
