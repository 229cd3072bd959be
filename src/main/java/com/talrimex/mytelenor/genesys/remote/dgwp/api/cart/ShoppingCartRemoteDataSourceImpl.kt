/*
 * Performs four shopping-cart calls (create, fetch, patch item, delete) against the gateway API
 * and turns every outcome into a Kotlin Result instead of letting it throw. Each method follows
 * the same path: build the request with the mobile-app channel, call the injected API, and turn a
 * non-2xx reply into a server exception built from the parsed error body. Where a reply body is
 * expected, it maps the body to a domain model. Network failures are caught by exception type,
 * logged, and wrapped in matching gateway exception types. The class holds no state besides the
 * API, so calls may run in any order.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.api.cart

import com.talrimex.mytelenor.genesys.core.network.api.parseGatewayErrorBody
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.CreateShoppingCartResponse
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.checkout.Channel
import com.talrimex.mytelenor.genesys.remote.contract.cart.ShoppingCartRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.contract.exception.DigitalGatewayException
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.ShoppingCartApi
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.cart.toCreateShoppingCartDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.cart.toDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.cart.toDeleteCartDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.cart.toDomain
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.cart.toGetShoppingCartByIdDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.cart.toPatchCartItemsDTO
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.net.ssl.SSLException
import timber.log.Timber

/**
 * Shopping cart operations via DGWP. Maps domain input to DTOs and returns domain results.
 * HTTP errors, network errors and mapping errors become [Result.failure]; cancellation is rethrown.
 */
