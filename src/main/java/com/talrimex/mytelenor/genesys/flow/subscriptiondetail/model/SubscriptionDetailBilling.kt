/*
 * Pairs a localized title key with a billing value that is either literal text or another key.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.model

import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey

data class SubscriptionDetailBilling(
    val title: SubscriptionDetailLocalizationKey,
    val value: SubscriptionDetailBillingValue
)
