/*
 * Lists the combined offers for a single msisdn.
 */
package com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal

data class DeviceRenewalUiModel(val msisdn: String, val combinedOffers: List<CombinedOfferModel>)
