/*
 * Holds the texts and Double prices shown for a tariff offer; only the discount and extra-service
 * descriptions may be null, and Gson reads the latter from a JSON key spelled differently from the
 * property.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.tariff

import com.google.gson.annotations.SerializedName

data class DisplayDataResponse(
    val fullName: String,
    val includedData: String,
    val includedDataDesc: String,
    val includedVoice: String,
    val includedVoiceDesc: String,
    val commitmentInfo: String,
    val description: String,
    val offerPrice: Double,
    val originalPrice: Double,
    val discountDescription: String?,
    @SerializedName("extraServiceDescritpion")
    val extraServiceDescription: String?
)
