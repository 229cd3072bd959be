/*
 * Serializable request body that pairs a subscriber number with one of three product types.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NSUSServicesRequestDTO(
    val msisdn: String,
    val productDesc: ProductDesc,
) {

    @Serializable
    enum class ProductDesc(val value: String) {
        @SerialName("prepaid") PREPAID("prepaid"),
        @SerialName("postpaid") POSTPAID("postpaid"),
        @SerialName("hibrid") HIBRID("hibrid")
    }

}
