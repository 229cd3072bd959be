/*
 * Models one price as a type tag plus a tax-included money amount, both read and written through
 * kotlinx serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceDTO(
    val priceType: PriceType,
    val taxIncludedAmount: MoneyDTO,
) {
    /**
     * Each constant's SerialName and value hold the same string, so keep both in step when adding
     * a price type.
     */
    @Serializable
    enum class PriceType(val value: String) {
        @SerialName("monthlyFee")
        MONTHLY_FEE("monthlyFee"),

        @SerialName("fullDiscountedMonthlyFee")
        FULL_DISCOUNTED_MONTHLY_FEE("fullDiscountedMonthlyFee"),

        @SerialName("installationFee")
        INSTALLATION_FEE("installationFee")
    }
}
