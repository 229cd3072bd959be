/*
 * Composable lambda returning the buttonLime text color, the same theme value as
 * YettelButtonStyleSecondaryLime18.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime19 = @Composable{ YettelTheme.colors.text.buttonLime }
