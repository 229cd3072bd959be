/*
 * Serializable checkout context; productCategory may be omitted in input and then decodes as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutContextDTO(
    val channel: String,
    val newOrExisting: NewOrExisting,
    val productCategory: String? = null
) {
    /**
     * Each constant's SerialName and value carry the same lowercase string.
     */
    @Serializable
    enum class NewOrExisting(val value: String) {
        @SerialName("new")
        NEW("new"),
        @SerialName("existing")
        EXISTING("existing")
    }
}
