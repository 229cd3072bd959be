/*
 * Models a discount for kotlinx.serialization: a required type, plus an optional validity period
 * and percentage that default to null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountDTO(
    val discountType: DiscountType,
    val validityPeriod: DiscountValidityPeriodDTO? = null,
    @Contextual
    val discountPercentage: BigDecimal? = null,
) {
    /**
     * Each constant's serial name matches its value string, so the JSON text equals value.
     */
    @Serializable
    enum class DiscountType(val value: String) {
        @SerialName("tryAndBuy")
        TRY_AND_BUY("tryAndBuy"),

        @SerialName("full")
        FULL("full")
    }
}
