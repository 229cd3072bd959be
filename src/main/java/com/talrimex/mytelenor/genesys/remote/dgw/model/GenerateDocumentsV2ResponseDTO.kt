package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null; tryAndBuyAllowed stays the raw String and is never parsed here.
 */
@Serializable
/**
 * Generate Documents response for service v2.
 *
 * @property documents List of the documents.
 * @property price The price.
 * @property tryAndBuyAllowed Try-and-buy allowance, as sent in the response.
 */
public data class GenerateDocumentsV2ResponseDTO(
    val documents: List<DocumentDTO>? = null,
    val price: PriceDTO? = null,
    val tryAndBuyAllowed: String? = null,
)
