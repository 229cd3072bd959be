/*
 * Four values for SocketRequest.socketState, the only field there that may change.
 */
package com.talrimex.mytelenor.genesys.core.legacy

enum class SocketState {
    PENDING, STARTED, COMPLETED, INCOMPLETE
}
