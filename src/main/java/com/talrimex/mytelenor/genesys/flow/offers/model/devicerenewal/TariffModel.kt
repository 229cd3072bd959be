/*
 * Holds one device-renewal tariff offer with its identifiers, text descriptions and prices;
 * originalPrice, discountDescription, extraServiceDescription and eComfort may be null, while
 * offerPrice is required.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal

data class TariffModel(
    val offerId: String,
    val itemId: String,
    val discountDescription: String?,
    val extraServiceDescription: String?,
    val tariffName: String,
    val commitmentInfo: String,
    val dataDescription: String,
    val voiceDescription: String,
    val originalPrice: Double?,
    val offerPrice: Double,
    val description: String,
    val eComfort: String?,
)
