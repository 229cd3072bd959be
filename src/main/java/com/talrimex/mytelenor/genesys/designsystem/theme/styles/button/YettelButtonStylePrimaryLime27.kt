/*
 * Invoked from composable code, this object returns YettelTheme.colors.surface.disabled, read
 * again on every call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime27 {
    @Composable
    operator fun invoke() = YettelTheme.colors.surface.disabled
}
