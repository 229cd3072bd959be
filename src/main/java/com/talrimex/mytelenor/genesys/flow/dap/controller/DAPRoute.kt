/*
 * Closed set of serializable routes: one stateless Loading object and a Status route parameterized
 * by a StatusType.
 */
package com.talrimex.mytelenor.genesys.flow.dap.controller

import com.talrimex.mytelenor.genesys.flow.dap.model.StatusType
import kotlinx.serialization.Serializable

@Serializable
sealed interface DAPRoute {

    @Serializable
    data object Loading : DAPRoute

    // directly match with [status]
    @Serializable
    data class Status(val status: StatusType) : DAPRoute
}
