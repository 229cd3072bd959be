/*
 * Calls SubscriptionDetailTariffInfoCheckmarks with a fixed two-item string list as its input.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.runtime.Composable

@Composable
private fun SubscriptionDetailTariffInfoCheckmarksPreview() {
    SubscriptionDetailTariffInfoCheckmarks(
        list = listOf("Preview", "Attributes")
    )
}
