/*
 * Composable lambda returning the disabledSecondary icon color, the same theme value as
 * YettelButtonStyleSecondaryLime11.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime23 = @Composable{ YettelTheme.colors.icon.disabledSecondary }
