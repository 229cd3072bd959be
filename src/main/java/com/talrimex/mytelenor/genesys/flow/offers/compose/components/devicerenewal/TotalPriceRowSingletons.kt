/*
 * Holds a sample TotalPriceRow lambda whose priceValue arrives already formatted, so this call
 * does no number formatting.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.runtime.Composable

internal val totalPriceRowPreview = @Composable {
    TotalPriceRow(
        priceText = "Havonta fizetendő: ",
        priceValue = "13 490 Ft/hó"
    )
}
