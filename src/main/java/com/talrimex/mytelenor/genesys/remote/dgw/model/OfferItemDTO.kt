/*
 * Serializable offer item; id, category and nested TariffPriceDTO price all default to null when
 * absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferItemDTO(
    val id: String? = null,
    val categoryId: String? = null,
    val price: TariffPriceDTO? = null
)
