/*
 * Holds one highway vignette record for kotlinx.serialization; every field defaults to null, so
 * missing keys decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
public data class HighwayVignetteMobileDTO(
  val vignetteNumber: String? = null,
  @Contextual
  val validityStart: OffsetDateTime? = null,
  @Contextual
  val validityEnd: OffsetDateTime? = null,
  val vehicle: BaseVehicleDTO? = null,
  @Contextual
  val vignetteCategory: VignetteCategoryDTO? = null,
  @Contextual
  val vignetteType: VignetteTypeDTO? = null
)
