/*
 * Decoded insurance record combining device, product and description content; null defaults let
 * absent keys decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceInfoDTO(
    val device: DeviceInfoDTO? = null,
    val product: InsuranceProductDTO? = null,
    val languageContent: List<InsuranceDescriptionBaseDTO>? = null,
)
