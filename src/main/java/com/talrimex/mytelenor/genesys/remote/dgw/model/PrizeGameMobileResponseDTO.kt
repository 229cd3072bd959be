/*
 * Holds one prize game's data as received from the remote service, decoded with
 * kotlinx.serialization into nullable fields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the payload decode as null. The two
 * OffsetDateTime fields are contextual and need a serializer registered in the decoding format's
 * serializers module.
 */
@Serializable
data class PrizeGameMobileResponseDTO(
    val gameId: Int? = null,
    val active: Boolean? = null,
    val prizeGameTitleCms: String? = null,
    val prizeGameDescriptionCms: String? = null,
    val prizeGameDrawDescriptionCms: String? = null,
    val prizeGameDrawDateCms: String? = null,
    val prizeGameDrawInfoCms: String? = null,
    val prizeGameImageUrl: String? = null,
    @Contextual
    val startDate: OffsetDateTime? = null,
    @Contextual
    val endDate: OffsetDateTime? = null,
    val eventSubtype: String? = null,
    val consentCms : String? = null,
    val acceptButtonCms : String? = null,
    val acceptedButtonCms : String? = null,
    val rejectButtonCms : String? = null,
    val links: List<PrizeGameLinkMobileDTO>? = null
)
