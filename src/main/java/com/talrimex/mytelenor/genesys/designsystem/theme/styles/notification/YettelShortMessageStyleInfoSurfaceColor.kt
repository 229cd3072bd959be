/*
 * Provides the background colour for info short messages.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * It returns the surface.info token, looked up fresh on each call inside composition.
 */
internal val YettelShortMessageStyleInfoSurfaceColor: @Composable () -> Color =
    { YettelTheme.colors.surface.info }
