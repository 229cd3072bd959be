/*
 * Supplies the Lime primary style's tint detail colour from the buttonNavy text token, the same
 * token its tintColor reads.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.Lime.tintDetailColor(): Color = YettelTheme.colors.text.buttonNavy
