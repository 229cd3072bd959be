/*
 * Wraps a throwable's message in a ServerError and emits it on the shared commonErrorFlow.
 */
package com.talrimex.mytelenor.genesys.core.network

import com.talrimex.mytelenor.genesys.core.model.ServerError

suspend fun emitException(e: Throwable) {
    ResponseHandler.commonErrorFlow.emit(ServerError(e.message))
}
