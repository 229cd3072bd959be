/*
 * Holds one tariff-and-device offer, whether it is selected, and its monthly prices.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal

data class CombinedOfferModel(
    val offerSelected: Boolean,
    val tariff: TariffModel,
    val device: DeviceModel,
    val extraPriceInfo: Double?,
    val totalMonthlyPrice: Double
)
