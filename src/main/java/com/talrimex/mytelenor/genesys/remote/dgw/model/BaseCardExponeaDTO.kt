/*
 * Holds one card record for kotlinx.serialization; every field is nullable and defaults to null,
 * so absent keys still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BaseCardExponeaDTO(
    @Contextual val validTo: OffsetDateTime? = null,
    val msisdn: String? = null,
    val creatorId: String? = null,
    val erica: EricaDTO? = null,
    val content: List<LanguageDataDTO>? = null,
    val offer: OfferDetailDTO? = null,
    @Contextual val type: CardTypeDTO? = null,
    val priority: Int? = null,
    val property: String? = null
)
