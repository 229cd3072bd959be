/*
 * The composable invoke returns YettelTheme.colors.transparent, the same expression used by
 * YettelButtonStylePrimaryLime28 and YettelButtonStylePrimaryLime4.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime29 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
