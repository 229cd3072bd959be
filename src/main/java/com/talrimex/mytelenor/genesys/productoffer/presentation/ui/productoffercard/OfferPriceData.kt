/*
 * Pairs a whole-number price with a string resource ID for its unit.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard

import androidx.annotation.StringRes

data class OfferPriceData(
    val price: Int,
    @StringRes val priceUnit: Int
)
