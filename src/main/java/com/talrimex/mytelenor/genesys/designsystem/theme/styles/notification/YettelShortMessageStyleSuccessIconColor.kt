/*
 * Provides the icon colour for success short messages.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The icon.success token is read only when a composable calls this lambda, so it reflects the
 * current theme.
 */
internal val YettelShortMessageStyleSuccessIconColor: @Composable () -> Color =
    { YettelTheme.colors.icon.success }
