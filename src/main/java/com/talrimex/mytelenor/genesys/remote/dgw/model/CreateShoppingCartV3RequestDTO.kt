/*
 * Body sent to create a shopping cart for an offer and SIM type; when screenName and migration are
 * omitted they default to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateShoppingCartV3RequestDTO(
    val offerId: String,
    val simType: SimType,
    val screenName: String? = null,
    val migration: Boolean? = null
) {
    @Serializable
    enum class SimType(val value: String) {
        /**
         * SerialName sets the text written when serializing; value holds the same string for use
         * in code.
         */
        @SerialName("e2-sim")
        E2_SIM("e2-sim"),
        @SerialName("physical-sim")
        PHYSICAL_SIM("physical-sim")
    }
}
