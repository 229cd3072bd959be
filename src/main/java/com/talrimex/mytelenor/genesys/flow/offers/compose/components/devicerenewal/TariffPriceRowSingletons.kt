/*
 * Holds a sample TariffPriceRow call that shows a 14990.0 price next to an 8000.0 monthly price,
 * with the title, commitment and promo text as fixed strings.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.runtime.Composable

internal val tariffPriceRowPreview = @Composable {
    TariffPriceRow(
        title = "E-komfort csomaggal",
        commitmentInfo = "24 hónap hűséggel",
        price = 14990.0,
        promo = "Ft/hó helyett",
        monthlyPrice = 8000.0,
        formattedCurrencyPerMonth = "Ft<br>/hó"
    )
}
