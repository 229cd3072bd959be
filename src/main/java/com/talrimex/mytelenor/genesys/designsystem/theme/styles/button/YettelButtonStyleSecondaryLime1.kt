/*
 * Composable lambda yielding YettelTheme's transparent color; it can only be invoked from
 * composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime1 = @Composable{ YettelTheme.colors.transparent }
