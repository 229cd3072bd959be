/*
 * Applies YettelTheme around the given content, with dark mode decided by ThemeManager at runtime.
 */
package com.talrimex.mytelenor.genesys.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Composable
fun AppTheme(content: @Composable () -> Unit) {
  // In inspection mode, such as previews, ThemeManager is bypassed and the system dark setting is
  // used.
  YettelTheme(
    darkTheme = if (LocalInspectionMode.current) isSystemInDarkTheme() else ThemeManager.isDark(),
  ) {
    content()
  }
}
