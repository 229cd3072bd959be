/*
 * Creates a contact for the signed-in subscriber through the gateway and returns every outcome as
 * a Result instead of throwing. The MSISDN comes from AuthProvider first. The domain Contact is
 * then mapped to a DTO and sent with it, and the HTTP response is classified. Non-2xx replies
 * become DigitalGatewayException.Server, transport exceptions become the Dns, Timeout, Tls or Io
 * variants, and coroutine cancellation is rethrown.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.api.common

import javax.inject.Inject
import timber.log.Timber

import com.talrimex.mytelenor.genesys.core.network.api.parseGatewayErrorBody
import com.talrimex.mytelenor.genesys.core.network.provider.AuthProvider
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.remote.contract.contact.ContactRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.contract.exception.DigitalGatewayException
import com.talrimex.mytelenor.genesys.remote.dgw.apis.CommonFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.mapper.common.toDTO

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

class DgwContactRemoteDataSourceImpl @Inject constructor(
    private val commonFunctionsApi: CommonFunctionsApi,
    private val authProvider: AuthProvider,
) : ContactRemoteDataSource {

    override suspend fun createContact(contact: Contact): Result<Unit> {
        // Without an MSISDN the method fails before any request is built or sent.
        val msisdn = authProvider.getMsisdn() ?: return Result.failure(
            IllegalStateException("MSISDN not available"),
        )
        return try {
            val request = contact.toDTO()
            val response = commonFunctionsApi.createContact(msisdn, request)

            if (response.isSuccessful) {
                // The body value is not used further, but a 2xx reply whose body is null still
                // yields a failure.
                response.body() ?: return Result.failure(
                    IllegalStateException("Empty 2xx body"),
                )
                try {
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(IllegalStateException("Failed to map response", e))
                }
            } else {
                Timber.w("Gateway HTTP error: code=%d", response.code())
                val details = parseGatewayErrorBody(response)
                // Gateway error fields come from the parsed body when present, else null; for
                // example a 500 with an unparsable body gives code HTTP_500 and http 500.
                Result.failure(
                    DigitalGatewayException.Server(
                        code = details?.code ?: "HTTP_${response.code()}",
                        http = response.code(),
                        requestId = details?.requestId,
                        details = details?.details,
                        type = details?.type,
                        title = details?.title,
                        instance = details?.instance,
                    ),
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine stops instead of reporting a failed Result.
            throw e
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            // If the message has no quoted host, both substring calls return their input
            // unchanged, so host becomes the whole message; a null message gives a null host.
            Result.failure(
                DigitalGatewayException.Dns(
                    // Host name is quoted inside the exception message
                    host = e.message?.substringAfter("host \"")?.substringBefore('"'),
                    cause = e,
                ),
            )
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Gateway: SocketTimeoutException")
            Result.failure(DigitalGatewayException.Timeout)
        } catch (e: SSLException) {
            Timber.e(e, "Gateway: SSLException (TLS/handshake)")
            Result.failure(DigitalGatewayException.Tls(cause = e))
        } catch (e: IOException) {
            // The DNS, timeout and TLS exceptions are IOException subclasses, so their handlers
            // must precede this one or they would be reported as Io.
            Timber.e(e, "Gateway: IOException")
            Result.failure(DigitalGatewayException.Io(cause = e))
        }
    }
}
