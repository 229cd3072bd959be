/*
 * Emits a personal order response to personalOrderConfirmFlow, which keeps confirm results apart
 * from the plain and existing order flows.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.PersonalOrderResponse

suspend fun ResponseHandlerParseResponseAndPostValue15(orderResponse: PersonalOrderResponse) {
    ResponseHandler.personalOrderConfirmFlow.emit(orderResponse)
}
