/*
 * Serializable record of one speed measurement; every field is nullable and defaults to null, so
 * absent JSON keys decode without error.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * measurementDate is contextual, so the Json instance needs an OffsetDateTime serializer
 * registered in its serializers module.
 */
@Serializable
data class SpeedtestPrizeGameResponseDTO(
    val id: Long? = null,
    val ctn: String? = null,
    val measurementDate: @Contextual OffsetDateTime? = null,
    val downloadSpeed: String? = null,
    val uploadSpeed: String? = null,
    val ping: String? = null,
    val networkType: String? = null,
    val location: String? = null,
)
