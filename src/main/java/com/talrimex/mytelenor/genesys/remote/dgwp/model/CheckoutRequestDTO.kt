/*
 * Request body whose field list is serialized element by element through
 * RequestFieldDTOSerializer.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutRequestDTO(
    val fields: List<@Serializable(with = RequestFieldDTOSerializer::class) RequestFieldDTO>
)
