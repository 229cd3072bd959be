/*
 * Supplies the theme's selected text color, read from YettelTheme only when invoked inside a
 * composable.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val quarterlyDefaultSelectedText30: @Composable () -> Color = { YettelTheme.colors.text.selected }
