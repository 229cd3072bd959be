/*
 * Result of starting DAP: a request id with an authorize URL, or an error message.
 */
package com.talrimex.mytelenor.genesys.core.model.dap

sealed class DAPInitResponse {
    data class Success(val dapRequestId: String, val authorizeURL: String) : DAPInitResponse()
    data class Error(val errorMessage: String) : DAPInitResponse()
}
