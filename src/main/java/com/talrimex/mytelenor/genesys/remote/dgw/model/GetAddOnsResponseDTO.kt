/*
 * Serializable add-ons response holding an availability status and lists of current and available
 * services, each null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetAddOnsResponseDTO(
    val serviceAvailability: ServiceAvailability? = null,
    val currentServices: List<ServiceDTO>? = null,
    val availableServices: List<ServiceDTO>? = null
){
    @Serializable
    enum class ServiceAvailability(val value: String) {
        ALL("ALL"),
        AVAILABLE("AVAILABLE"),
        ONLY_CANCEL_AVAILABLE("ONLY_CANCEL_AVAILABLE"),
        ORDER_IN_PROGRESS("ORDER_IN_PROGRESS"),
        NONE("NONE");
    }
}
