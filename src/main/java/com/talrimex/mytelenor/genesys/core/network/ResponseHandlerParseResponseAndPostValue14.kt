/*
 * Takes the same order response type as its neighbours but emits it to personalOrderExistingFlow,
 * so only that flow's collectors receive it.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.PersonalOrderResponse

suspend fun ResponseHandlerParseResponseAndPostValue14(orderResponse: PersonalOrderResponse) {
    ResponseHandler.personalOrderExistingFlow.emit(orderResponse)
}
