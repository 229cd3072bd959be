/*
 * Holds one product offering as decoded by kotlinx.serialization, with optional term, prices,
 * discounts and decoration.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Omitted optional keys decode as null, while a missing id, name or categories makes decoding
 * fail.
 */
@Serializable
data class ProductOfferingDTO(
    val id: String,
    val name: String,
    val categories: List<String>,
    val commitmentTerm: TermDurationDTO? = null,
    val calculatedPrices: List<PriceDTO>? = null,
    val discounts: List<DiscountDTO>? = null,
    val decoration: ProductOfferingDecorationDTO? =null
)
