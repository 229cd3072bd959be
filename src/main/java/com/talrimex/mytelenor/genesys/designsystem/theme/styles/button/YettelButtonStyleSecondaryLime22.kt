/*
 * Composable lambda returning the defaultLime icon color, the same theme value as
 * YettelButtonStyleSecondaryLime10.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime22 = @Composable{ YettelTheme.colors.icon.defaultLime }
