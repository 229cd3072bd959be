package com.talrimex.mytelenor.genesys.remote.dgw.api.utility

import javax.inject.Inject
import timber.log.Timber

import com.talrimex.mytelenor.genesys.core.network.api.parseGatewayErrorBody
import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import com.talrimex.mytelenor.genesys.remote.contract.exception.DigitalGatewayException
import com.talrimex.mytelenor.genesys.remote.contract.utility.UtilityRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.dgw.apis.UtilityFunctionsApi
import com.talrimex.mytelenor.genesys.remote.dgw.mapper.utility.toDomain

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

class DgwUtilityRemoteDataSourceImpl @Inject constructor(
    private val utilityApi: UtilityFunctionsApi,
) : UtilityRemoteDataSource {

    override suspend fun getTextbook(type: String): Result<Textbook> {
        return try {
            val response = utilityApi.getTextbook(type)
            if (response.isSuccessful) {
                // A successful status with a null body is treated as a failure rather than an
                // empty Textbook.
                val body = response.body() ?: return Result.failure(
                    IllegalStateException("Empty 2xx body"),
                )
                try {
                    // Mapping errors are wrapped with the original as cause, so a malformed body
                    // fails the Result instead of escaping to the caller, while cancellation is
                    // still rethrown.
                    Result.success(body.toDomain())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(IllegalStateException("Failed to map response", e))
                }
            } else {
                Timber.w("Gateway HTTP error: code=%d", response.code())
                // When details is null, every optional field is null and code falls back to the
                // status, so a 404 becomes HTTP_404.
                val details = parseGatewayErrorBody(response)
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
            throw e
        } catch (e: UnknownHostException) {
            Timber.e(e, "Gateway: UnknownHostException (DNS)")
            Result.failure(
                DigitalGatewayException.Dns(
                    // Host name is quoted inside the exception message
                    host = e.message?.substringAfter("host \"")?.substringBefore('"'),
                    cause = e,
                ),
            )
        } catch (e: SocketTimeoutException) {
            Timber.e(e, "Gateway: SocketTimeoutException")
            // Timeout carries no cause, so the underlying exception survives only in the log line
            // above.
            Result.failure(DigitalGatewayException.Timeout)
        } catch (e: SSLException) {
            Timber.e(e, "Gateway: SSLException (TLS/handshake)")
            Result.failure(DigitalGatewayException.Tls(cause = e))
        } catch (e: IOException) {
            // This handler comes last because the handlers above catch IOException subclasses that
            // it would otherwise absorb as Io.
            Timber.e(e, "Gateway: IOException")
            Result.failure(DigitalGatewayException.Io(cause = e))
        }
    }
}
