/*
 * Calls SubscriptionDetailTariffType with a fixed name string passed as isPlan and a prepaid
 * profile type.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType

@Composable
private fun SubscriptionDetailTariffTypePreview() {
    SubscriptionDetailTariffType(
        isPlan = "Preview Name",
        type = ProfileType.PREPAID
    )
}
