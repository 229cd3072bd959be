package com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem

import androidx.compose.runtime.Composable

/**
 * Holds the shared composable lambda that renders [NavigationItemSample].
 */
internal object ComposableSingletonsNavigationItemKt {
  /**
   * Built once when the object initializes, so every reader shares this single lambda instance.
   */
  internal val navigationItemSampleContent: @Composable () -> Unit = {
    NavigationItemSample()
  }
}
