/*
 * Holds an insurance limit payload for kotlinx.serialization, with every field nullable and null
 * when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceLimitInfoMobileDTO(
    val limit: InsuranceLimitMobileDTO? = null,
    @Contextual val boughtForSubscriptionNumber: BigDecimal? = null,
    @Contextual val notBoughtForSubscriptionLimit: BigDecimal? = null
)
