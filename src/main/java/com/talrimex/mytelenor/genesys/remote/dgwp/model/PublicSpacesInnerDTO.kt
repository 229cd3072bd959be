/*
 * Public-space record whose BigDecimal zip code needs a contextual serializer from the format's
 * module; trailing fields default to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PublicSpacesInnerDTO(
    val publicSpaceName: String,
    @Contextual
    val zipCode: BigDecimal,
    val publicSpaceId: String? = null,
    val wholeSaleStreetId: String? = null,
    val publicSpaceType: String? = null
)
