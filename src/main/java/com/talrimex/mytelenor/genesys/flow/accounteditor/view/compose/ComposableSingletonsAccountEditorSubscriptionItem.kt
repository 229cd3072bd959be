/*
 * Keeps one reusable preview lambda that draws AccountEditorSubscriptionItem with the shared
 * previewSubscription sample data.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewSubscription

internal object ComposableSingletonsAccountEditorSubscriptionItem {

    // Preview of a subscription item with no-op callbacks
    val subscriptionItemPreview: @Composable () -> Unit = {
        AccountEditorSubscriptionItem(previewSubscription, {}) {}
    }
}
