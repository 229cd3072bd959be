/*
 * Returns YettelTheme's transparent color through a composable lambda, so it runs only inside
 * composable code.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.button

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal val YettelButtonStyleSecondaryLime13 = @Composable{ YettelTheme.colors.transparent }
