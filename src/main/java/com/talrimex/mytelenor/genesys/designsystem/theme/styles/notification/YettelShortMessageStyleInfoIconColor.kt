/*
 * Provides the icon colour for info short messages.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The icon.info token is read only when a composable calls this lambda, so it reflects the current
 * theme.
 */
internal val YettelShortMessageStyleInfoIconColor: @Composable () -> Color =
    { YettelTheme.colors.icon.info }
