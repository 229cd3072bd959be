/*
 * Groups a nullable msisdn with a list of OfferDetailsUiModel entries.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.tariff

data class OffersUiModel(val msisdn: String?, val offers: List<OfferDetailsUiModel>)
