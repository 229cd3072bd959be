/*
 * Serializable response wrapping an optional list of SubscriptionMobileDTO entries, null when the
 * field is omitted.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
public data class XTVProductOfferResponseMobileDTO(
    public val subscriptions: List<SubscriptionMobileDTO>? = null,
)
