/*
 * Supplies YettelTheme's transparent color as a composable lambda, so the value follows whichever
 * theme is current.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val quarterlyDefaultTransparent35: @Composable () -> Color = { YettelTheme.colors.transparent }
