/*
 * Supplies the Lime primary style's disabled tint colour from the theme's disabled text token
 * rather than buttonNavy.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.Lime.disabledTintColor(): Color = YettelTheme.colors.text.disabled
