/*
 * Supplies the transparent color from YettelTheme, resolved during composition rather than
 * captured once at declaration.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val quarterlyDefaultTransparent4: @Composable () -> Color = { YettelTheme.colors.transparent }
