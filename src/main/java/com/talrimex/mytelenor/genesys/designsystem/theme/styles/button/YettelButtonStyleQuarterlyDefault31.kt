/*
 * Supplies the button-pressed navy text color from YettelTheme; it must be invoked during
 * composition, not stored beforehand.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val quarterlyDefaultButtonPressedNavyText31: @Composable () -> Color = { YettelTheme.colors.text.buttonPressedNavy }
