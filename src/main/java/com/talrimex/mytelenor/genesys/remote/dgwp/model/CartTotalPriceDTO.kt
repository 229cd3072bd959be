/*
 * Cart price totals: required instant and monthly fees, plus an optional discounted monthly fee
 * that is null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class CartTotalPriceDTO(
    val instantFee: MoneyDTO,
    val monthlyFee: MoneyDTO,
    val fullDiscountedMonthlyFee: MoneyDTO? = null
)
