/*
 * Calls SubscriptionDetailTariffInfoExplanation with no arguments from inside a private composable
 * function.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.runtime.Composable

@Composable
private fun SubscriptionDetailTariffInfoExplanationPreview() {
    SubscriptionDetailTariffInfoExplanation()
}
