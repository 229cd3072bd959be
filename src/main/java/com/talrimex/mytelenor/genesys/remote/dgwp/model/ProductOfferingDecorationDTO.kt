/*
 * Optional images, text, USP items and details for a product offering, mapped by
 * kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Null defaults make every key optional when decoding.
 */
@Serializable
data class ProductOfferingDecorationDTO(
    val image: ImageDTO? = null,
    val icon: ImageDTO? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val uspConfig: List<UspConfigItemDTO>? = null,
    val details: ProductOfferingDecorationDetailsDTO? = null
)
