/*
 * Holds one mobile insurance limit as decoded by kotlinx.serialization: an optional segment, a
 * device type and two decimal limits, one for when bought with a subscription and one for when
 * not. Every field defaults to null, so absent keys decode as null. The BigDecimal fields are
 * @Contextual, so the Json instance needs a BigDecimal serializer registered.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InsuranceLimitMobileDTO (
    val segment: InsuranceSegmentMobileDTO? = null,
    val deviceType: DeviceType? = null,
    @Contextual val boughtForSubscriptionLimit : BigDecimal? = null,
    @Contextual val notBoughtForSubscriptionLimit : BigDecimal? = null
) {

    @Serializable
    enum class DeviceType(val value: kotlin.String) {

        @SerialName(value = "Handset") HANDSET(
            "Handset"
        ),

        @SerialName(value = "Tablet") TABLET(
            "Tablet"
        ),

        @SerialName(value = "Gadget") GADGET(
            "Gadget"
        ),

        @SerialName(value = "Router") ROUTER(
            "Router"
        );
    }
}
