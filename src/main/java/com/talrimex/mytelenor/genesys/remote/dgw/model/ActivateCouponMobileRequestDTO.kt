/*
 * Serializable request body that holds only one Long discount identifier, with no default.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ActivateCouponMobileRequestDTO(
    val discountId: Long
)
