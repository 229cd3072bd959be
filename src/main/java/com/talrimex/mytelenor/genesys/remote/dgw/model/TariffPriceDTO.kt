/*
 * Serializable tariff price with an optional unit and float value, both null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class TariffPriceDTO(
    val unit: String? = null,
    val value: Float? = null,
)
