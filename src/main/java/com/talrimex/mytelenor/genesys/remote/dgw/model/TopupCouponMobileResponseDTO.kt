/*
 * Serializable top-up coupon response model; every field defaults to null, so JSON missing any key
 * still decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class TopupCouponMobileResponseDTO(
    val amount: Long? = null,
    val validityPeriod: Int? = null,
    val description: String? = null
)
