/*
 * Publishes a personal order response to ResponseHandler's personalOrderFlow, so callers must run
 * inside a coroutine because emit suspends.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.PersonalOrderResponse

suspend fun ResponseHandlerParseResponseAndPostValue13(orderResponse: PersonalOrderResponse) {
    ResponseHandler.personalOrderFlow.emit(orderResponse)
}
