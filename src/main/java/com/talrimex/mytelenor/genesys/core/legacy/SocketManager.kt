/*
 * Opens a socket for a request with its listener; unSubscribe detaches a listener by id.
 */
package com.talrimex.mytelenor.genesys.core.legacy

interface SocketManager {
    fun openSocket(socketRequest: SocketRequest, socketListener: SocketListener): Boolean
    fun unSubscribe(requestId: String)
}
