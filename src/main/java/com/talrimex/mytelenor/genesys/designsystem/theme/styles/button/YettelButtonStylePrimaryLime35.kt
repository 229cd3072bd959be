/*
 * Invoked from composable code, this object returns the theme's icon.disabled value, as
 * YettelButtonStylePrimaryLime23 also does.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime35 {
    @Composable
    operator fun invoke() = YettelTheme.colors.icon.disabled
}
