/*
 * Holds a billing value either as raw text shown as given or as a key still to be localized;
 * because the class is sealed, a `when` over it must cover both cases.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.model

import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey

sealed class SubscriptionDetailBillingValue {

    data class Plain(
        val text: String
    ): SubscriptionDetailBillingValue()

    data class Localized(
        val key: SubscriptionDetailLocalizationKey
    ): SubscriptionDetailBillingValue()
}
