/*
 * Serializable address DTO whose fields all default to null, so any may be absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * zipCode is Contextual, so a BigDecimal serializer must be registered at runtime.
 */
@Serializable
data class AddressBaseDetailDTO(
  @Contextual
  val zipCode: BigDecimal? = null,
  val city: String? = null,
  val publicSpaceName: String? = null,
  val publicSpaceType: String? = null
)
