/*
 * Serializable offer-detail holder; every field is a nullable String defaulting to null, so
 * decoding tolerates omitted fields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OfferDetailDTO(
    val ecampId: String? = null,
    val segId: String? = null,
    val stepId: String? = null,
    val soc: String? = null,
    val mpgCode: String? = null,
    val mpgIndex: String? = null,
    val leadKeyId: String? = null
)
