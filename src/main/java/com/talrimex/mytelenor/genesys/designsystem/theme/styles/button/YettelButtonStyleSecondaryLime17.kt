/*
 * Composable lambda returning the disabled border color from the theme; usable only from
 * composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime17 = @Composable{ YettelTheme.colors.border.disabled }
