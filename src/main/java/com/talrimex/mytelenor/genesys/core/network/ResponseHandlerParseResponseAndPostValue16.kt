/*
 * Unwraps a handset offers response and emits only its availableHandsetOffers field to
 * handsetOffersFlow, so collectors never see the rest of the response.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers.PersonalHandsetOffersResponse

suspend fun ResponseHandlerParseResponseAndPostValue16(offersResponse: PersonalHandsetOffersResponse) {
    ResponseHandler.handsetOffersFlow.emit(offersResponse.availableHandsetOffers)
}
