/*
 * Composable lambda returning the theme's defaultLime icon color, read from YettelTheme.colors on
 * each call.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime10 = @Composable { YettelTheme.colors.icon.defaultLime }
