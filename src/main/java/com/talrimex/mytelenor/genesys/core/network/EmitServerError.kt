/*
 * Forwards an already built ServerError to ResponseHandler's shared commonErrorFlow unchanged.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.ServerError

suspend fun emitServerError(serverError: ServerError) {
    ResponseHandler.commonErrorFlow.emit(serverError)
}
