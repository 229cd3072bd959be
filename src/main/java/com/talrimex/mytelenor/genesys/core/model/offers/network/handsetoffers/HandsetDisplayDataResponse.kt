/*
 * Carries the prices, names and image URLs for one handset as a data class; discount, down
 * payment, period, installment and page URL are nullable, so callers must handle them missing.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers

data class HandsetDisplayDataResponse(
    val tariffDiscount: Double?,
    val monthlyFee: Double,
    val onlinePrice: Double,
    val handsetName: String,
    val downPaymentAmount: Double?,
    val maxPeriod: Int?,
    val installmentAmount: Double?,
    val imageUrl: String,
    val energyEfficiencyIconUrl: String,
    val energyEfficiencyImageUrl: String,
    val emphasizedProperties: List<EmphasizedPropertyResponse>,
    val handsetPageUrl: String?
)
