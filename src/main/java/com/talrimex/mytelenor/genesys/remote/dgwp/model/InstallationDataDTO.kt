/*
 * Holds installation booking details as a serializable payload: contact name and phone, time
 * window, billing account and an optional note.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding need a contextual OffsetDateTime serializer registered; an absent
 * reservationNote decodes as null.
 */
@Serializable
data class InstallationDataDTO(
    val individualName: String,
    val phoneContact: String,
    @Contextual val timeSlotFrom: OffsetDateTime,
    @Contextual val timeSlotTo: OffsetDateTime,
    val billingAccountId: String,
    val reservationNote: String? = null
)
