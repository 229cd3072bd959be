/*
 * Wraps the two product configurator gateway calls, main-offer and sub-offer calculation, and
 * returns their outcome as a Result. Each call converts the domain request to a DTO, sends it with
 * the mobile app channel, and then checks the response in a fixed order: non-2xx status, missing
 * body, then mapping to the domain model. HTTP errors, empty bodies, mapping failures and the
 * caught network I/O errors become failed Results, while coroutine cancellation is rethrown. Both
 * methods share the same error handling and differ only in endpoint and DTOs.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.api.productconfigurator

import javax.inject.Inject
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.network.api.parseGatewayErrorBody
import com.talrimex.mytelenor.genesys.domain.model.checkout.Channel
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateMainOffersRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateProductConfigurationResponse
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.CalculateSubOffersRequest
import com.talrimex.mytelenor.genesys.remote.contract.exception.DigitalGatewayException
import com.talrimex.mytelenor.genesys.remote.contract.productconfigurator.ProductConfiguratorRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ProductConfiguratorApi
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.productconfigurator.toCalculateMainOffersDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.productconfigurator.toCalculateSubOffersDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.productconfigurator.toDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.productconfigurator.toDomain
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

class ProductConfiguratorRemoteDataSourceImpl @Inject constructor(
    private val productConfiguratorApi: ProductConfiguratorApi,
) : ProductConfiguratorRemoteDataSource {
    /**
     * The API call and request.toDTO() sit inside the outer try, but only cancellation and the
     * listed IOException types are caught there, so any other exception thrown before a response
     * arrives reaches the caller.
     */
    override suspend fun calculateMainOffers(request: CalculateMainOffersRequest): Result<CalculateProductConfigurationResponse> {
        return try {
            val resp =
                productConfiguratorApi.calculateMainOffers(
                    Channel.MOBILEAPP.toCalculateMainOffersDTO(),
                    calculateMainOffersRequestDTO = request.toDTO(),
                )
            if (!resp.isSuccessful) {
                Timber.w("Gateway HTTP error: code=%d", resp.code())
                val parsed = parseGatewayErrorBody(resp)
                // Falls back to the status code when the error body cannot be parsed or has no
                // code, so a 503 with an unreadable body yields the code "HTTP_503".
                val code = parsed?.code ?: "HTTP_${resp.code()}"
                return Result.failure(
                    DigitalGatewayException.Server(
                        code = code,
                        http = resp.code(),
                        requestId = parsed?.requestId,
                        details = parsed?.details,
                        type = parsed?.type,
                        title = parsed?.title,
                        instance = parsed?.instance,
                    ),
                )
            }
            // A 2xx response with no body, such as a 204, becomes a failure rather than a success
            // without a value.
            val body = resp.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            // Mapping runs in its own try so a conversion error is reported as an
            // IllegalStateException carrying the original cause, since the outer handlers only
            // cover network errors.
            return try {
                Result.success(body.toDomain())
            } catch (c: CancellationException) {
                // Rethrown before the general Exception handler, which would otherwise turn
                // cancellation of the calling coroutine into a mapping failure.
                throw c
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: UnknownHostException) {
            // The DNS, timeout and TLS exceptions all subclass IOException, so their handlers must
            // stay above the generic IOException one or they would never be reached.
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            // For a message containing host "name", the text between that quote and the next one
            // is kept; without the marker, substringAfter returns the whole message, which is then
            // cut at its first quote, if any.
            Result.failure(DigitalGatewayException.Dns(host = e.message?.substringAfter("host \"")?.substringBefore('"'), cause = e))
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Gateway: SocketTimeoutException")
            // Timeout carries no cause, so the log entry is the only record of the exception.
            Result.failure(DigitalGatewayException.Timeout)
        } catch (e: SSLException) {
            Timber.e(e, "Gateway: SSLException (TLS/handshake)")
            Result.failure(DigitalGatewayException.Tls(cause = e))
        } catch (e: IOException) {
            Timber.e(e, "Gateway: IOException")
            Result.failure(DigitalGatewayException.Io(cause = e))
        }
    }

    /**
     * Same flow as calculateMainOffers, using the sub-offer endpoint, channel DTO and request DTO.
     */
    override suspend fun calculateSubOffers(request: CalculateSubOffersRequest): Result<CalculateProductConfigurationResponse> {
        return try {
            val resp =
                productConfiguratorApi.calculateSubOffers(
                    Channel.MOBILEAPP.toCalculateSubOffersDTO(),
                    calculateSubOffersRequestDTO = request.toDTO(),
                )
            if (!resp.isSuccessful) {
                Timber.w("Gateway HTTP error: code=%d", resp.code())
                val parsed = parseGatewayErrorBody(resp)
                val code = parsed?.code ?: "HTTP_${resp.code()}"
                return Result.failure(
                    DigitalGatewayException.Server(
                        code = code,
                        http = resp.code(),
                        requestId = parsed?.requestId,
                        details = parsed?.details,
                        type = parsed?.type,
                        title = parsed?.title,
                        instance = parsed?.instance,
                    ),
                )
            }
            val body = resp.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            return try {
                Result.success(body.toDomain())
            } catch (c: CancellationException) {
                throw c
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } catch (c: CancellationException) {
            throw c
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            Result.failure(DigitalGatewayException.Dns(host = e.message?.substringAfter("host \"")?.substringBefore('"'), cause = e))
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Gateway: SocketTimeoutException")
            Result.failure(DigitalGatewayException.Timeout)
        } catch (e: SSLException) {
            Timber.e(e, "Gateway: SSLException (TLS/handshake)")
            Result.failure(DigitalGatewayException.Tls(cause = e))
        } catch (e: IOException) {
            Timber.e(e, "Gateway: IOException")
            Result.failure(DigitalGatewayException.Io(cause = e))
        }
    }
}
