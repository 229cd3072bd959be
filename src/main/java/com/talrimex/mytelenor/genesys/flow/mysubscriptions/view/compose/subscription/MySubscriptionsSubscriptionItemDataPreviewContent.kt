package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.subscription

import androidx.compose.runtime.Composable

/**
 * Preview content showing a subscription's nickname and number.
 */
internal object MySubscriptionsSubscriptionItemDataPreviewContent {
    /**
     * The arguments are positional: the nickname comes first, then the phone number.
     */
    val content: @Composable () -> Unit = {
        MySubscriptionsSubscriptionItemData(
            "Preview Nickname",
            "+36 20 1234567"
        )
    }
}
