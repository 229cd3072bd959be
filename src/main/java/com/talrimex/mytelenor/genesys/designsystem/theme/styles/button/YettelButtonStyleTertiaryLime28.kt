/*
 * Calling this object from composition resolves YettelTheme's transparent color at the moment of
 * the call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object YettelButtonStyleTertiaryLime28 {
    @Composable
    operator fun invoke() = YettelTheme.colors.transparent
}
