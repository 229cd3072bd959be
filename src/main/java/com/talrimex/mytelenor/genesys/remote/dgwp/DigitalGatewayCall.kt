/*
 * Runs a suspending Retrofit call and turns each handled outcome into a Result. A non-2xx status
 * becomes DigitalGatewayException.Server, built from the parsed error body. DNS, timeout, TLS and
 * other I/O failures are logged and mapped to their own DigitalGatewayException subtypes.
 * Coroutine cancellation is rethrown, so callers still cancel normally.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp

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
 * Standardized error mapping for gateway calls.
 * Logs network/TLS/DNS/HTTP errors consistently.
 */
suspend inline fun <DTO, REMOTE> dgwpCall(
    http: suspend () -> Response<DTO>,
    map: (DTO) -> REMOTE
): Result<REMOTE> = try {
    val response = http()
    if (!response.isSuccessful) {
        Timber.w("Gateway HTTP error: code=%d", response.code())
        val errorDetails = parseGatewayErrorBody(response)
        // When no code can be parsed from the error body, the code is built from the status, so a
        // 503 with an unreadable body gives "HTTP_503".
        val errorCode = errorDetails?.code ?: "HTTP_${response.code()}"
        Result.failure(
            DigitalGatewayException.Server(
                code = errorCode,
                http = response.code(),
                requestId = errorDetails?.requestId,
                details = errorDetails?.details,
                type = errorDetails?.type,
                title = errorDetails?.title,
                instance = errorDetails?.instance
            )
        )
    } else {
        // A 2xx response with no body fails here instead of passing null into map.
        val body = response.body()
            ?: return Result.failure(IllegalStateException("Empty 2xx body"))
        try {
            Result.success(map(body))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(IllegalStateException("Failed to map response", e))
        }
    }
} catch (e: CancellationException) {
    throw e
} catch (e: UnknownHostException) {
    Timber.e(e, "Gateway: UnknownHostException (DNS)")
    // Keeps the text between host " and the next quote, so a message ending in host "gw.test": no
    // address gives gw.test. If that marker is absent, the whole message up to its first quote is
    // kept.
    val detail = e.message
        ?.substringAfter("host \"")
        ?.substringBefore('"')
    Result.failure(DigitalGatewayException.Dns(detail, e))
} catch (e: SocketTimeoutException) {
    Timber.e(e, "Gateway: SocketTimeoutException")
    Result.failure(DigitalGatewayException.Timeout)
} catch (e: SSLException) {
    Timber.e(e, "Gateway: SSLException (TLS/handshake)")
    Result.failure(DigitalGatewayException.Tls(e))
} catch (e: IOException) {
    // Exceptions outside these types, such as a RuntimeException thrown by http, are not caught
    // and reach the caller.
    Timber.e(e, "Gateway: IOException")
    Result.failure(DigitalGatewayException.Io(e))
}

/**
 * Uses the same status and exception mapping as dgwpCall but never reads the body, so a 2xx
 * response with no content, such as a 204, still succeeds.
 */
suspend inline fun dgwpCallNoBody(
    http: suspend () -> Response<Unit>
): Result<Unit> = try {
    val response = http()
    if (!response.isSuccessful) {
        Timber.w("Gateway HTTP error: code=%d", response.code())
        val errorDetails = parseGatewayErrorBody(response)
        val errorCode = errorDetails?.code ?: "HTTP_${response.code()}"
        Result.failure(
            DigitalGatewayException.Server(
                code = errorCode,
                http = response.code(),
                requestId = errorDetails?.requestId,
                details = errorDetails?.details,
                type = errorDetails?.type,
                title = errorDetails?.title,
                instance = errorDetails?.instance
            )
        )
    } else {
        Result.success(Unit)
    }
} catch (e: CancellationException) {
    throw e
} catch (e: UnknownHostException) {
    Timber.e(e, "Gateway: UnknownHostException (DNS)")
    val detail = e.message
        ?.substringAfter("host \"")
        ?.substringBefore('"')
    Result.failure(DigitalGatewayException.Dns(detail, e))
} catch (e: SocketTimeoutException) {
    Timber.e(e, "Gateway: SocketTimeoutException")
    Result.failure(DigitalGatewayException.Timeout)
} catch (e: SSLException) {
    Timber.e(e, "Gateway: SSLException (TLS/handshake)")
    Result.failure(DigitalGatewayException.Tls(e))
} catch (e: IOException) {
    Timber.e(e, "Gateway: IOException")
    Result.failure(DigitalGatewayException.Io(e))
}
