/*
 * Pairs a try-and-buy period length with its unit's string resource.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import androidx.annotation.StringRes

data class TryAndBuyData(
    @StringRes val tryAndBuyUnit: Int,
    val tryAndBuyPeriod: Int
)
