/*
 * Wraps the list of available handset offers in a single response object.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers

data class PersonalHandsetOffersResponse(

    val availableHandsetOffers: List<AvailableHandsetOfferResponse>
)
