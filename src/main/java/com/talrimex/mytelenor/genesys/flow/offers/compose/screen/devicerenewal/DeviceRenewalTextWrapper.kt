/*
 * Bundles seventeen text values into one immutable object that can be passed around as a single
 * argument.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal

/**
 * Every property is a non-null String with no default, so callers must supply all seventeen;
 * equality and copy() compare and carry all of them.
 */
data class DeviceRenewalTextWrapper(
    val title: String,
    val header: String,
    val headerMsisdn: String,
    val tariffDiscount: String,
    val amountToPay: String,
    val payableMonthly: String,
    val currencyMinus: String,
    val currencyPerMonth: String,
    val formattedCurrencyPerMonth: String,
    val multiplicationSign: String,
    val currency: String,
    val interestFree: String,
    val fullPrice: String,
    val modifyButtonText: String,
    val selectButtonText: String,
    val firstInstallment: String,
    val inflationText: String
)
