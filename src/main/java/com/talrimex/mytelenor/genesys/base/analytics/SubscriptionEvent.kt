/*
 * Holds action and label strings with an optional category and balance; both default to null, so
 * callers may pass only the two strings.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory
import com.talrimex.mytelenor.genesys.core.model.BalanceAndQuotas

data class SubscriptionEvent(
        val action: String,
        val label: String,
        val category: AnalyticsEventCategory?=null,
        val balance: BalanceAndQuotas?=null
)
