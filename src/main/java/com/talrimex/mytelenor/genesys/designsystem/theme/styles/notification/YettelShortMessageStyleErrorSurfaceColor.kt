/*
 * Provides the background colour for error short messages.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * It returns the surface.error token, looked up fresh on each call inside composition.
 */
internal val YettelShortMessageStyleErrorSurfaceColor: @Composable () -> Color =
    { YettelTheme.colors.surface.error }
