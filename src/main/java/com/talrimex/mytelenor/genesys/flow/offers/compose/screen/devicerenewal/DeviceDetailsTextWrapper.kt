/*
 * Bundles seven label strings for the device details view, such as price labels and charger
 * wording, into one data-class value.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.devicerenewal

data class DeviceDetailsTextWrapper(
    val technicalDetailsButtonText: String,
    val interestFree: String,
    val fullPrice: String,
    val firstInstallment: String,
    val multiplicationSign: String,
    val hasChargerText: String,
    val noChargerText: String,
)
