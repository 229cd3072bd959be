/*
 * Maps the wire strings of a checkout step's status to constants; value repeats each @SerialName
 * string.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CurrentStepStatusDTO(val value: String) {
    @SerialName("in-progress")
    IN_PROGRESS("in-progress"),
    @SerialName("completed")
    COMPLETED("completed");
}
