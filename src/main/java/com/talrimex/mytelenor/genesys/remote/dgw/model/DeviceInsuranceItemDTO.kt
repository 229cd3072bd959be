/*
 * Models one device insurance entry for kotlinx.serialization, grouping insurance, contract,
 * documents, termination, an active flag and an update time.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode; updateDate needs an OffsetDateTime
 * serializer registered as contextual.
 */
@Serializable
data class DeviceInsuranceItemDTO(
    val insurance: InsuranceInfoDTO? = null,
    val contract: InsuranceContractInfoDTO? = null,
    val documents: List<DocumentDTO>? = null,
    val termination: TerminationInfoDTO? = null,
    val isActive: Boolean? = null,
    @Contextual val updateDate: OffsetDateTime? = null,
)
