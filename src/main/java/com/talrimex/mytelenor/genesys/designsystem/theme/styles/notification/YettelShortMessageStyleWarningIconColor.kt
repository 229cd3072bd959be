/*
 * Provides the icon colour for warning short messages.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * It resolves to the same icon.warning token as the critical-message warning icon, read on each
 * call.
 */
internal val YettelShortMessageStyleWarningIconColor: @Composable () -> Color =
    { YettelTheme.colors.icon.warning }
