/*
 * Publishes a bank card change response on ResponseHandler.changeBankCardsFlow, suspending until
 * emit returns.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.invoice.ChangeBankCardResponse

suspend fun emitChangeBankCardResponse(response: ChangeBankCardResponse) {
    ResponseHandler.changeBankCardsFlow.emit(response)

}
