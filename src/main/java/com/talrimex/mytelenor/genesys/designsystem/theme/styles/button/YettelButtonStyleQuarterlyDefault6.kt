/*
 * Supplies the selected text color, read lazily from YettelTheme whenever a composable calls this
 * lambda.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val quarterlyDefaultSelectedText6: @Composable () -> Color = { YettelTheme.colors.text.selected }
