/*
 * Holds action and label strings with an optional category, which is null unless the caller
 * supplies one.
 */
package com.talrimex.mytelenor.genesys.base.analytics

import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventCategory

data class TicketsEvent(
        val action: String,
        val label: String,
        val category: AnalyticsEventCategory?=null

)
