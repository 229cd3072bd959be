package com.talrimex.mytelenor.genesys.remote.dgwp.api.address

import com.talrimex.mytelenor.genesys.core.network.api.parseGatewayErrorBody
import com.talrimex.mytelenor.genesys.domain.model.address.HouseNumbers
import com.talrimex.mytelenor.genesys.domain.model.address.PublicSpace
import com.talrimex.mytelenor.genesys.domain.model.address.Settlement
import com.talrimex.mytelenor.genesys.domain.model.address.SubAddresses
import com.talrimex.mytelenor.genesys.remote.contract.address.AddressRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.contract.exception.DigitalGatewayException
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.AddressApi
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.address.toDomain
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.net.ssl.SSLException
import timber.log.Timber
import retrofit2.Response

/**
 * [AddressRemoteDataSource] implementation using the gateway Retrofit [AddressApi].
 *
 * ## Error handling
 * Every suspend method:
 * 1. Runs the API call — [IOException] propagates to a catch that maps to [DigitalGatewayException]
 *    sub-types via [transportFailure].
 * 2. Checks [Response.isSuccessful] — non-2xx HTTP responses produce [DigitalGatewayException.Server]
 *    with details parsed from the gateway error body via [parseGatewayErrorBody]. An empty 2xx body
 *    produces an [IllegalStateException] failure.
 * 3. Maps the DTO body to domain — any mapping failure produces an [IllegalStateException] failure.
 */
