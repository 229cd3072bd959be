/*
 * Composable lambda returning the buttonLime border color from YettelTheme.colors, evaluated at
 * each invocation.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime16 = @Composable{ YettelTheme.colors.border.buttonLime }
