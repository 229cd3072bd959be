/*
 * Holds a stored composable lambda that draws one subscription item from shared preview data.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.subscription

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewSubscriptionItem

// Preview content for a single subscription item
internal object ComposableSingletonsPrimaryNumberSelectorSubscriptionItem {
  internal val subscriptionItemPreview: @Composable() () -> Unit = @Composable {
    // The trailing false is passed by position as the third argument, and the click handler is
    // empty.
    PrimaryNumberSelectorSubscriptionItem(
      subscriptionItem = previewSubscriptionItem,
      onClickSubscription = {
      },
      false,
    )
  }
}
