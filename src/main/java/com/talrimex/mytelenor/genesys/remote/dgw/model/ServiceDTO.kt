/*
 * Describes one service record exchanged through kotlinx.serialization; every field is nullable
 * and defaults to null, so absent keys decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding or decoding fails unless the serializers module supplies a contextual serializer for
 * OffsetDateTime, which expirationDate uses.
 */
@Serializable
data class ServiceDTO(
    val socCode: String? = null,
    val recurring: Boolean? = null,
    val status: Status? = null,
    val name: List<DescriptionDTO>? = null,
    val description: List<DescriptionDTO>? = null,
    val price: Double? = null,
    val unitOfMeasure: List<DescriptionDTO>? = null,
    val categories: List<String>? = null,
    val expireOnCycleEnd: Boolean? = null,
    @Contextual val expirationDate: OffsetDateTime? = null,
    val expirationDateTS: Long? = null,
    val enrichmentData: EnrichmentDataItemPropertiesDTO? = null
) {
    /**
     * Constants are serialized by their names, which each value string currently matches.
     */
    @Serializable
    enum class Status(val value: String) {
        ACTIVE("ACTIVE"),
        SUSPEND("SUSPEND"),
        AVAILABLE("AVAILABLE"),
        DISABLED("DISABLED");
    }
}
