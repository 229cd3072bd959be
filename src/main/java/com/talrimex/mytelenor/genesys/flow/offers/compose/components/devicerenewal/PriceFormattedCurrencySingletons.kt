/*
 * Holds a sample PriceFormattedCurrency call that passes the amount as ready text, followed by a
 * currency label.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.runtime.Composable

internal val priceFormattedCurrencyPreview = @Composable {
    PriceFormattedCurrency(
        "12345", "Ft/hó"
    )
}
