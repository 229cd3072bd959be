/*
 * Runs a gateway HTTP call and returns a Result: a 2xx body goes through map, an error status
 * becomes DigitalGatewayException.Server built from the parsed error body, and network exceptions
 * become Dns, Timeout, Tls or Io failures. Cancellation is rethrown, and other exceptions thrown
 * by http propagate.
 */
package com.talrimex.mytelenor.genesys.remote.dgw

import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.network.api.parseGatewayErrorBody
import com.talrimex.mytelenor.genesys.remote.contract.exception.DigitalGatewayException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import retrofit2.Response

/**
 * Executes a digital gateway call and maps its outcome to a [Result].
 */

suspend inline fun <DTO : Any, REMOTE : Any> dgwCall(
    http: suspend () -> Response<DTO>,
    map: (DTO) -> REMOTE
): Result<REMOTE> {
    return try {
        val res = http()
        if (res.isSuccessful) {
            // A 2xx response with no body counts as a failure, not as a success with null.
            val body = res.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            // Mapping errors are wrapped here, so they never reach the network catches below.
            try {
                Result.success(map(body))
            } catch (ce: CancellationException) { throw ce } catch (mapEx: Exception) {
                Result.failure(IllegalStateException("Failed to map response", mapEx))
            }
        } else {
            Timber.w("Gateway HTTP error: code=%d", res.code())
            // When the error body yields no code, the code falls back to the status, so 503 gives
            // HTTP_503.
            val errorInfo = parseGatewayErrorBody(res)
            Result.failure(
                DigitalGatewayException.Server(
                    code = errorInfo?.code ?: "HTTP_${res.code()}",
                    http = res.code(),
                    requestId = errorInfo?.requestId,
                    details = errorInfo?.details,
                    type = errorInfo?.type,
                    title = errorInfo?.title,
                    instance = errorInfo?.instance
                )
            )
        }
    } catch (ce: kotlinx.coroutines.CancellationException) {
        throw ce // don't swallow coroutine cancellations
    } catch (e: UnknownHostException) {
        Timber.e(e, "Gateway: UnknownHostException (DNS)")
        // Takes the text between host " and the next quote, so host "a.b": gives a.b. Without that
        // marker, the message up to its first quote is used.
        Result.failure(DigitalGatewayException.Dns(e.message?.substringAfter("host \"")?.substringBefore('"'), e))
    } catch (e: SocketTimeoutException) {
        Timber.e(e, "Gateway: SocketTimeoutException")
        Result.failure(DigitalGatewayException.Timeout)
    } catch (e: SSLException) {
        Timber.e(e, "Gateway: SSLException (TLS/handshake)")
        Result.failure(DigitalGatewayException.Tls(e))
    } catch (e: IOException) {
        // SocketTimeoutException and SSLException extend IOException, so their catches must stay
        // above this one.
        Timber.e(e, "Gateway: IOException")
        Result.failure(DigitalGatewayException.Io(e))
    }
}
