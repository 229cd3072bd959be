/*
 * Keeps one shared WebSocket connection and routes each incoming JSON message to the listener
 * registered under that message's requestId. openSocket registers a listener and either reuses the
 * current socket, when the last path segment of its URL matches, or closes it and connects a new
 * client. unSubscribe removes a listener and closes the socket once none remain. The listener map
 * and socket reference are shared state guarded by this object's monitor, which the client
 * callbacks also take. A client error goes to every listener, after which all listeners are
 * dropped and the socket is closed.
 */
package com.talrimex.mytelenor.genesys.core.legacy

import android.util.Log

import com.google.gson.Gson
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.SocketResponse

import java.net.URI
import java.util.HashMap

import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.framing.CloseFrame
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.handshake.ServerHandshakeBuilder

object YtelSocketManager : Thread(), SocketManager {

    private const val TAG = "SocketManager"

    internal val gson = Gson()
    internal var socket: WebSocketClient? = null
    /**
     * Maps requestId to its listener; registering the same requestId again replaces the earlier
     * listener.
     */
    internal val listenerMap: MutableMap<String, SocketListener> = HashMap(1)

    /**
     * Calling this with no socket only logs a null URL; clearing the field is what makes
     * openSocket build a new connection next time.
     */
    private fun closeSocket() {
        val socketUrl = socket?.uri?.toASCIIString()
        Log.i(TAG, "closeSocket: socketUrl: $socketUrl")
        socket?.close()
        socket = null
    }

    /**
     * Every listener gets the same exception, then the map is emptied, so the close callbacks that
     * follow find no listeners to notify.
     */
    @Synchronized
    internal fun handleError(e: Exception) {
        Log.e(TAG, "handleError: ${e.message}")
        e.printStackTrace()
        listenerMap.forEach{
            it.value.onError(e)
        }
        listenerMap.clear()
        closeSocket()
    }

    private fun init(url: String) {
        val uri = URI(url)
        // The apikey header value is read from CoreDependencyFactory each time a client is built.
        socket = object : WebSocketClient(uri, Draft_6455(), mapOf("apikey" to CoreDependencyFactory.apiKey, "Connection" to "keep-alive")) {

            override fun onOpen(serverHandshake: ServerHandshake) {
                Log.i(TAG, "onOpen")
            }

            override fun onMessage(message: String) {
                Log.i(TAG, "onMessage: message:$message")
                // A message whose requestId has no registered listener is parsed and then dropped.
                val response = gson.fromJson(message, SocketResponse::class.java)


                // Only the lookup holds the lock; the listener callbacks run outside it, so other
                // threads calling openSocket or unSubscribe are not blocked while a listener
                // works.
                synchronized(YtelSocketManager) { listenerMap[response.requestId] }?.also {
                    // One response can both carry data and end the stream: onNext fires first,
                    // then onComplete when isCloseSocket is set.
                    if (response.dataType != null) {
                        Log.i(TAG, "socketListener.onNext")
                        it.onNext(response)
                    }
                    if (response.isCloseSocket!!) {
                        Log.i(TAG, "socketListener.onComplete")
                        it.onComplete()
                    }
                }
            }

            override fun onClose(code: Int, information: String, byRemote: Boolean) {
                Log.i(
                    TAG,
                    "onClose: closed by remote: $byRemote, closeFrame: $code, information: $information"
                )
                synchronized(YtelSocketManager) {
                    Log.e(TAG, "Number of SocketListeners: ${listenerMap.size}")
                    // Clears the field only if it still holds this client, so a late close of a
                    // replaced connection keeps the newer socket.
                    if (YtelSocketManager.socket === this) YtelSocketManager.socket = null

                    // Normal closure
                    if (code == CloseFrame.NORMAL && byRemote) {
                        // A remote normal close (1000) drops listeners without calling onComplete
                        // or onError on them.
                        listenerMap.clear()
                        YtelSocketManager.socket = null
                    }
                    // When you get a 1008 this means that the server has "closed the connection due to a violation of its policy."
                    else if (code == CloseFrame.POLICY_VALIDATION && byRemote) {
                        // A remote 1008 calls onError on each listener but keeps them registered;
                        // any other code, or a locally started close, leaves listeners untouched.
                        if (listenerMap.isEmpty()) return
                        else {
                          listenerMap.forEach{
                            it.value.onError(WebSocketException("WebSocket policy validation failed."))
                            }
                        }
                    }
                }
            }

            override fun onClosing(code: Int, reason: String?, remote: Boolean) {
                super.onClosing(code, reason, remote)
            }

            override fun onError(e: Exception) {
                Log.i(TAG, "onError: ${e.message}")
                handleError(e)
            }

            override fun onWebsocketClosing(conn: WebSocket?, code: Int, reason: String?, remote: Boolean) {
                super.onWebsocketClosing(conn, code, reason, remote)
            }

            override fun onWebsocketHandshakeReceivedAsClient(conn: WebSocket?, request: ClientHandshake?, response: ServerHandshake?) {
                super.onWebsocketHandshakeReceivedAsClient(conn, request, response)
            }

            override fun onWebsocketHandshakeReceivedAsServer(conn: WebSocket?, draft: Draft?, request: ClientHandshake?): ServerHandshakeBuilder {
                return super.onWebsocketHandshakeReceivedAsServer(conn, draft, request)
            }

            override fun onWebsocketPing(conn: WebSocket?, f: Framedata?) {
                super.onWebsocketPing(conn, f)
            }
        }
        // The lookup in onMessage needs this object's lock, which openSocket still holds here, so
        // the listener added right after init is in place before any message is dispatched.
        socket!!.connect()
    }
    class WebSocketException(message: String? = null, cause: Throwable? = null): Exception(message, cause)

