/*
 * Groups sixteen read-only text values into one immutable data class, so they travel together with
 * generated equality, hashing and copy.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff

/**
 * Parameter order sets the componentN order, so reordering parameters changes what positional
 * destructuring yields.
 */
data class ChangePlanTextWrapper(
    val loadingText: String,
    val backButtonText: String,
    val topBarTitle: String,
    val headerTitle: String,
    val headerSubtitle: String,
    val moreDetailsText: String,
    val selectButtonText: String,
    val helpText1: String, 
    val helpText2: String, 
    val baseFeeText:String,
    val eComfortText:String,
    val loyaltyText:String,
    val formattedCurrencyPerMonth: String,
    val noOfferTitle: String,
    val noOfferText: String,
    val noOfferButtonText: String
)
