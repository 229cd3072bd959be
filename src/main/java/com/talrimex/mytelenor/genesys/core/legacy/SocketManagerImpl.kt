/*
 * Keeps one shared WebSocket client and routes its JSON messages to per-request listeners by
 * requestId. init(apiKey, gson) must run first. openSocket then reuses the open client when the
 * last URL segment matches, or else closes it and builds a new one, and registers the listener. A
 * message with no matching listener is parked in listPendingRequest. The client is torn down when
 * listenerMap empties, on any client error, on a remote policy-validation close, or through
 * intercept.
 */
package com.talrimex.mytelenor.genesys.core.legacy

import android.util.Log
import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.model.SocketResponse
import java.net.URI
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import org.java_websocket.enums.ReadyState
import org.java_websocket.framing.CloseFrame
import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake

object SocketManagerImpl : Thread(), SocketManager {
    /**
     * init replaces this field, and closeSocket and onClose null it, on both the client's threads
     * and callers' threads; volatile keeps each write visible across those threads.
     */
    @Volatile
    private var socket: WebSocketClient? = null
    private const val TAG = "SocketManager"
    /**
     * Read when building headers, so calling openSocket before init(apiKey, gson) throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiKey: String
    internal lateinit var gson: Gson
    /**
     * Holds one listener per requestId; whether it is empty decides if tryCloseSocketConnection
     * closes the client.
     */
    internal val listenerMap
        = ConcurrentHashMap<String, SocketListener>()
    /**
     * onMessage appends to this list from the client's receive thread, which is why it uses a
     * synchronized wrapper.
     */
    internal val listPendingRequest: MutableList<SocketData>
        = Collections.synchronizedList(ArrayList<SocketData>())

    fun init(apiKey: String, gson: Gson) {
        this.apiKey = apiKey
        this.gson = gson
    }

    /**
     * connect() does not wait for the handshake, so openSocket returns before onOpen fires. A
     * malformed URL makes URI() throw before the listener is registered.
     */
    private fun init(socketRequest: SocketRequest) {
        val webSocketURL = socketRequest.webSocketURL
        val uri = URI(webSocketURL)

        val draft_6455 = Draft_6455()

        val headerMap = mapOf("apikey" to apiKey, "Connection" to "keep-alive")

        socket = object : WebSocketClient(uri, draft_6455, headerMap) {
            override fun onOpen(serverHandshake: ServerHandshake) {
                socketRequest.socketState = SocketState.STARTED
                Log.i(TAG, "onOpen")
            }

            override fun onMessage(message: String) {
                Log.i(TAG, "onMessage: message:$message")
                val socketResponse = gson.fromJson(
                    message,
                    SocketResponse::class.java
                )

                // A response with no requestId reaches no listener and is not buffered; it is only
                // logged.
                val requestId = socketResponse.requestId
                var socketListener: SocketListener? = null
                if (requestId != null) {
                    socketListener = listenerMap[requestId]
                }

                if (socketListener != null) {
                    Log.i(TAG, "socketListener onMessage ")
                    // dataType and isCloseSocket are checked separately, so a single response can
                    // both deliver data and complete the request.
                    if (socketResponse.dataType != null) {
                        Log.i(TAG, "socketListener.onNext")
                        socketListener.onNext(socketResponse)
                    }

                    if (socketResponse.isCloseSocket == true) {
                        Log.i(TAG, "socketListener.onComplete")
                        socketListener.onComplete()
                        // onComplete leaves the listener in listenerMap, so this closes the client
                        // only if the map is already empty, for example because the listener
                        // called unSubscribe inside onComplete.
                        tryCloseSocketConnection()
                    }
                } else {
                    if (requestId != null) {
                        Log.i(TAG, "Add pending request requestId:$requestId")
                        listPendingRequest
                            .add(
                                SocketData(requestId, SocketState.PENDING, socketResponse
                                )
                            )
                    }
                    Log.i(TAG, "socketListener NuLL requestId:$requestId")
                }
            }

            override fun onClose(closeFrame: Int, information: String, closedByRemote: Boolean) {
                Log.i(
                    TAG, "onClose: closed by remote: " +
                            "$closedByRemote, closeFrame: $closeFrame, information: " +
                            information
                )
                Log.e(TAG, "Number of SocketListeners: ${listenerMap.size}")
                // A normal remote close drops all listeners without notifying them. Any other
                // code, or a local close, leaves both listenerMap and socket as they are, and the
                // next openSocket rebuilds the client because readyState is no longer OPEN.
                if (closeFrame == CloseFrame.NORMAL && closedByRemote) {
                    listenerMap.clear()

                    // Recreate new socket connection on the next request
                    this@SocketManagerImpl.socket = null
                } else if (closeFrame == CloseFrame.POLICY_VALIDATION && closedByRemote && listenerMap.isNotEmpty()) {
                    listenerMap.forEach { (_, value) ->
                        value.onError(WebSocketException(
                            "WebSocket policy validation failed."
                        ))
                    }

                    closeSocket()
                }
            }

            override fun onError(error: Exception) {
                Log.i(TAG, "onError: ${error.message}")
                handleError(error)
            }
        }

        socket?.connect()
    }

