/*
 * Serializable contact record whose fields all default to null, so keys missing from the input
 * decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ContactDTO(
    val id: Long? = null,
    val name: String? = null,

    val msisdn: String? = null,
    val avatar: String? = null,
    @Contextual
    val creationDate: OffsetDateTime? = null
)
