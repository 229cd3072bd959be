/*
 * Provides the background colour for warning short messages.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * It returns the surface.warning token, looked up fresh on each call inside composition.
 */
internal val YettelShortMessageStyleWarningSurfaceColor: @Composable () -> Color =
    { YettelTheme.colors.surface.warning }
