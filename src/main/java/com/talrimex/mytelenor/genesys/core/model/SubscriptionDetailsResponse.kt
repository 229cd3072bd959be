/*
 * Combines a price plan, an EpaData list and subscriber data, and each of the three may be null.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.domain.model.services.PricePlan

class SubscriptionDetailsResponse(
    val pricePlan: PricePlan?,
    val epaData: List<EpaData>?,
    val subscriberData: SubscriberData?
)
