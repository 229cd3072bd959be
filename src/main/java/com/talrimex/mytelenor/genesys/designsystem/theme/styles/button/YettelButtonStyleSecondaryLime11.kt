/*
 * Composable lambda returning the theme's disabledSecondary icon color; it is callable only from
 * composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime11 = @Composable{ YettelTheme.colors.icon.disabledSecondary }
