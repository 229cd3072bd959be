/*
 * Holds a composable lambda that renders one subscription item with the shared preview
 * subscription and a click handler that does nothing.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.subscription

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewSubscription

/**
 * Preview content showing a single subscription item.
 */
internal object MySubscriptionsSubscriptionItemPreviewContent {
    val content: @Composable () -> Unit = {
        MySubscriptionsSubscriptionItem(
            previewSubscription,
            {}
        )
    }
}
