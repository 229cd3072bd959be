/*
 * Holds a sample composable that fills DevicePriceRow with a DeviceDetailsTextWrapper built from
 * fixed labels and with fixed price numbers, so the row can be rendered without offer data.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal.DeviceDetailsTextWrapper

internal val devicePriceRowPreview = @Composable {
    // These values cover the interest-free case, with a 0.0 first installment, 24 installments and
    // a 12345.0 price.
    DevicePriceRow(
        deviceTextWrapper = DeviceDetailsTextWrapper(
            "Technikai részletek",
            "Kamatmentes részletfizetéssel: ",
            "Teljes ár",
            "Ft kezdőrészlettel",
            "x",
            "A készülék csomagolása töltőfejet tartalmaz",
            "A készülék csomagolása töltőfejet nem tartalmaz."
        ),
        firstInstallment = 0.0,
        interestFree = true,
        installments = 24,
        price = 12345.0,
        formattedCurrencyPerMonth = "Ft<br>/hó",
        currency = "Ft"
    )
}
