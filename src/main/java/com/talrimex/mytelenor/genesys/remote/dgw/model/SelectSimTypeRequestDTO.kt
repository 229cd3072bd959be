/*
 * Serializable request body that names a cart, a screen and a SIM type, whose wire text comes from
 * each enum constant's SerialName.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectSimTypeRequestDTO(
    val cartId: String,
    val screenName: String,
    val simType: SimType,
) {
    @Serializable
    enum class SimType(val value: String) {
        /**
         * SerialName, not value, sets the encoded string, so keep the two the same.
         */
        @SerialName("e2-sim") E2_SIM("e2-sim"),
        @SerialName("physical-sim") PHYSICAL_SIM("physical-sim"),
    }
}
