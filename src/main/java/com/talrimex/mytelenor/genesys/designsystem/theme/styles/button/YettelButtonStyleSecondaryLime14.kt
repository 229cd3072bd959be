/*
 * Composable lambda returning the theme's buttonSecondaryPressedNavy2 surface color, looked up
 * from YettelTheme.colors on each invocation.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime14 = @Composable{ YettelTheme.colors.surface.buttonSecondaryPressedNavy2 }
