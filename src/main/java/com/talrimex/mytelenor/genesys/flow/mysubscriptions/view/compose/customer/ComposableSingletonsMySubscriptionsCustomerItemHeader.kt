/*
 * Holds one composable lambda that draws MySubscriptionsCustomerItemHeader with fixed placeholder
 * name and account id strings, as preview content.
 */
package com.talrimex.mytelenor.genesys.flow.mysubscriptions.view.compose.customer

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsMySubscriptionsCustomerItemHeader {
    // Preview content for MySubscriptionsCustomerItemHeader
    internal val previewContent: @Composable () -> Unit = {
        MySubscriptionsCustomerItemHeader(
            customerName = "Preview Name",
            customerAccountId = "123456789",
        )
    }
}
