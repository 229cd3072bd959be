/*
 * Holds an active-period flag, a ctn string and five timestamps for kotlinx.serialization; every
 * field defaults to null, so missing keys decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * OffsetDateTime has no built-in serializer, so the serializers module in use must register a
 * contextual one for the timestamp fields to encode or decode.
 */
@Serializable
data class EHTLifeCycleDataMobileDTO(
    val isActivePeriod: Boolean? = null,
    val ctn: String? = null,
    @Contextual val beginningDate: OffsetDateTime? = null,
    @Contextual val dueDate: OffsetDateTime? = null,
    @Contextual val endDate: OffsetDateTime? = null,
    @Contextual val startDate: OffsetDateTime? = null,
    @Contextual val serverTime: OffsetDateTime? = null
)
