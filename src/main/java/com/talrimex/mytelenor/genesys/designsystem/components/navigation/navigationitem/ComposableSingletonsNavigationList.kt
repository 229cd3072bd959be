package com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem

import androidx.compose.runtime.Composable

/**
 * Holds the shared composable lambda that renders [NavigationListSample].
 */
internal object ComposableSingletonsNavigationListKt {
  /**
   * Built once when the object initializes, so every reader shares this single lambda instance.
   */
  internal val navigationListSampleContent: @Composable () -> Unit = {
    NavigationListSample()
  }
}
