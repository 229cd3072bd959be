/*
 * Gives critical messages their warning icon colour from the theme.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * This is the same icon.warning token as the short-message warning icon, and it is read each time
 * the lambda is called.
 */
internal val YettelCriticalMessageStyleWarningIconColor: @Composable () -> Color =
    { YettelTheme.colors.icon.warning }
