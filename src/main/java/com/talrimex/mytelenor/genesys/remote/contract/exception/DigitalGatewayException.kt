/*
 * A sealed hierarchy lets `when` over these failures be exhaustive. The network variants keep the
 * original platform exception as cause, while Server carries the gateway's error fields.
 */
package com.talrimex.mytelenor.genesys.remote.contract.exception

import java.io.IOException
import javax.net.ssl.SSLException
import java.net.UnknownHostException

sealed class DigitalGatewayException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    /**
     * The message includes only the code; the HTTP status, request id and other fields are exposed
     * as properties.
     */
    class Server(val code: String, val http: Int, val requestId: String? = null, val details: String? = null, val type: String? = null, val title: String? = null, val instance: String? = null) :
        DigitalGatewayException("Server error: $code")

    /**
     * A data object, so every timeout is the same instance and carries no cause.
     */
    data object Timeout : DigitalGatewayException("Request timeout")

    class Dns(val host: String?, cause: UnknownHostException) :
        DigitalGatewayException("Host unresolved: $host", cause)

    class Io(cause: IOException) : DigitalGatewayException("IO error: ${cause.message}", cause)

    class Tls(cause: SSLException) : DigitalGatewayException("TLS error: ${cause.message}", cause)
}
