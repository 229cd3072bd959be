/*
 * Supplies the theme's disabled secondary text color, resolved from YettelTheme each time a
 * composable invokes this lambda.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val quarterlyDefaultDisabledSecondaryText32: @Composable () -> Color = { YettelTheme.colors.text.disabledSecondary }
