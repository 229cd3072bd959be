package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.runtime.Composable

/**
 * Here dpText is the label and dpValue carries the unit markup.
 */
internal val tariffPriceRowPreview = @Composable {
    TariffPriceRow(
        tariffName = "E-komfort csomaggal",
        discountLabel = "24 hónap hűséggel",
        displayAmount = 14990.0,
        dpText = "Ft/hó helyett",
        dpAmount = 8000.0,
        dpValue = "Ft<br>/hó"
    )
}
