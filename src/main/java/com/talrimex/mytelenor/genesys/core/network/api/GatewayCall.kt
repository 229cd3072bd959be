package com.talrimex.mytelenor.genesys.core.network.api

import java.util.concurrent.CancellationException

import retrofit2.Response

/**
 * Executes an HTTP call expected to return a body, mapping 2xx responses to [REMOTE] via [map].
 *
 * - Non-2xx responses are converted via [onError] (defaults to failure with HTTP code).
 * - Empty 2xx body -> failure(IllegalStateException).
 * - Mapping exceptions -> failure(wrapped exception).
 *
 * @param http Function performing the network call and returning Retrofit Response<DTO>.
 * @param map Non-suspending mapping function from DTO to [REMOTE] domain type (can throw)
 * @param onError Transformer for non-successful responses (default returns generic failure)
 * @return Result with mapped domain object or failure.
 *
 * Cancellation is propagated (never swallowed).
 */
suspend inline fun <DTO, REMOTE> gatewayCall(
    noinline http: suspend () -> Response<DTO>, map: (DTO) -> REMOTE,
    onError: (Response<DTO>) -> Result<REMOTE> = { resp ->
        Result.failure(
            RuntimeException(
                "HTTP ${resp.code()}",
            ),
        )
    },
): Result<REMOTE> {
    // Exceptions thrown by the call itself, such as I/O errors, are not caught here and reach the
    // caller.
    val resp = http()
    return if (resp.isSuccessful) {
        // A 2xx with a null body, such as a 204, becomes a failure and map is never called.
        val body = resp.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
        try {
            Result.success(map(body))
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            Result.failure(IllegalStateException("Failed to map response", e))
        }
    } else {
        onError(resp)
    }
}

/**
 * Variant for endpoints that legitimately return no body.
 *
 * @param http Function returning Retrofit Response<Unit>.
 * @param onError Optional transformer for error responses.
 * @return Result.success(Unit) or failure.
 */
suspend inline fun gatewayCallNoBody(
    noinline http: suspend () -> Response<Unit>,
    onError: (Response<Unit>) -> Result<Unit> = { resp ->
        Result.failure(
            RuntimeException(
                "HTTP ${resp.code()}",
            ),
        )
    },
): Result<Unit> {
    val resp = http()
    // Any 2xx counts as success and the body is ignored.
    return if (resp.isSuccessful) Result.success(Unit) else onError(resp)
}

/**
 * Internal helper to process a successful [Response] body using mapping function [map].
 */
@PublishedApi
internal fun <DTO, REMOTE> processSuccessfulResponse(
    resp: Response<DTO>,
    map: (DTO) -> REMOTE,
): Result<REMOTE> {
    // Same rules as gatewayCall: a null body fails, cancellation is rethrown, and map errors are
    // wrapped.
    val body = resp.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
    return try {
        Result.success(map(body))
    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        Result.failure(IllegalStateException("Failed to map response", e))
    }
}
