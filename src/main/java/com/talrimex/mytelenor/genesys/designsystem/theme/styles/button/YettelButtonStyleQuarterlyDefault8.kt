/*
 * Supplies the disabled secondary text color from YettelTheme as a lambda, which only a composable
 * can invoke.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val quarterlyDefaultDisabledSecondaryText8: @Composable () -> Color = { YettelTheme.colors.text.disabledSecondary }
