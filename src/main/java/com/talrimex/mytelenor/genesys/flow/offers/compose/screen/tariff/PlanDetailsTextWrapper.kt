/*
 * Groups thirteen read-only text values into one data class, which gives them generated equality,
 * copy and toString.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.screen.tariff

/**
 * Each field is required and has no default, so every caller must pass all thirteen strings.
 */
data class PlanDetailsTextWrapper(
    val loadingText: String,
    val headerTitle: String,
    val confirmButtonText: String,
    val topBarTitle: String,
    val selectButtonText: String,
    val baseFeeText: String,
    val eComfortText: String,
    val loyaltyText: String,
    val formattedCurrencyPerMonth: String,
    val documentsText: String,
    val backButtonText: String,
    val inflationText: String,
    val ctnText: String
)
