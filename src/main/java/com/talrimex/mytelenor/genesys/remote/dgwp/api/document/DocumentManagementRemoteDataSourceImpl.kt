/*
 * Fetches document binaries and document lists from the gateway through DocumentManagementApi and
 * reports every outcome as a Result instead of throwing. Both methods follow the same path: call
 * the API, turn a non-2xx response into DigitalGatewayException.Server using the parsed error
 * body, reject a missing body, map the response to domain models, and translate network exceptions
 * into DigitalGatewayException subtypes. CancellationException is rethrown at both try levels so
 * coroutine cancellation still propagates to the caller.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.api.document

import javax.inject.Inject
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.network.api.parseGatewayErrorBody
import com.talrimex.mytelenor.genesys.domain.model.document.DocumentBinaries
import com.talrimex.mytelenor.genesys.domain.model.document.DocumentMeta
import com.talrimex.mytelenor.genesys.remote.contract.document.DocumentManagementRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.contract.exception.DigitalGatewayException
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.DocumentManagementApi
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.document.toDomain
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

class DocumentManagementRemoteDataSourceImpl @Inject constructor(
    private val documentManagementApi: DocumentManagementApi
) : DocumentManagementRemoteDataSource {

    override suspend fun getDocumentBinaries(
        docType: String,
        docId: String,
        msisdn: String
    ): Result<DocumentBinaries> {
        return try {
            val res = documentManagementApi.getDocumentBinaries(docType, docId, msisdn)

            if (!res.isSuccessful) {
                Timber.w("Gateway HTTP error: code=%d", res.code())
                val details = parseGatewayErrorBody(res)
                // When the error body cannot be parsed and details is null, the code falls back to
                // "HTTP_" plus the status; for example, a 503 with an unreadable body gives code
                // "HTTP_503" and null for every other field.
                return Result.failure(
                    DigitalGatewayException.Server(
                        details?.code ?: "HTTP_${res.code()}",
                        res.code(),
                        details?.requestId,
                        details?.details,
                        details?.type,
                        details?.title,
                        details?.instance
                    )
                )
            }

            // A successful status with a null body, such as a 204, fails with
            // IllegalStateException rather than a gateway exception.
            val body = res.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))

            // This inner try keeps mapper failures apart from transport failures. The outer
            // catches handle only IOException types, so without it a mapper exception would escape
            // this method. The original error is kept as the cause.
            try {
                Result.success(body.toDomain())
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } catch (ce: CancellationException) {
            // Cancellation is caught first and rethrown so the coroutine stops instead of being
            // reported as a gateway failure.
            throw ce
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            // Host name is taken from the quoted part of the exception message
            val host = e.message?.substringAfter("host \"")?.substringBefore('"')
            // If the message has no quoted host, substringAfter returns the whole message, so host
            // becomes that text. A null message gives a null host.
            Result.failure(DigitalGatewayException.Dns(host, e))
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Gateway: SocketTimeoutException")
            // Timeout takes no cause, so the original exception survives only in this log entry.
            Result.failure(DigitalGatewayException.Timeout)
        } catch (e: SSLException) {
            Timber.e(e, "Gateway: SSLException (TLS/handshake)")
            Result.failure(DigitalGatewayException.Tls(e))
        } catch (e: IOException) {
            // UnknownHostException, SocketTimeoutException and SSLException are all IOException
            // subclasses, so this catch must stay last to avoid hiding the more specific branches.
            Timber.e(e, "Gateway: IOException")
            Result.failure(DigitalGatewayException.Io(e))
        }
    }

    /**
     * Uses the same error handling as getDocumentBinaries. An empty list succeeds as an empty
     * list.
     */
    override suspend fun getDocuments(msisdn: String): Result<List<DocumentMeta>> {
        return try {
            val res = documentManagementApi.getDocuments(msisdn)

            if (!res.isSuccessful) {
                Timber.w("Gateway HTTP error: code=%d", res.code())
                val details = parseGatewayErrorBody(res)
                return Result.failure(
                    DigitalGatewayException.Server(
                        details?.code ?: "HTTP_${res.code()}",
                        res.code(),
                        details?.requestId,
                        details?.details,
                        details?.type,
                        details?.title,
                        details?.instance
                    )
                )
            }

            val body = res.body() ?: return Result.failure(IllegalStateException("Empty 2xx body"))

            try {
                // If any element fails to map, the whole call fails and no partial list is
                // returned.
                Result.success(body.map { it.toDomain() })
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            // Host name is taken from the quoted part of the exception message
            val host = e.message?.substringAfter("host \"")?.substringBefore('"')
            Result.failure(DigitalGatewayException.Dns(host, e))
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
    }
}
