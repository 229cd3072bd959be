package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.util.previewdata.previewCustomer

// Preview content of the subscriptions screen with no-op callbacks
internal val mySubscriptionsScreenPreviewContent: @Composable () -> Unit = {
    MySubscriptionsScreenContent(
        listOf(previewCustomer),
        previewCustomer.subscriptions,
        false,
        {},
        {},
        {}
    )
}
