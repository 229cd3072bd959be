/*
 * Calls SubscriptionDetailTariffLower with a prepaid profile type and hideTitles false, so titles
 * stay visible.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType

@Composable
private fun SubscriptionDetailTariffLowerPreview() {
    val profileType = ProfileType.PREPAID

    // The second argument is a positional, no-op lambda.
    SubscriptionDetailTariffLower(
        type = profileType,
        { },
        hideTitles = false
    )
}
