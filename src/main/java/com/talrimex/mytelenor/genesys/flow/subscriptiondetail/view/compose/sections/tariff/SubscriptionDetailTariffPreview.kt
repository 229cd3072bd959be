/*
 * Builds a fixed PricePlan and passes it to SubscriptionDetailTariff along with a prepaid profile
 * type, a no-op lambda and enabled set to true, all laid out inside a Column.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.domain.model.services.PricePlan

@Composable
private fun SubscriptionDetailTariffPreview() {
    Column {
        // attributes holds one string containing a comma, not two separate items.
        val pricePlan = PricePlan(
            id = "Preview Id",
            name = "Preview Name",
            attributes = listOf("Preview, Attributes")
        )

        val profileType = ProfileType.PREPAID

        SubscriptionDetailTariff(
            plan = pricePlan,
            type = profileType,
            { },
            enabled = true
        )
    }
}