    @Synchronized
    private fun removeListenerAndCloseIfNeeded(requestId: String) {
        Log.i(TAG, "Removing listener for request id: $requestId")
        listenerMap.remove(requestId)
        /**
         * The connection stays open only while someone listens; removing an unknown requestId
         * still closes the socket if the map is already empty.
         */
        if (listenerMap.isEmpty()) {
            closeSocket()
        }
    }

    /**
     * Unlike handleError, listeners are dropped without being called; the socket is closed first,
     * so its later onClose sees the field already null.
     */
    fun intercept() {
        //Kill old socket (but don't handle errors/completes)
        closeSocket()
        listenerMap.clear()
    }

    /**
     * Registers a listener for the given requestId, reusing the open socket when it points to the same url.
     *
     * @param webSocketURL the url of the socket to connect to
     * @param requestId  the Id the subscriber wants to listen for. It can be found in the socket response
     * @param socketListener the listener responsible for handling callbacks
     * @return true if an already opened socket was reused, false if a new connection was started
     */
    @Synchronized
    override fun openSocket(webSocketURL: String, requestId: String, socketListener: SocketListener): Boolean {
        Log.i(TAG, "Opening socket for request id: $requestId, url: $webSocketURL")
        // Only the final path segment is compared, so two URLs on different hosts that both end in
        // /abc count as the same socket and the open one is reused.
        val newSocketUrlId = webSocketURL.substringAfterLast('/')
        val existingSocketUrlId = socket?.uri?.toASCIIString()?.substringAfterLast('/')

        return if(socket != null && newSocketUrlId == existingSocketUrlId) {
            val socketUrl = socket?.uri?.toASCIIString()
            Log.i(TAG, "Socket already opened: url: $socketUrl")
            listenerMap[requestId] = socketListener
            true
        } else {
            Log.i(TAG, "New connection for url: $webSocketURL")
            closeSocket()
            init(webSocketURL)
            listenerMap[requestId] = socketListener
            false
        }
    }

    @Synchronized
    override fun unSubscribe(requestId: String) {
        Log.i(TAG, "unSubscribe: requestId: $requestId")
        removeListenerAndCloseIfNeeded(requestId)
    }
}
