/*
 * Composable lambda returning the buttonLime text color from YettelTheme.colors, read whenever it
 * is invoked.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime18 = @Composable{ YettelTheme.colors.text.buttonLime }
