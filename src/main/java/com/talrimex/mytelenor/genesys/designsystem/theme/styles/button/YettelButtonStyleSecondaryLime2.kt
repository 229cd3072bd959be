/*
 * Composable lambda returning the buttonSecondaryPressedNavy2 surface color, the same value
 * YettelButtonStyleSecondaryLime14 returns.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime2 = @Composable{ YettelTheme.colors.surface.buttonSecondaryPressedNavy2 }
