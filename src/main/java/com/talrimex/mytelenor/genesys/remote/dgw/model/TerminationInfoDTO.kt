/*
 * Serializable termination details (terminator, reason and date), each optional and null by
 * default.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The date needs an OffsetDateTime serializer registered in the serialization module at runtime,
 * or serializing it fails.
 */
@Serializable
data class TerminationInfoDTO(
    val terminator: TerminatorDTO? = null,
    val reason: String? = null,
    @Contextual val terminationDate: OffsetDateTime? = null,
)
