/*
 * Describes one handset entry: the price plan code it is tied to, its prices and fees, payment
 * terms, image URLs and a list of EmphasizedProperty highlights.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers

data class Handset (
    val pricePlanCode: String,
    val itemId: Int,
    val tariffDiscount: Double?,
    val monthlyFee: Double,
    val onlinePrice: Double,
    val handsetName: String,
    val downPaymentAmount: Double?,
    val maxPeriod: Int,
    val installmentAmount: Double,
    val imageUrl: String,
    val energyEfficiencyIconUrl: String,
    val energyEfficiencyImageUrl: String,
    val emphasizedProperties: List<EmphasizedProperty>,
    val handsetPageUrl: String?,
    val downPaymentIndicator: Boolean,
    val installmentIndicator: Boolean,
    val chargerIncluded: Boolean
)
