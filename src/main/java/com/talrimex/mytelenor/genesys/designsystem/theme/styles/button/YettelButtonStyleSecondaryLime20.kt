/*
 * Composable lambda returning the theme's disabledSecondary text color; it must be invoked from
 * composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime20 = @Composable{ YettelTheme.colors.text.disabledSecondary }