internal class AddressRemoteDataSourceImpl @Inject constructor(
    private val addressApi: AddressApi,
) : AddressRemoteDataSource {

    /**
     * Retrieves house numbers.
     *
     * @param houseNumber Free-text house number input.
     * @param publicSpaceId Optional public space ID.
     * @param wholeSaleStreetId Optional wholesale street ID.
     * @return Success with domain [HouseNumbers], or a failure.
     */
    override suspend fun getHouseNumbers(
        houseNumber: String,
        publicSpaceId: String?,
        wholeSaleStreetId: String?,
    ): Result<HouseNumbers> {
        // Only IOException is converted; any other exception thrown by the call propagates to the
        // caller.
        return try {
            val response = addressApi.getGeoInfoHouseNumbers(
                houseNumber,
                publicSpaceId,
                wholeSaleStreetId,
            )
            // Success is checked before body() because Retrofit leaves body() null on non-2xx, so
            // an HTTP error would otherwise be reported as an empty body.
            if (!response.isSuccessful) return httpFailure(response)
            // A 2xx with no body, such as 204, becomes a failure rather than a null success.
            val dto = response.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            // Only mapping errors are wrapped here; transport errors are handled by the outer
            // catch.
            mapResponse { dto.toDomain() }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation keeps propagating instead of turning into a
            // failure result.
            throw e
        } catch (e: IOException) {
            transportFailure(e)
        }
    }

    /**
     * Retrieves public spaces within a settlement.
     *
     * @param settlementHash Hash identifier of the settlement.
     * @param zipCode Optional zip code filter.
     * @param search Optional free-text search filter.
     * @return Success with list of domain [PublicSpace]s, or a failure.
     */
    override suspend fun getPublicSpaces(
        settlementHash: String,
        zipCode: String?,
        search: String?,
    ): Result<List<PublicSpace>> {
        return try {
            val response = addressApi.getGeoInfoPublicSpaces(
                settlementHash,
                zipCode,
                search,
            )
            if (!response.isSuccessful) return httpFailure(response)
            val dto = response.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            // A single element that fails to map fails the whole list; no partial results are
            // returned.
            mapResponse { dto.map { it.toDomain() } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            transportFailure(e)
        }
    }

    /**
     * Retrieves settlements matching a search query.
     *
     * @param search Search string.
     * @return Success with list of domain [Settlement]s, or a failure.
     */
    override suspend fun getSettlements(search: String): Result<List<Settlement>> {
        return try {
            val response = addressApi.getGeoInfoSettlements(search)
            if (!response.isSuccessful) return httpFailure(response)
            val dto = response.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            mapResponse { dto.map { it.toDomain() } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            transportFailure(e)
        }
    }

    /**
     * Retrieves sub-addresses at a wholesale house number.
     *
     * @param wholeSaleHouseId Wholesale house ID.
     * @param building Optional building filter.
     * @param staircase Optional staircase filter.
     * @param floor Optional floor filter.
     * @param door Optional door filter.
     * @return Success with domain [SubAddresses], or a failure.
     */
    override suspend fun getSubAddresses(
        wholeSaleHouseId: String,
        building: String?,
        staircase: String?,
        floor: String?,
        door: String?,
    ): Result<SubAddresses> {
        return try {
            val response = addressApi.getGeoInfoSubAddresses(
                wholeSaleHouseId,
                building,
                staircase,
                floor,
                door,
            )
            if (!response.isSuccessful) return httpFailure(response)
            val dto = response.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            mapResponse { dto.toDomain() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            transportFailure(e)
        }
    }

    /**
     * Executes [block] in a safe mapping context, converting any exception other than
     * [CancellationException] into an [IllegalStateException] failure. [CancellationException]
     * is rethrown.
     *
     * @param block The DTO-to-domain mapping logic.
     * @return A successful result or a "Failed to map response" failure.
     */
    private inline fun <T> mapResponse(block: () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The cause is kept for diagnostics. Errors (non-Exception throwables) are not caught and
        // propagate.
        Result.failure(IllegalStateException("Failed to map response", e))
    }

    /**
     * Produces a [Result.failure] from a non-successful [Response].
     * Parses the gateway error body via [parseGatewayErrorBody] and builds a
     * [DigitalGatewayException.Server] with all structured fields the server populated.
     */
    private fun <T> httpFailure(response: Response<*>): Result<T> {
        // Only the status code is logged, not the response body.
        Timber.w("Gateway HTTP error: code=%d", response.code())
        // The error body is parsed after logging. A null result means no structured details, so
        // every optional field below becomes null.
        val details = parseGatewayErrorBody(response)
        // If the gateway gives no code, it falls back to the HTTP status, so a 404 gives
        // "HTTP_404".
        return Result.failure(
            DigitalGatewayException.Server(
                details?.code ?: "HTTP_${response.code()}",
                response.code(),
                details?.requestId,
                details?.details,
                details?.type,
                details?.title,
                details?.instance,
            )
        )
    }

    /**
     * Maps an [IOException] to a [DigitalGatewayException] sub-type and returns a [Result.failure].
     *
     * | Exception type | Typical cause |
     * |---|---|
     * | [UnknownHostException] | DNS resolution failed → [DigitalGatewayException.Dns] |
     * | [SocketTimeoutException] | Read/write timeout → [DigitalGatewayException.Timeout] |
     * | [SSLException] / TLS | Handshake error → [DigitalGatewayException.Tls] |
     * | Other [IOException] | Connection reset, broken pipe, etc. → [DigitalGatewayException.Io] |
     */
    private fun <T> transportFailure(e: IOException): Result<T> = when (e) {
        is UnknownHostException -> {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            // Best-effort extraction of the host name from the exception message.
            val host = e.message?.substringAfter("host \"")?.substringBefore('"')
            // For a message like `Unable to resolve host "a.b": ...` the host is "a.b". If the
            // quote marker is missing, substringAfter returns the whole message, so host holds the
            // message text. A null message gives a null host.
            Result.failure(DigitalGatewayException.Dns(host, e))
        }
        is SocketTimeoutException -> {
            Timber.e(e, "Gateway: SocketTimeoutException")
            // Timeout carries no cause, so only the log keeps the original exception.
            Result.failure(DigitalGatewayException.Timeout)
        }
        is SSLException -> {
            Timber.e(e, "Gateway: SSLException (TLS/handshake)")
            Result.failure(DigitalGatewayException.Tls(e))
        }
        else -> {
            // This branch must stay last. UnknownHostException, SocketTimeoutException and
            // SSLException are all IOExceptions and would otherwise land here as generic Io.
            Timber.e(e, "Gateway: IOException")
            Result.failure(DigitalGatewayException.Io(e))
        }
    }
}
