/*
 * Publishes a parsed personal offers response, unchanged, to ResponseHandler's personalOffersFlow
 * and suspends for as long as emit suspends.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.PersonalOffersResponse

suspend fun ResponseHandlerParseResponseAndPostValue12(offersResponse: PersonalOffersResponse) {
    ResponseHandler.personalOffersFlow.emit(offersResponse)
}
