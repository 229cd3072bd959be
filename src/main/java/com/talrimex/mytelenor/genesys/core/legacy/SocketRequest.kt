/*
 * Bundles a websocket URL and request id with a changeable socket state.
 */
package com.talrimex.mytelenor.genesys.core.legacy

data class SocketRequest(
    val webSocketURL: String,
    val requestId: String,
    var socketState: SocketState
)
