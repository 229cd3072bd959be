/*
 * Serializable record of who made an insurance sale and through which channel; every field is
 * nullable and defaults to null, so any of them may be missing from decoded input.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceSalesInfoDTO(
    val channel: Channel? = null,
    val dealerCode: String? = null,
    val outletCode: String? = null,
    val salesmanCode: String? = null,
    val userName: String? = null
) {
    /**
     * Each constant is encoded as its SerialName string, and value holds that same text for use in
     * code.
     */
    @Serializable
    public enum class Channel(val value: String) {
        @SerialName(value = "Retail")
        RETAIL("Retail"),

        @SerialName(value = "Online")
        ONLINE("Online"),

        @SerialName(value = "CC")
        CC("CC"),

        @SerialName(value = "Other")
        OTHER("Other")
    }
}
