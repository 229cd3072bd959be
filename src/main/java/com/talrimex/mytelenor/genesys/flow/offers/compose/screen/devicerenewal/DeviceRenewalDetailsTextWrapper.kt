/*
 * Holds a fixed set of display strings as one immutable value, with more texts nested in a
 * DeviceDetailsTextWrapper; as a data class, it compares by every field.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal

/**
 * Every field is a non-null val, so callers must supply each text when constructing it and use
 * copy to change any.
 */
data class DeviceRenewalDetailsTextWrapper(
    val title: String,
    val promo: String,
    val formattedCurrencyPerMonth: String,
    val currencyPerMonth: String,
    val currency: String,
    val smallPrint: String,
    val tariffDiscount: String,
    val amountToPay: String,
    val monthlyPrice: String,
    val goToOrderButtonText: String,
    val backButtonText: String,
    val energyLabelDialogTitle: String,
    val energyLabelDialogCloseButtonText: String,
    val deviceDetails: DeviceDetailsTextWrapper,
)
