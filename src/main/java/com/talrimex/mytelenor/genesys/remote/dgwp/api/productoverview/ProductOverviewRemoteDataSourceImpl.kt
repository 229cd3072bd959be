/*
 * Fetches product overview and installation data from the digital gateway and reports the expected
 * outcomes as a Result instead of throwing. Both methods follow the same path. They call the API
 * and map a non-null 2xx body to the domain model. A non-2xx response becomes a Server failure
 * built from the parsed gateway error body. DNS, timeout, TLS and other I/O exceptions become
 * typed DigitalGatewayException failures, while cancellation is rethrown at both levels so
 * coroutine cancellation still propagates.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.api.productoverview

import javax.inject.Inject
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.network.api.parseGatewayErrorBody
import com.talrimex.mytelenor.genesys.domain.model.productoverview.FixedBroadbandProductOverview
import com.talrimex.mytelenor.genesys.domain.model.productoverview.InstallationData
import com.talrimex.mytelenor.genesys.remote.contract.exception.DigitalGatewayException
import com.talrimex.mytelenor.genesys.remote.contract.productoverview.ProductOverviewRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ProductOverviewApi
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.productoverview.toDomain
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

class ProductOverviewRemoteDataSourceImpl @Inject constructor(
    private val productOverviewApi: ProductOverviewApi,
) : ProductOverviewRemoteDataSource {

    /**
     * Succeeds only for a 2xx response whose body maps without throwing. The catch order below
     * matters: UnknownHostException, SocketTimeoutException and SSLException are all IOException
     * subtypes, so moving the IOException branch up would swallow them.
     */
    override suspend fun getFixedBroadbandData(productId: String): Result<FixedBroadbandProductOverview> =
        try {
            val response = productOverviewApi.getProductOverviewOfFbb(productId)
            if (response.isSuccessful) {
                // This return leaves the whole function, so a 2xx response with no body becomes a
                // failure and never reaches the mapper.
                val body = response.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
                try {
                    Result.success(body.toDomain())
                } catch (e: CancellationException) {
                    // Rethrown before the general Exception branch, which would otherwise turn
                    // cancellation into a mapping failure.
                    throw e
                } catch (throwable: Exception) {
                    // Only Exception is caught here, so an Error thrown by the mapper still
                    // propagates.
                    Result.failure(IllegalStateException("Failed to map response", throwable))
                }
            } else {
                Timber.w("Gateway HTTP error: code=%d", response.code())
                val gatewayErrorData = parseGatewayErrorBody(response)
                // When the error body cannot be parsed, the code falls back to the HTTP status;
                // for example, a 503 with no readable body gives "HTTP_503".
                val gatewayCode = gatewayErrorData?.code ?: "HTTP_${response.code()}"
                Result.failure(
                    DigitalGatewayException.Server(
                        code = gatewayCode,
                        http = response.code(),
                        requestId = gatewayErrorData?.requestId,
                        details = gatewayErrorData?.details,
                        type = gatewayErrorData?.type,
                        title = gatewayErrorData?.title,
                        instance = gatewayErrorData?.instance,
                    ),
                )
            }
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            // The host is cut out of the message text: `Unable to resolve host "x": ...` yields x.
            // A message without `host "` is kept up to its first quote, if any, and a null message
            // gives a null host.
            Result.failure(DigitalGatewayException.Dns(host = e.message?.substringAfter("host \"")?.substringBefore("\""), cause = e))
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Gateway: SocketTimeoutException")
            // No cause is passed to Timeout, so the exception itself is only visible in the log
            // line above.
            Result.failure(DigitalGatewayException.Timeout)
        } catch (e: SSLException) {
            Timber.e(e, "Gateway: SSLException (TLS/handshake)")
            Result.failure(DigitalGatewayException.Tls(e))
        } catch (e: IOException) {
            Timber.e(e, "Gateway: IOException")
            Result.failure(DigitalGatewayException.Io(e))
        }

    override suspend fun getProductInstallation(productId: String): Result<InstallationData> =
        try {
            val response = productOverviewApi.getProductInstallation(productId)
            if (response.isSuccessful) {
                val body = response.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
                try {
                    Result.success(body.toDomain())
                } catch (e: CancellationException) {
                    throw e
                } catch (throwable: Exception) {
                    Result.failure(IllegalStateException("Failed to map response", throwable))
                }
            } else {
                Timber.w("Gateway HTTP error: code=%d", response.code())
                val gatewayErrorData = parseGatewayErrorBody(response)
                val gatewayCode = gatewayErrorData?.code ?: "HTTP_${response.code()}"
                Result.failure(
                    DigitalGatewayException.Server(
                        code = gatewayCode,
                        http = response.code(),
                        requestId = gatewayErrorData?.requestId,
                        details = gatewayErrorData?.details,
                        type = gatewayErrorData?.type,
                        title = gatewayErrorData?.title,
                        instance = gatewayErrorData?.instance,
                    ),
                )
            }
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            Result.failure(DigitalGatewayException.Dns(host = e.message?.substringAfter("host \"")?.substringBefore("\""), cause = e))
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Gateway: SocketTimeoutException")
            Result.failure(DigitalGatewayException.Timeout)
        } catch (e: SSLException) {
            Timber.e(e, "Gateway: SSLException (TLS/handshake)")
            Result.failure(DigitalGatewayException.Tls(e))
        } catch (e: IOException) {
            // Kept last as the catch-all for I/O failures not matched by the more specific
            // branches above.
            Timber.e(e, "Gateway: IOException")
            Result.failure(DigitalGatewayException.Io(e))
        }
}
