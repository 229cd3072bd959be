/*
 * Supplies the Lime primary style's tint colour from the theme's buttonNavy text token, readable
 * only during composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.Lime.tintColor(): Color = YettelTheme.colors.text.buttonNavy
