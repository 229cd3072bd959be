/*
 * Supplies the theme's transparent color, read from YettelTheme only when a composable invokes
 * this lambda.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val quarterlyDefaultTransparent34: @Composable () -> Color = { YettelTheme.colors.transparent }
