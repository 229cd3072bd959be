/*
 * Builds a fixed PricePlan and passes it to SubscriptionDetailTariffUpper with a prepaid profile
 * type, a no-op lambda and isLoading false.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.domain.model.services.PricePlan

@Composable
private fun SubscriptionDetailTariffUpperPreview() {
    // attributes is a one-element list, and the comma sits inside that single string.
    val pricePlan = PricePlan(
        id = "Preview Id",
        name = "Preview Name",
        attributes = listOf("Preview, Attributes")
    )

    val profileType = ProfileType.PREPAID

    SubscriptionDetailTariffUpper(
        plan = pricePlan,
        type = profileType,
        { },
        isLoading = false
    )
}
