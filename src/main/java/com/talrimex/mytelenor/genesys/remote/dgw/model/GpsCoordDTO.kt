/*
 * Serializable optional latitude/longitude pair; both BigDecimal fields need a contextual
 * serializer registered in the serialization module.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GpsCoordDTO(
    @Contextual val lat: BigDecimal? = null,
    @Contextual val long: BigDecimal? = null
)
