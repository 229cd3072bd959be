/*
 * Carries one address's postal parts for kotlinx.serialization; every field is nullable and
 * defaults to null, so missing keys decode without error.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SubAddressesAddressDetailDTO(
        @Contextual val zipCode: BigDecimal? = null,
        val city: String? = null,
        val publicSpaceName: String? = null,
        val publicSpaceType: String? = null,
        val houseNumber: String? = null,
        val houseNumberSuffix: String? = null
)
