/*
 * Carries a cart's delivery window, shipping type and contact phone as a kotlinx.serialization
 * payload, leaving validUntil, promiseId and venueId null unless given.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SetShippingDetailsRequestDTO(
    @SerialName("cartId")
    val cartId: String,
    @SerialName("startDateTime")
    val startDateTime: String,
    @SerialName("endDateTime")
    val endDateTime: String,
    @SerialName("shippingType")
    val shippingType: ShippingType,
    @SerialName("phoneNumber")
    val phoneNumber: String,
    @SerialName("validUntil")
    val validUntil: String? = null,
    @SerialName("promiseId")
    val promiseId: String? = null,
    @SerialName("venueId")
    val venueId: String? = null,
) {
    @Serializable
    enum class ShippingType(val value: String) {
        @SerialName("home-delivery")
        HOME_DELIVERY("home-delivery"),

        @SerialName("express-delivery")
        EXPRESS_DELIVERY("express-delivery")
    }
}
