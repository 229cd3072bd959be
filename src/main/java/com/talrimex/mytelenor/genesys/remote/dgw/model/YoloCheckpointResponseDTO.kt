/*
 * Describes a kotlinx.serialization response model whose fields are all nullable and default to
 * null, so JSON that omits any key still decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * The nested price field needs PriceDTO to be serializable too, or the serialization plugin
 * rejects this class.
 */
@Serializable
data class YoloCheckpointResponseDTO(
    val screenName: String? = null,
    val simType: String? = null,
    val migration: Boolean? = null,
    val acquisitionMode: String? = null,
    val deliveryOption: String? = null,
    val profileType: String? = null,
    val tryAndBuyAllowed: String? = null,
    val price: PriceDTO? = null,
    val msisdn: String? = null,
    val cartId: String? = null,
    val giroConsent: Boolean? = null,
)
