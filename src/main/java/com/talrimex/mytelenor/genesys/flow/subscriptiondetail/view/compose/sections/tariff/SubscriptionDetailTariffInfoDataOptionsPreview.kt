/*
 * Calls SubscriptionDetailTariffInfoDataOptions with an empty lambda, so its callback does
 * nothing.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.runtime.Composable

@Composable
private fun SubscriptionDetailTariffInfoDataOptionsPreview() {
    SubscriptionDetailTariffInfoDataOptions({ })
}
