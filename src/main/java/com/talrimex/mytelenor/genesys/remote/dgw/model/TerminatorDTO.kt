/*
 * Serializable model pairing an optional terminator id from a fixed set with an optional name.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TerminatorDTO(
    val id: Id? = null,
    val name: String? = null
) {
    @Serializable
    enum class Id(val value: String) {
        @SerialName("InsurantCompany")
        INSURANT_COMPANY("InsurantCompany"),

        @SerialName("Customer")
        CUSTOMER("Customer"),

        @SerialName("Telenor")
        TELENOR("Telenor");
    }
}
