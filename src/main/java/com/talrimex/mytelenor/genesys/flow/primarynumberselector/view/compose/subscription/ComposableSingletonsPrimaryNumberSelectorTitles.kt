/*
 * Holds two stored composable lambdas that render the titles with the same subtitle and a
 * positional false.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

// Preview content for the titles, with a short and a long title
internal object ComposableSingletonsPrimaryNumberSelectorTitles {
  internal val titlesPreview: @Composable() () -> Unit = @Composable {
    PrimaryNumberSelectorTitles(title = "Title", subtitle = "Subtitle", false)
  }

  /**
   * The long title is fifty lorem ipsum words joined with joinToString's default comma-and-space
   * separator.
   */
  internal val longTitlePreview: @Composable() () -> Unit = @Composable {
    PrimaryNumberSelectorTitles(
      title = LoremIpsum(words = 50).values.joinToString(),
      subtitle = "Subtitle",
      false,
    )
  }
}
