/*
 * Serializable checkout summary; each request field is encoded and decoded through
 * RequestFieldDTOSerializer, not the class's default serializer.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutSummaryDTO(
    val fields: List<@Serializable(with = RequestFieldDTOSerializer::class) RequestFieldDTO>
)
