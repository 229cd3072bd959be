/*
 * Immutable holder pairing one offer's prices, msisdn and legal notice with the Document list
 * shown alongside.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.tariff

data class DetailsUiModel(
    val fullName: String,
    val commitmentInfo: String,
    val offerPrice: Double,
    val originalPrice: Double?,
    val eComfort: String,
    val msisdn: String,
    val legalNotice: String,
    val documentList: List<Document>
)
