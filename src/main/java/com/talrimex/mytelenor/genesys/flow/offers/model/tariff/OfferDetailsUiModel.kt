/*
 * Immutable display data for one offer, from included data and voice to prices and loyalty type;
 * only originalPrice, discountDescription and extraServiceDescription may be null.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.tariff

data class OfferDetailsUiModel(
    val fullName: String,
    val includedData: String,
    val includedDataDesc: String,
    val includedVoice: String,
    val includedVoiceDesc: String,
    val commitmentInfo: String,
    val description: String,
    val offerPrice: Double,
    val originalPrice: Double?,
    val discountDescription: String?,
    val extraServiceDescription: String?,
    val eComfort: String,
    val loyaltyType: String
)
