/*
 * Supplies YettelTheme's transparent color; being a composable lambda, it can only be called from
 * composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val quarterlyDefaultTransparent5: @Composable () -> Color = { YettelTheme.colors.transparent }
