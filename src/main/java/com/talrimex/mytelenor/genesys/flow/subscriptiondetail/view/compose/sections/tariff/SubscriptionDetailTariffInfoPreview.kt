/*
 * Calls SubscriptionDetailTariffInfo with a fixed two-string list as its only input.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.runtime.Composable

@Composable
private fun SubscriptionDetailTariffInfoPreview() {
    SubscriptionDetailTariffInfo(list = listOf("Preview", "Attributes"))
}
