/*
 * Mutable record holding a request id, its socket state and an optional response.
 */
package com.talrimex.mytelenor.genesys.core.legacy

import com.talrimex.mytelenor.genesys.core.model.SocketResponse

data class SocketData(
    val requestId: String,
    var socketState: SocketState,
    var socketResponse: SocketResponse? = null
)
