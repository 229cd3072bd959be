/*
 * Holds a stored composable lambda that renders the assigned subscriptions list from shared
 * preview data.
 */
package com.talrimex.mytelenor.genesys.flow.primarynumberselector.view.compose.subscription

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewSubscription

// Preview content for the assigned subscriptions list
internal object ComposableSingletonsPrimaryNumberSelectorAssignedSubscriptions {
  internal val assignedSubscriptionsPreview: @Composable() () -> Unit = @Composable {
    // Copies get ids sub-002 to sub-004, and the first entry keeps the preview's own id. sub-002
    // is marked as selected, and clicks do nothing.
    PrimaryNumberSelectorAssignedSubscriptions(
      assignedSubscriptions = listOf(
        previewSubscription, previewSubscription.copy(id = "sub-002"),
        previewSubscription.copy(id = "sub-003"), previewSubscription.copy(id =
            "sub-004")
      ),
      selectedSubscriptionId = "sub-002",
      onClickSubscription = {
      },
    )
  }
}