class ShoppingCartRemoteDataSourceImpl @Inject constructor(
    private val shoppingCartApi: ShoppingCartApi
) : ShoppingCartRemoteDataSource {

    /**
     * Success needs a 2xx reply with a non-null body that maps cleanly; any other outcome returns
     * a failure.
     */
    override suspend fun createShoppingCart(request: CreateShoppingCartRequest): Result<CreateShoppingCartResponse> {
        return try {
            // This mapping runs inside the outer try, whose catches cover only cancellation and
            // I/O types, so an exception thrown here is not turned into a Result.
            val requestDto = request.toDTO()

            // The channel is converted by the mapper written for this endpoint; the other methods
            // each use their own mapper for the same MOBILEAPP value.
            val response = shoppingCartApi.createShoppingCart(
                channel = Channel.MOBILEAPP.toCreateShoppingCartDTO(),
                createShoppingCartRequestDTO = requestDto
            )

            // Only the status code is logged. The error body is then read by
            // parseGatewayErrorBody, and when that yields nothing every optional field of the
            // server exception stays null.
            if (!response.isSuccessful) {
                Timber.w("Gateway HTTP error: code=%d", response.code())
                val details = parseGatewayErrorBody(response)
                // The fallback is used when the parsed details are null or have no code; a 404
                // with an unreadable body gives "HTTP_404".
                val code = details?.code ?: "HTTP_${response.code()}"

                return Result.failure(
                    DigitalGatewayException.Server(
                        code = code,
                        http = response.code(),
                        requestId = details?.requestId,
                        details = details?.details,
                        type = details?.type,
                        title = details?.title,
                        instance = details?.instance
                    )
                )
            }

            // A null body after a 2xx status, as with a 204 reply, fails here because this method
            // must return a response model.
            val body = response.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            return try {
                Result.success(body.toDomain())
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }

        } catch (ce: CancellationException) {
            // Cancellation must propagate so the calling coroutine stops; wrapping it in a Result
            // would hide the cancel from the caller.
            throw ce
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            // The host is cut from the message: a message containing host "abc": ... yields abc.
            // If the marker is missing, substringAfter returns the whole message, so host can then
            // hold the full text.
            val host = e.message?.substringAfter("host \"")?.substringBefore('"')
            Result.failure(DigitalGatewayException.Dns(host = host, cause = e))
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Gateway: SocketTimeoutException")
            // Timeout is passed without a cause, so the original exception survives only in this
            // log entry.
            Result.failure(DigitalGatewayException.Timeout)
        } catch (e: SSLException) {
            Timber.e(e, "Gateway: SSLException (TLS/handshake)")
            // UnknownHostException, SocketTimeoutException and SSLException are all IOException
            // subtypes, so their catches must stay before this generic one or they would never be
            // reached.
            Result.failure(DigitalGatewayException.Tls(cause = e))
        } catch (e: IOException) {
            Timber.e(e, "Gateway: IOException")
            Result.failure(DigitalGatewayException.Io(cause = e))
        }
    }

    /**
     * The reply body is never read, so any 2xx status, including one with an empty body, counts as
     * success.
     */
    override suspend fun deleteCart(cartId: String): Result<Unit> {
        return try {
            val response = shoppingCartApi.deleteCart(
                cartId = cartId,
                channel = Channel.MOBILEAPP.toDeleteCartDTO()
            )

            if (!response.isSuccessful) {
                Timber.w("Gateway HTTP error: code=%d", response.code())
                val details = parseGatewayErrorBody(response)
                val code = details?.code ?: "HTTP_${response.code()}"

                return Result.failure(
                    DigitalGatewayException.Server(
                        code = code,
                        http = response.code(),
                        requestId = details?.requestId,
                        details = details?.details,
                        type = details?.type,
                        title = details?.title,
                        instance = details?.instance
                    )
                )
            }

            // The success value is Unit because the caller learns only that the delete was
            // accepted.
            Result.success(Unit)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            val host = e.message?.substringAfter("host \"")?.substringBefore('"')
            Result.failure(DigitalGatewayException.Dns(host = host, cause = e))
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

    /**
     * Error handling matches createShoppingCart; a 2xx reply must carry a body that maps to a
     * ShoppingCart.
     */
    override suspend fun getShoppingCartById(cartId: String): Result<ShoppingCart> {
        return try {
            val response = shoppingCartApi.getShoppingCartById(
                cartId = cartId,
                channel = Channel.MOBILEAPP.toGetShoppingCartByIdDTO()
            )

            if (!response.isSuccessful) {
                Timber.w("Gateway HTTP error: code=%d", response.code())
                val details = parseGatewayErrorBody(response)
                val code = details?.code ?: "HTTP_${response.code()}"
                return Result.failure(
                    DigitalGatewayException.Server(
                        code = code,
                        http = response.code(),
                        requestId = details?.requestId,
                        details = details?.details,
                        type = details?.type,
                        title = details?.title,
                        instance = details?.instance
                    )
                )
            }

            // A 2xx reply with no body is a failure here, unlike in deleteCart and patchCartItem.
            val body = response.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            return try {
                Result.success(body.toDomain())
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            val host = e.message?.substringAfter("host \"")?.substringBefore('"')
            Result.failure(DigitalGatewayException.Dns(host = host, cause = e))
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

    /**
     * Sends one item change for the cart, with the domain request mapped by toDTO inside the call
     * arguments. A mapping error there is thrown, not returned as a failure.
     */
    override suspend fun patchCartItem(
        cartId: String,
        item: PatchCartItemRequest
    ): Result<Unit> {
        return try {
            val response = shoppingCartApi.patchCartItems(
                cartId = cartId,
                channel = Channel.MOBILEAPP.toPatchCartItemsDTO(),
                patchCartItemRequestDTO = item.toDTO()
            )
            // Non-2xx handling is the same as in the other three methods, so a change to the
            // server exception fields must be made in all four places.
            if (!response.isSuccessful) {
                Timber.w("Gateway HTTP error: code=%d", response.code())
                val details = parseGatewayErrorBody(response)
                val code = details?.code ?: "HTTP_${response.code()}"
                return Result.failure(
                    DigitalGatewayException.Server(
                        code = code,
                        http = response.code(),
                        requestId = details?.requestId,
                        details = details?.details,
                        type = details?.type,
                        title = details?.title,
                        instance = details?.instance
                    )
                )
            }
            // The reply body is ignored, so after a successful patch the caller must fetch the
            // cart again to see the updated contents.
            Result.success(Unit)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            // The host is extracted the same way as in the other methods, just inline; a missing
            // quote marker leaves the whole message as the host.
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
