/*
 * Holds one lifecycle record for kotlinx serialization; every field is nullable and defaults to
 * null, so keys missing from the input decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LifeCycleDataMobileDTO(
    val id: Int? = null,
    val ctn: String? = null,
    @Contextual val startDate: OffsetDateTime? = null,
    @Contextual val beginningDate: OffsetDateTime? = null,
    @Contextual val dueDate: OffsetDateTime? = null,
    @Contextual val endDate: OffsetDateTime? = null,
    @Contextual val terminationDate: OffsetDateTime? = null,
    val channelId: String? = null,
    val reactivationCode: String? = null,
    val notifications: List<LifeCycleNotificationMobileDTO>? = null,
    val balance: Long? = null
)
