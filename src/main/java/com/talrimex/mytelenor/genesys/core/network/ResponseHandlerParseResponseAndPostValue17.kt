/*
 * Emits a handset order response, unchanged, to ResponseHandler's handsetOrderFlow from within a
 * suspending call.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers.PersonalHandsetOrderResponse

suspend fun ResponseHandlerParseResponseAndPostValue17(orderResponse: PersonalHandsetOrderResponse) {
    ResponseHandler.handsetOrderFlow.emit(orderResponse)
}
