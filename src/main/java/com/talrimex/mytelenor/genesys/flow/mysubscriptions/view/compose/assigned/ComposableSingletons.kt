package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.assigned

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewSubscription

// Preview content of an assigned subscription item with a no-op click callback
internal val assignedSubscriptionItemPreviewContent: @Composable () -> Unit = {
    MySubscriptionsAssignedSubscriptionItem(
        previewSubscription,
        {}
    )
}
