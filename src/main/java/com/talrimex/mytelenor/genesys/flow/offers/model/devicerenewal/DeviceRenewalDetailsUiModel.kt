/*
 * Carries one device and tariff with their optional extra price and monthly price.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal

data class DeviceRenewalDetailsUiModel(
    val deviceDetails: DeviceModel,
    val tariffDetails: TariffModel,
    val extraPriceInfo: Double?,
    val monthlyPrice: Double
)
