/*
 * Models one consent response entry as either a consent group or a single consent, each held in a
 * value-class wrapper.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable(with = ConsentResponseInnerDTOSerializer::class)
sealed interface ConsentResponseInnerDTO {
    @JvmInline
    value class GroupDTOWrapper(val value: ConsentGroupDTO): ConsentResponseInnerDTO
    @JvmInline
    value class ConsentDTOWrapper(val value: ConsentDTO): ConsentResponseInnerDTO
}
