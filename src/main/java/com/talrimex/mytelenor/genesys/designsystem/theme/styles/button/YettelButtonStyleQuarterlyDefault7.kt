/*
 * Supplies YettelTheme's button-pressed navy text color, resolved during composition, so it
 * follows the current theme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val quarterlyDefaultButtonPressedNavyText7: @Composable () -> Color = { YettelTheme.colors.text.buttonPressedNavy }
