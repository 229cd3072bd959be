/*
 * Serializable cart status; every field defaults to null, so payloads that omit state, valid or
 * validFor still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartStateDTO(
    val state: State? = null,
    val valid: Boolean? = null,
    val validFor: TimePeriodDTO? = null
) {
    @Serializable
    enum class State(val value: String) {
        @SerialName("opened") OPENED("opened"),
        @SerialName("cancelled") CANCELLED("cancelled"),
        @SerialName("saved") SAVED("saved"),
        @SerialName("orderStarted") ORDER_STARTED("orderStarted")
    }
}
