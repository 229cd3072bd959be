/*
 * Serializable term length made of an integer amount of a unit.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TermDurationDTO(
    val amount: Int,
    val units: Units
) {
    @Serializable
    enum class Units(val value: String) {
        /**
         * SerialName, not the value property, sets the encoded text "months", which is the only
         * unit accepted.
         */
        @SerialName("months")
        MONTHS("months")
    }
}