    /**
     * Clears listeners without notifying them, then closes and nulls the client, so the next
     * openSocket builds a fresh one.
     */
    internal fun closeSocket() {
        listenerMap.clear()
        Log.i(TAG, "closeSocket: socketUrl: ${socket?.uri?.toASCIIString()}")
        socket?.close()
        socket = null
    }

    @Synchronized
    internal fun handleError(error: Exception) {
        Log.e(TAG, "handleError: ${error.message}")
        error.printStackTrace()
        try {
            // The try wraps the whole loop, so if one listener's onError throws, the exception is
            // swallowed and the remaining listeners are not notified.
            for ((_, socketListener) in listenerMap) {
                socketListener.onError(error)
            }
        } catch (e: Exception) {}

        closeSocket()
    }

    /**
     * Compares only the text after the last '/', so paths /v1/chat and /v2/chat both yield "chat"
     * and count as the same socket.
     */
    private fun isAlreadyOpened(webSocketURL: String): Boolean {
        val newURL = webSocketURL.substringAfterLast('/')
        val openedURL = socket?.uri?.toASCIIString()?.substringAfterLast('/')

        return socket != null && newURL == openedURL
    }

    private fun logSocketAlreadyOpened(webSocketURL: String, requestId: String) {
        Log.i(
            TAG,
            "Socket already opened: url: $webSocketURL}, with requestId: $requestId"
        )
    }

    @Synchronized
    private fun removeListenerAndCloseIfNeeded(requestId: String) {
        Log.i(TAG, "Removing listener for request id: $requestId")
        listenerMap.remove(requestId)
        tryCloseSocketConnection()
    }

    /**
     * A second registration under an existing requestId is ignored, and the first listener stays.
     */
    private fun subscribeToRequest(
        requestId: String, socketListener: SocketListener
    ) {
        if (!listenerMap.containsKey(requestId)) {
            listenerMap[requestId] = socketListener
        }
    }

    internal fun tryCloseSocketConnection() {
        if (listenerMap.isEmpty()) {
            closeSocket()
        }
    }

    private fun tryOpenWebsocket(socketRequest: SocketRequest) {
        val requestId = socketRequest.requestId
        val webSocketURL = socketRequest.webSocketURL
        Log.i(
            TAG,
            "Opening socket for request id: $requestId, url: $webSocketURL, " +
                    "state: ${socket?.readyState}"
        )
        // An existing socket is reused only when it is OPEN and isAlreadyOpened matches. Otherwise
        // init replaces the socket field with a new client after the old one is closed.
        if (socket?.readyState == ReadyState.OPEN &&
            isAlreadyOpened(webSocketURL)
        ) {
            logSocketAlreadyOpened(webSocketURL, requestId)
        } else {
            // listenerMap is not cleared here, so listeners from earlier requests stay registered
            // and receive any responses from the new client that carry their requestId.
            socket?.close()
            init(socketRequest)
        }
    }

    /**
     * Closes the client and drops every listener without calling onError or onComplete.
     */
    @Synchronized
    fun intercept() {
        closeSocket()
        listenerMap.clear()
    }

    /**
     * Always returns true. On a reused client, a response that arrives before subscribeToRequest
     * runs finds no listener and goes to listPendingRequest.
     */
    @Synchronized
    override fun openSocket(
        socketRequest: SocketRequest, socketListener: SocketListener
    ): Boolean {
        tryOpenWebsocket(socketRequest)
        subscribeToRequest(socketRequest.requestId, socketListener)
        return true
    }

    /**
     * Removes the listener, and closes the client if it was the last one.
     */
    @Synchronized
    override fun unSubscribe(requestId: String) {
        Log.i(TAG, "unSubscribe: requestId: $requestId")
        removeListenerAndCloseIfNeeded(requestId)
    }

    /**
     * Passed to every listener's onError when the server closes the connection with
     * POLICY_VALIDATION.
     */
    class WebSocketException(
        message: String? = null, cause: Throwable? = null
    ): Exception(message, cause)
}
