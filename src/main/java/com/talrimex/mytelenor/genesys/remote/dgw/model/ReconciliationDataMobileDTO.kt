/*
 * Holds a person's names, mother's name, birth date and place, and an identity document's type and
 * id as a kotlinx-serializable record, with the document type carried as a nested enum.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoding or decoding fails unless the Json instance's SerializersModule has a contextual
 * serializer for OffsetDateTime.
 */
@Serializable
data class ReconciliationDataMobileDTO(
    val lastName: String,
    val firstName: String,
    val motherName: String,
    @Contextual
    val birthDate: OffsetDateTime,
    val birthPlace: String,
    val documentType: DocumentType,
    val documentId: String,
) {
    /**
     * Each constant's SerialName equals its value string, so the JSON text and value match;
     * decoding an unlisted name throws by default.
     */
    @Serializable
    enum class DocumentType(val value: String) {
        @SerialName(value = "Unknown")
        UNKNOWN("Unknown"),

        @SerialName(value = "IdCard")
        ID_CARD("IdCard"),

        @SerialName(value = "OldIdCard")
        OLD_ID_CARD("OldIdCard"),

        @SerialName(value = "Passport")
        PASSPORT("Passport"),

        @SerialName(value = "DrivingLicense")
        DRIVING_LICENSE("DrivingLicense"),

        @SerialName(value = "OPERID")
        OPERID("OPERID"),

        @SerialName(value = "NPERID")
        NPERID("NPERID"),

        @SerialName(value = "DLICID")
        DLICID("DLICID"),

        @SerialName(value = "PASSID")
        PASSID("PASSID");
    }
}
