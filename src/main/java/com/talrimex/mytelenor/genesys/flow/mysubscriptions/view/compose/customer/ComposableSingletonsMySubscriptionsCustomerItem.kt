/*
 * Holds one composable lambda that draws MySubscriptionsCustomerItem with the preview customer and
 * a click handler that does nothing, as preview content.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.customer

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.flow.util.previewdata.getPreviewCustomer

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMySubscriptionsCustomerItem {
    // Preview content for MySubscriptionsCustomerItem
    internal val previewContent: @Composable () -> Unit = {
        MySubscriptionsCustomerItem(
            customer = getPreviewCustomer(),
            onClickSubscription = {},
        )
    }
}
