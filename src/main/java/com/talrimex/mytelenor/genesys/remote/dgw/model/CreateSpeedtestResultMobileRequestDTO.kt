/*
 * Body for submitting a mobile speedtest result; because testType and platformType are
 * @Contextual, their serializers must be registered in the serializers module.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CreateSpeedtestResultMobileRequestDTO(
    val testResult: String,
    @Contextual
    val testType: TestTypeDTO,
    @Contextual
    val platformType: PlatformTypeDTO
)
