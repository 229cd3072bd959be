/*
 * Composable lambda giving the transparent theme color; callers must invoke it from composable
 * code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime15 = @Composable{ YettelTheme.colors.transparent }
