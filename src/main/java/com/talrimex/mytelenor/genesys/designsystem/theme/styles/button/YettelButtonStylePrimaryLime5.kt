/*
 * Gives the Lime primary style a transparent border colour, read from YettelTheme inside a
 * composition.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
internal fun YettelButtonStyle.Primary.Lime.border(): Color = YettelTheme.colors.transparent
