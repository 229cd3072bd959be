/*
 * Holds one immutable snapshot of the subscription detail screen's data and flags, with a default
 * for every field, so a no-argument constructor gives the starting state.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.viewmodel

import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.core.model.SubscriberData
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.domain.model.services.PricePlan

data class SubscriptionDetailUiState(
    val subscription: Subscription? = null,
    val pricePlan: PricePlan? = null,
    val epaData: List<EpaData>? = null,
    val subscriberData: SubscriberData ? = null,
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = true,
    val isNicknameFieldLoading: Boolean = false,
    val isConsentAccepted: Boolean? = null
)
