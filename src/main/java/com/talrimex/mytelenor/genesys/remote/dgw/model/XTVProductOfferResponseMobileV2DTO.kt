/*
 * Serializable response wrapping an optional list of SubscriptionMobileV2DTO entries, null when
 * the field is omitted.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
public data class XTVProductOfferResponseMobileV2DTO(
    public val subscriptions: List<SubscriptionMobileV2DTO>? = null,
)
