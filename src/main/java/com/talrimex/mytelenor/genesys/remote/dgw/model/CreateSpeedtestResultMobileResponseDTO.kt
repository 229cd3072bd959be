/*
 * Holds the response returned after creating a mobile speed test result, as a kotlinx-serializable
 * data class.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode as null; contextual fields need
 * serializers registered in the Json instance's serializers module.
 */
@Serializable
data class CreateSpeedtestResultMobileResponseDTO(
    val id: Long? = null,
    val testResult: String? = null,
    @Contextual
    val testType: TestTypeDTO? = null,
    @Contextual
    val platformType: PlatformTypeDTO? = null,
    @Contextual
    val timestamp: OffsetDateTime? = null
)
