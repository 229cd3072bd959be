package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode. creationDate needs an OffsetDateTime
 * serializer registered in the SerializersModule, or encoding and decoding it fails.
 */
@Serializable
data class GetDocumentsResponseDTO(
    /**
     * Id value for the contract object
     * - Nullable: True
     */
    val id: String? = null,
    /**
     * Group name of the document
     * - Nullable: True
     */
    val group: String? = null,
    /**
     * Document code for the document created
     * - Nullable: True
     */
    val docCode: String? = null,
    /**
     * Names of the document
     * - Nullable: True
     */
    val name: List<NameDTO>? = null,
    /**
     * Document creation date
     */
    @Contextual
    val creationDate: OffsetDateTime? = null
)
