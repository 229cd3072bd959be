/*
 * Returns YettelTheme.colors.icon.disabled when invoked as a function, and can be called only from
 * composable code because invoke is @Composable.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStylePrimaryLime23 {
    @Composable
    operator fun invoke() = YettelTheme.colors.icon.disabled
}
