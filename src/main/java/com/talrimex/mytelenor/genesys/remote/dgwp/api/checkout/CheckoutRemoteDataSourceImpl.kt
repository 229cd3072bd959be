package com.talrimex.mytelenor.genesys.remote.dgwp.api.checkout

import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.network.api.parseGatewayErrorBody
import com.talrimex.mytelenor.genesys.domain.model.checkout.Channel
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContractDocumentPdf
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutContractDocuments
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.CheckoutSummary
import com.talrimex.mytelenor.genesys.domain.model.checkout.ContactVerificationCodeRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.CurrentStepResponse
import com.talrimex.mytelenor.genesys.domain.model.checkout.TimeSlotsResponse
import com.talrimex.mytelenor.genesys.remote.contract.checkout.CheckoutRemoteDataSource
import com.talrimex.mytelenor.genesys.remote.contract.exception.DigitalGatewayException
import com.talrimex.mytelenor.genesys.remote.dgwp.apis.GRIPCheckoutApi
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toDomain
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toGetGeneratedDocumentPdf
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toGetGeneratedDocumentsMeta
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toGetStepDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toGetTimeSlotsDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toHandleContactDataVerificationDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toOrderCartDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toPollPersonalDataDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toRequestCodeContactDataVerificationDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toSetAndStoreAddressDataDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toSetAndStoreConsentDataDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toSetAndStoreInstallationDataDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toSetAndStorePersonalDataDTO
import com.talrimex.mytelenor.genesys.remote.dgwp.mapper.checkout.toSetCartStatusConfiguredDTO

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.inject.Inject
import javax.net.ssl.SSLException

/**
 * Adapter from GRIPCheckoutApi to CheckoutRemoteDataSource. Every method follows the same
 * contract. A mapped 2xx body becomes Result.success. An empty 2xx body where a value is
 * expected, a mapping error, a non-2xx status and the four network errors caught below each
 * become Result.failure. Cancellation
 * is rethrown. Any other exception thrown by the API call is not caught here and reaches the
 * caller. Every request is tagged with Channel.MOBILEAPP.
 */
class CheckoutRemoteDataSourceImpl @Inject constructor(private val checkoutApi: GRIPCheckoutApi) :
    CheckoutRemoteDataSource {
    /**
     * Fetches the summary for cartId. The channel goes in as the second positional argument, built
     * by the plain toDTO mapper, while the other methods use an endpoint-specific one.
     */
    override suspend fun getCheckoutSummary(cartId: String): Result<CheckoutSummary> =
        try {
            // The call suspends until the response arrives. Anything it throws goes to the outer
            // catch chain at the end of the method, never to the inner mapping catch.
            val resp = checkoutApi.getCheckoutSummary(
                cartId, Channel.MOBILEAPP.toDTO()
            )
            // isSuccessful holds for any status from 200 to 299. A 201 or 204 also takes this
            // branch, and the outcome then depends on whether body() is null.
            if (resp.isSuccessful) {
                // A null body returns a failure from the whole function before mapping runs. The
                // return leaves the expression-bodied try directly and carries no exception, so
                // none of the outer catches fire.
                val body = resp.body()
                    ?: return Result.failure(IllegalStateException("Empty 2xx body"))
                // Mapping has its own try so that a converter fault becomes an
                // IllegalStateException with the original as its cause. Without it, the fault
                // would pass the outer catches, which match only network exceptions, and reach the
                // caller.
                try {
                    Result.success(body.toDomain())
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the generic Exception catch.
                    // CancellationException is itself an Exception, so the catch below would
                    // otherwise turn it into a failure and the coroutine would go on as if it had
                    // not been cancelled.
                    throw e
                } catch (e: Exception) {
                    Result.failure(IllegalStateException("Failed to map response", e))
                }

            } else {
                // Only the numeric status is logged. The parsed error fields travel in the
                // returned failure instead.
                Timber.w("Gateway HTTP error: code=%d", resp.code())
                // parseGatewayErrorBody can yield null, and every parsed field below then falls
                // back to null.
                val parsed = parseGatewayErrorBody(resp)
                // A code parsed from the gateway body wins. With status 503 and nothing parsed,
                // the code becomes HTTP_503, so the failure always carries a non-null code.
                val code = parsed?.code ?: "HTTP_${resp.code()}"

                // Positional arguments follow Server's parameter order: code, http,
                // requestId, details, type, title, instance. orderCart spells this order out by
                // name. Any new call must keep it.
                Result.failure(
                    DigitalGatewayException.Server(
                        code,
                        resp.code(),
                        parsed?.requestId,
                        parsed?.details,
                        parsed?.type,
                        parsed?.title,
                        parsed?.instance
                    )
                )
            }

        } catch (t: CancellationException) {
            // This catch comes first so that a cancelled coroutine is never reported as a network
            // failure and cancellation keeps propagating.
            throw t
        } catch (t: UnknownHostException) {
            // The network catches go from specific to general. UnknownHostException,
            // SocketTimeoutException and SSLException are all IOException subtypes, so an
            // IOException catch placed above them would make them unreachable and every network
            // error would come back as Io.
            Timber.e(t, "Gateway: UnknownHostException (DNS)")
            // Takes the text between `host "` and the next quote. A message like `Unable to
            // resolve host "X": ...` yields X. If the marker or the closing quote is missing, the
            // delimiter-missing defaults return the unchanged text, so the host is the whole
            // message. It is null only when the message is null.
            val host = t.message
                ?.substringAfter("host \"")
                ?.substringBefore('"')

            // Dns keeps the extracted host and the original exception as its cause, so the message
            // text is not lost even when extraction returns the full message.
            Result.failure(
                DigitalGatewayException.Dns(
                    host, t
                )
            )
        } catch (t: SocketTimeoutException) {
            // SocketTimeoutException is an IOException subtype, which is why it sits above the
            // general catch.
            Timber.e(t, "Gateway: SocketTimeoutException")

            // Timeout takes no arguments. The caught exception therefore shows up only in the log,
            // not in the returned failure.
            Result.failure(DigitalGatewayException.Timeout)
        } catch (t: SSLException) {
            // SSLException also extends IOException and must stay above the general catch to be
            // reported as Tls.
            Timber.e(t, "Gateway: SSLException (TLS/handshake)")

            Result.failure(DigitalGatewayException.Tls(t))
        } catch (t: IOException) {
            Timber.e(t, "Gateway: IOException")

            // This is the last mapped case. Any I/O error the three catches above did not match
            // ends up as Io with the exception as its cause.
            Result.failure(DigitalGatewayException.Io(t))
        }

    /**
     * Reads the cart's current checkout step. The flow is the same as getCheckoutSummary, but the
     * channel comes from toGetStepDTO.
     */
    override suspend fun getCurrentStep(cartId: String): Result<CurrentStepResponse> =
        try {
            // Both arguments are positional. cartId must stay first and the channel second,
            // matching the API method's parameter order.
            val resp = checkoutApi.getStep(
                cartId, Channel.MOBILEAPP.toGetStepDTO()
            )
            if (resp.isSuccessful) {
                // A 2xx response without a body is a failure here, never a default step.
                val body = resp.body()
                    ?: return Result.failure(IllegalStateException("Empty 2xx body"))
                try {
                    // The mapped CurrentStepResponse is the only success value. A mapper fault
                    // falls to the catch two lines below.
                    Result.success(body.toDomain())
                } catch (e: CancellationException) {
                    // This rethrow must stay ahead of the Exception catch, as in
                    // getCheckoutSummary.
                    throw e
                } catch (e: Exception) {
                    Result.failure(IllegalStateException("Failed to map response", e))
                }

            } else {
                Timber.w("Gateway HTTP error: code=%d", resp.code())
                val parsed = parseGatewayErrorBody(resp)
                // Example: a 409 whose body parses with its own code keeps that code, and a 409
                // with an unreadable body gives HTTP_409.
                val code = parsed?.code ?: "HTTP_${resp.code()}"

                // The arguments are positional in the same order as in getCheckoutSummary.
                // Swapping two fields of the same type would still compile and silently mislabel
                // them.
                Result.failure(
                    DigitalGatewayException.Server(
                        code,
                        resp.code(),
                        parsed?.requestId,
                        parsed?.details,
                        parsed?.type,
                        parsed?.title,
                        parsed?.instance
                    )
                )
            }

        } catch (t: CancellationException) {
            // This keeps cancellation out of the Result, so callers never see it as a checkout
            // failure.
            throw t
        } catch (t: UnknownHostException) {
            Timber.e(t, "Gateway: UnknownHostException (DNS)")
            // The same quote-delimited host extraction as in getCheckoutSummary, including the
            // fallback to the whole message when no quoted host is found.
            val host = t.message
                ?.substringAfter("host \"")
                ?.substringBefore('"')

            Result.failure(
                DigitalGatewayException.Dns(
                    host, t
                )
            )
        } catch (t: SocketTimeoutException) {
            Timber.e(t, "Gateway: SocketTimeoutException")

            // The timeout failure carries no cause, so a caller cannot tell a connect timeout from
            // a read timeout through this Result.
            Result.failure(DigitalGatewayException.Timeout)
        } catch (t: SSLException) {
            Timber.e(t, "Gateway: SSLException (TLS/handshake)")

            Result.failure(DigitalGatewayException.Tls(t))
        } catch (t: IOException) {
            Timber.e(t, "Gateway: IOException")

            Result.failure(DigitalGatewayException.Io(t))
        }

    /**
     * Asks for one generated document of the cart by documentId. Neither id is checked here, so an
     * empty or unknown id is left for the gateway to reject with a non-2xx status.
     */
    override suspend fun getGeneratedDocumentPdf(
        cartId: String, documentId: String
    ): Result<CheckoutContractDocumentPdf> = try {
        // documentId comes after cartId and before the channel, which is built by
        // toGetGeneratedDocumentPdf. All three are positional, so their order must match the API
        // method.
        val resp = checkoutApi.getGeneratedDocumentPdf(
            cartId, documentId, Channel.MOBILEAPP.toGetGeneratedDocumentPdf()
        )
        if (resp.isSuccessful) {
            // An empty 2xx reply is a failure, so a successful result always holds a mapped
            // CheckoutContractDocumentPdf.
            val body = resp.body()
                ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            try {
                // How the PDF content is held is decided by the mapper. This method only wraps the
                // result or the mapper's exception.
                Result.success(body.toDomain())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }

        } else {
            Timber.w("Gateway HTTP error: code=%d", resp.code())
            val parsed = parseGatewayErrorBody(resp)
            // The fallback code embeds the numeric status, so HTTP_404 distinguishes a missing
            // document from other errors when the gateway sends no parsable body.
            val code = parsed?.code ?: "HTTP_${resp.code()}"

            Result.failure(
                DigitalGatewayException.Server(
                    code,
                    resp.code(),
                    parsed?.requestId,
                    parsed?.details,
                    parsed?.type,
                    parsed?.title,
                    parsed?.instance
                )
            )
        }

    } catch (t: CancellationException) {
        throw t
    } catch (t: UnknownHostException) {
        Timber.e(t, "Gateway: UnknownHostException (DNS)")
        // The host is cut from the exception message as in the other methods. A null message gives
        // a null host but still a Dns failure.
        val host = t.message
            ?.substringAfter("host \"")
            ?.substringBefore('"')

        Result.failure(
            DigitalGatewayException.Dns(
                host, t
            )
        )
    } catch (t: SocketTimeoutException) {
        Timber.e(t, "Gateway: SocketTimeoutException")

        Result.failure(DigitalGatewayException.Timeout)
    } catch (t: SSLException) {
        Timber.e(t, "Gateway: SSLException (TLS/handshake)")

        Result.failure(DigitalGatewayException.Tls(t))
    } catch (t: IOException) {
        Timber.e(t, "Gateway: IOException")

        Result.failure(DigitalGatewayException.Io(t))
    }


    /**
     * Fetches the metadata of every generated document for the cart, presumably what a caller
     * needs before asking getGeneratedDocumentPdf for a single documentId.
     */
    override suspend fun getGeneratedDocumentsMeta(cartId: String): Result<CheckoutContractDocuments> =
        try {
            // The channel comes from toGetGeneratedDocumentsMeta, the mapper for this endpoint,
            // and is passed positionally after cartId.
            val resp = checkoutApi.getGeneratedDocumentsMeta(
                cartId, Channel.MOBILEAPP.toGetGeneratedDocumentsMeta()
            )
            if (resp.isSuccessful) {
                val body = resp.body()
                    ?: return Result.failure(IllegalStateException("Empty 2xx body"))
                try {
                    // A mapping fault yields IllegalStateException, keeping it apart from gateway
                    // and network failures for the caller.
                    Result.success(body.toDomain())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(IllegalStateException("Failed to map response", e))
                }

            } else {
                Timber.w("Gateway HTTP error: code=%d", resp.code())
                val parsed = parseGatewayErrorBody(resp)
                // The code falls back to HTTP_ plus the status when the error body yields no code.
                val code = parsed?.code ?: "HTTP_${resp.code()}"

                // The positional order matches Server's parameters exactly as documented in
                // getCheckoutSummary.
                Result.failure(
                    DigitalGatewayException.Server(
                        code,
                        resp.code(),
                        parsed?.requestId,
                        parsed?.details,
                        parsed?.type,
                        parsed?.title,
                        parsed?.instance
                    )
                )
            }

        } catch (t: CancellationException) {
            throw t
        } catch (t: UnknownHostException) {
            Timber.e(t, "Gateway: UnknownHostException (DNS)")
            val host = t.message
                ?.substringAfter("host \"")
                ?.substringBefore('"')

            Result.failure(
                DigitalGatewayException.Dns(
                    host, t
                )
            )
        } catch (t: SocketTimeoutException) {
            Timber.e(t, "Gateway: SocketTimeoutException")

            Result.failure(DigitalGatewayException.Timeout)
        } catch (t: SSLException) {
            Timber.e(t, "Gateway: SSLException (TLS/handshake)")

            Result.failure(DigitalGatewayException.Tls(t))
        } catch (t: IOException) {
            Timber.e(t, "Gateway: IOException")

            Result.failure(DigitalGatewayException.Io(t))
        }


    /**
     * Returns the cart's time slots as a list. The body is a collection, so mapping goes element
     * by element.
     */
    override suspend fun getTimeSlots(cartId: String): Result<List<TimeSlotsResponse>> =
        try {
            // The channel comes from toGetTimeSlotsDTO and is passed positionally after cartId.
            val resp = checkoutApi.getTimeSlots(
                cartId, Channel.MOBILEAPP.toGetTimeSlotsDTO()
            )
            if (resp.isSuccessful) {
                // A null body fails, but an empty list is a valid body and reaches the mapping
                // step.
                val body = resp.body()
                    ?: return Result.failure(IllegalStateException("Empty 2xx body"))
                try {
                    // Each element maps on its own. An empty list gives a successful empty list,
                    // while a single element whose mapping throws fails the whole result, so no
                    // partial list is ever returned.
                    Result.success(body.map { it.toDomain() })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(IllegalStateException("Failed to map response", e))
                }
            } else {
                Timber.w("Gateway HTTP error: code=%d", resp.code())
                val parsed = parseGatewayErrorBody(resp)
                // With no parsed code, a status of 500 becomes HTTP_500.
                val code = parsed?.code ?: "HTTP_${resp.code()}"

                Result.failure(
                    DigitalGatewayException.Server(
                        code,
                        resp.code(),
                        parsed?.requestId,
                        parsed?.details,
                        parsed?.type,
                        parsed?.title,
                        parsed?.instance
                    )
                )
            }

        } catch (t: CancellationException) {
            throw t
        } catch (t: UnknownHostException) {
            Timber.e(t, "Gateway: UnknownHostException (DNS)")
            // The host is extracted exactly as in getCheckoutSummary.
            val host = t.message
                ?.substringAfter("host \"")
                ?.substringBefore('"')

            Result.failure(
                DigitalGatewayException.Dns(
                    host, t
                )
            )
        } catch (t: SocketTimeoutException) {
            Timber.e(t, "Gateway: SocketTimeoutException")

            // As elsewhere, the timeout failure drops the caught exception.
            Result.failure(DigitalGatewayException.Timeout)
        } catch (t: SSLException) {
            Timber.e(t, "Gateway: SSLException (TLS/handshake)")

            Result.failure(DigitalGatewayException.Tls(t))
        } catch (t: IOException) {
            Timber.e(t, "Gateway: IOException")

            Result.failure(DigitalGatewayException.Io(t))
        }

    /**
     * Sends request, converted to a DTO, together with the channel DTO passed as `channel`. Outcomes
     * follow the same contract.
     */
    override suspend fun handleContactDataVerification(
        cartId: String, request: CheckoutRequest
    ): Result<CheckoutResponse> = try {
        // Named arguments bind the channel and the converted request, so their order in this call
        // does not matter. request.toDTO() runs inside the try before the network call, so an
        // exception from it is handled like one from the call: network types are mapped and any
        // other type reaches the caller.
        val resp = checkoutApi.handleContactDataVerification(
            cartId = cartId,
            channel = Channel.MOBILEAPP.toHandleContactDataVerificationDTO(),
            checkoutRequestDTO = request.toDTO()
        )
        if (resp.isSuccessful) {
            // A verification step that answers 2xx with no body counts as a failure here, unlike
            // requestCodeContactDataVerification.
            val body = resp.body()
                ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            try {
                // The response maps to CheckoutResponse, the same domain type used by the
                // setAndStore methods and pollPersonalData.
                Result.success(body.toDomain())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } else {
            Timber.w("Gateway HTTP error: code=%d", resp.code())
            val parsed = parseGatewayErrorBody(resp)
            // The same fallback code as in the other methods: gateway code first, otherwise HTTP_
            // plus the status.
            val code = parsed?.code ?: "HTTP_${resp.code()}"

            Result.failure(
                DigitalGatewayException.Server(
                    code,
                    resp.code(),
                    parsed?.requestId,
                    parsed?.details,
                    parsed?.type,
                    parsed?.title,
                    parsed?.instance
                )
            )
        }
    } catch (t: CancellationException) {
        throw t
    } catch (t: UnknownHostException) {
        Timber.e(t, "Gateway: UnknownHostException (DNS)")
        // The same host extraction, written on one line. A message without the quoted marker gives
        // back the whole message.
        val host = t.message?.substringAfter("host \"")?.substringBefore('"')
        Result.failure(DigitalGatewayException.Dns(host, t))
    } catch (t: SocketTimeoutException) {
        Timber.e(t, "Gateway: SocketTimeoutException")
        Result.failure(DigitalGatewayException.Timeout)
    } catch (t: SSLException) {
        Timber.e(t, "Gateway: SSLException (TLS/handshake)")
        Result.failure(DigitalGatewayException.Tls(t))
    } catch (t: IOException) {
        Timber.e(t, "Gateway: IOException")
        Result.failure(DigitalGatewayException.Io(t))
    }




    override suspend fun orderCart(cartId: String):
            Result<Any> = try {
        // No request body is sent. Only the cart id and the channel from toOrderCartDTO go out.
        val resp = checkoutApi.createOrderFromCheckout(
            cartId = cartId,
            channel = Channel.MOBILEAPP.toOrderCartDTO()
        )
        if (resp.isSuccessful) {
            // A missing body is a failure, so a 2xx with no content does not count as a placed
            // order here.
            val body = resp.body() ?: return Result.failure(
                IllegalStateException("Empty 2xx body")
            )
            try {
                // The mapped value is returned as Any. Its concrete type comes from the mapper.
                Result.success(body.toDomain())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } else {
            Timber.w("Gateway HTTP error: code=%d", resp.code())
            val parsed = parseGatewayErrorBody(resp)
            // Named arguments make the parameter order of Server explicit. This is the reference
            // the positional calls elsewhere must match.
            Result.failure(
                DigitalGatewayException.Server(
                    code = parsed?.code ?: "HTTP_${resp.code()}",
                    http = resp.code(),
                    requestId = parsed?.requestId,
                    details = parsed?.details,
                    type = parsed?.type,
                    title = parsed?.title,
                    instance = parsed?.instance
                )
            )
        }
    } catch (t: CancellationException) {
        throw t
    } catch (t: UnknownHostException) {
        Timber.e(t, "Gateway: UnknownHostException (DNS)")
        // The same quote-delimited extraction of the host as in the other methods.
        val host = t.message?.substringAfter("host \"")?.substringBefore('"')
        Result.failure(DigitalGatewayException.Dns(host, t))
    } catch (t: SocketTimeoutException) {
        Timber.e(t, "Gateway: SocketTimeoutException")
        Result.failure(DigitalGatewayException.Timeout)
    } catch (t: SSLException) {
        Timber.e(t, "Gateway: SSLException (TLS/handshake)")
        Result.failure(DigitalGatewayException.Tls(t))
    } catch (t: IOException) {
        Timber.e(t, "Gateway: IOException")
        Result.failure(DigitalGatewayException.Io(t))
    }


    /**
     * Makes a single poll for the cart's personal data. The class keeps no state between calls, so
     * any repeat schedule or stop condition belongs to the caller.
     */
    override suspend fun pollPersonalData(cartId: String): Result<CheckoutResponse> =
        try {
            // The channel comes from toPollPersonalDataDTO. No request body is sent.
            val resp = checkoutApi.pollPersonalData(
                cartId = cartId,
                channel = Channel.MOBILEAPP.toPollPersonalDataDTO()
            )
            if (resp.isSuccessful) {
                // An empty 2xx counts as a failed poll rather than as data not yet ready.
                val body = resp.body()
                    ?: return Result.failure(IllegalStateException("Empty 2xx body"))
                try {
                    Result.success(body.toDomain())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(IllegalStateException("Failed to map response", e))
                }
            } else {
                Timber.w("Gateway HTTP error: code=%d", resp.code())
                val parsed = parseGatewayErrorBody(resp)
                // A poll rejected with a status such as 425 and no parsable body gets the code
                // HTTP_425.
                val code = parsed?.code ?: "HTTP_${resp.code()}"
                Result.failure(
                    DigitalGatewayException.Server(
                        code,
                        resp.code(),
                        parsed?.requestId,
                        parsed?.details,
                        parsed?.type,
                        parsed?.title,
                        parsed?.instance
                    )
                )
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: UnknownHostException) {
            Timber.e(t, "Gateway: UnknownHostException (DNS)")
            val host = t.message?.substringAfter("host \"")?.substringBefore('"')
            Result.failure(DigitalGatewayException.Dns(host, t))
        } catch (t: SocketTimeoutException) {
            Timber.e(t, "Gateway: SocketTimeoutException")
            Result.failure(DigitalGatewayException.Timeout)
        } catch (t: SSLException) {
            Timber.e(t, "Gateway: SSLException (TLS/handshake)")
            Result.failure(DigitalGatewayException.Tls(t))
        } catch (t: IOException) {
            Timber.e(t, "Gateway: IOException")
            Result.failure(DigitalGatewayException.Io(t))
        }




    /**
     * Asks the gateway to send a verification code for contact data. The result is Unit, so
     * success means only that the gateway accepted the request with a 2xx status.
     */
    override suspend fun requestCodeContactDataVerification(
        cartId: String, request: ContactVerificationCodeRequest
    ): Result<Unit> = try {
        // The request object is converted with toDTO and passed by name together with the channel
        // from toRequestCodeContactDataVerificationDTO.
        val resp = checkoutApi.requestCodeContactDataVerification(
            cartId = cartId,
            channel = Channel.MOBILEAPP.toRequestCodeContactDataVerificationDTO(),
            contactVerificationCodeRequestDTO = request.toDTO()
        )
        // Any 2xx status counts as success here, whether or not a body came back.
        if (resp.isSuccessful) {
            // An empty 2xx body is reported as a success here, since the success value carries
            // no data.
            val body = resp.body() ?: Unit
            try {
                Result.success(body)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } else {
            Timber.w("Gateway HTTP error: code=%d", resp.code())
            val parsed = parseGatewayErrorBody(resp)
            // Error handling matches the other methods, so a code request rejected with 429 and no
            // body gives HTTP_429.
            val code = parsed?.code ?: "HTTP_${resp.code()}"
            Result.failure(
                DigitalGatewayException.Server(
                    code,
                    resp.code(),
                    parsed?.requestId,
                    parsed?.details,
                    parsed?.type,
                    parsed?.title,
                    parsed?.instance
                )
            )
        }
    } catch (t: CancellationException) {
        throw t
    } catch (t: UnknownHostException) {
        Timber.e(t, "Gateway: UnknownHostException (DNS)")
        // The host extraction is the same as elsewhere.
        val host = t.message?.substringAfter("host \"")?.substringBefore('"')
        Result.failure(DigitalGatewayException.Dns(host, t))
    } catch (t: SocketTimeoutException) {
        Timber.e(t, "Gateway: SocketTimeoutException")
        Result.failure(DigitalGatewayException.Timeout)
    } catch (t: SSLException) {
        Timber.e(t, "Gateway: SSLException (TLS/handshake)")
        Result.failure(DigitalGatewayException.Tls(t))
    } catch (t: IOException) {
        Timber.e(t, "Gateway: IOException")
        Result.failure(DigitalGatewayException.Io(t))
    }


    /**
     * Stores the address part of the checkout request for the cart and returns the gateway's
     * updated CheckoutResponse.
     */
    override suspend fun setAndStoreAddressData(
        cartId: String, request: CheckoutRequest
    ): Result<CheckoutResponse> = try {
        // The CheckoutRequest is converted with toDTO and sent with the channel from
        // toSetAndStoreAddressDataDTO.
        val resp = checkoutApi.setAndStoreAddressData(
            cartId = cartId,
            channel = Channel.MOBILEAPP.toSetAndStoreAddressDataDTO(),
            checkoutRequestDTO = request.toDTO()
        )
        if (resp.isSuccessful) {
            // A stored address with no response body is a failure, since callers expect the
            // updated CheckoutResponse.
            val body = resp.body()
                ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            try {
                Result.success(body.toDomain())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } else {
            Timber.w("Gateway HTTP error: code=%d", resp.code())
            val parsed = parseGatewayErrorBody(resp)
            // Validation errors for the address come back as a non-2xx status. The parsed code and
            // details then travel in the failure.
            val code = parsed?.code ?: "HTTP_${resp.code()}"
            Result.failure(
                DigitalGatewayException.Server(
                    code,
                    resp.code(),
                    parsed?.requestId,
                    parsed?.details,
                    parsed?.type,
                    parsed?.title,
                    parsed?.instance
                )
            )
        }
    } catch (t: CancellationException) {
        throw t
    } catch (t: UnknownHostException) {
        Timber.e(t, "Gateway: UnknownHostException (DNS)")
        val host = t.message?.substringAfter("host \"")?.substringBefore('"')
        Result.failure(DigitalGatewayException.Dns(host, t))
    } catch (t: SocketTimeoutException) {
        Timber.e(t, "Gateway: SocketTimeoutException")
        Result.failure(DigitalGatewayException.Timeout)
    } catch (t: SSLException) {
        Timber.e(t, "Gateway: SSLException (TLS/handshake)")
        Result.failure(DigitalGatewayException.Tls(t))
    } catch (t: IOException) {
        Timber.e(t, "Gateway: IOException")
        Result.failure(DigitalGatewayException.Io(t))
    }

    /**
     * Stores consent data for the cart through its own endpoint, using the same request and
     * response types as the other setAndStore methods.
     */
    override suspend fun setAndStoreConsentData(
        cartId: String, request: CheckoutRequest
    ): Result<CheckoutResponse> = try {
        // Only the channel mapper differs from setAndStoreAddressData:
        // toSetAndStoreConsentDataDTO.
        val resp = checkoutApi.setAndStoreConsentData(
            cartId = cartId,
            channel = Channel.MOBILEAPP.toSetAndStoreConsentDataDTO(),
            checkoutRequestDTO = request.toDTO()
        )
        if (resp.isSuccessful) {
            val body = resp.body()
                ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            try {
                Result.success(body.toDomain())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } else {
            Timber.w("Gateway HTTP error: code=%d", resp.code())
            val parsed = parseGatewayErrorBody(resp)
            // Without a parsed gateway code, the fallback HTTP_ code is the only error code the
            // caller gets.
            val code = parsed?.code ?: "HTTP_${resp.code()}"
            Result.failure(
                DigitalGatewayException.Server(
                    code,
                    resp.code(),
                    parsed?.requestId,
                    parsed?.details,
                    parsed?.type,
                    parsed?.title,
                    parsed?.instance
                )
            )
        }
    } catch (t: CancellationException) {
        throw t
    } catch (t: UnknownHostException) {
        Timber.e(t, "Gateway: UnknownHostException (DNS)")
        val host = t.message?.substringAfter("host \"")?.substringBefore('"')
        Result.failure(DigitalGatewayException.Dns(host, t))
    } catch (t: SocketTimeoutException) {
        Timber.e(t, "Gateway: SocketTimeoutException")
        Result.failure(DigitalGatewayException.Timeout)
    } catch (t: SSLException) {
        Timber.e(t, "Gateway: SSLException (TLS/handshake)")
        Result.failure(DigitalGatewayException.Tls(t))
    } catch (t: IOException) {
        Timber.e(t, "Gateway: IOException")
        Result.failure(DigitalGatewayException.Io(t))
    }


    /**
     * Stores installation data for the cart. It sends the same CheckoutRequest type and expects a
     * CheckoutResponse.
     */
    override suspend fun setAndStoreInstallationData(
        cartId: String, request: CheckoutRequest
    ): Result<CheckoutResponse> = try {
        // The channel comes from toSetAndStoreInstallationDataDTO, and the request is converted
        // inside the try, as in the other setAndStore calls.
        val resp = checkoutApi.setAndStoreInstallationData(
            cartId = cartId,
            channel = Channel.MOBILEAPP.toSetAndStoreInstallationDataDTO(),
            checkoutRequestDTO = request.toDTO()
        )
        if (resp.isSuccessful) {
            val body = resp.body()
                ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            try {
                Result.success(body.toDomain())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } else {
            Timber.w("Gateway HTTP error: code=%d", resp.code())
            val parsed = parseGatewayErrorBody(resp)
            // Example: a 400 with a parsed gateway code keeps that code, and without one it
            // becomes HTTP_400.
            val code = parsed?.code ?: "HTTP_${resp.code()}"
            Result.failure(
                DigitalGatewayException.Server(
                    code,
                    resp.code(),
                    parsed?.requestId,
                    parsed?.details,
                    parsed?.type,
                    parsed?.title,
                    parsed?.instance
                )
            )
        }
    } catch (t: CancellationException) {
        throw t
    } catch (t: UnknownHostException) {
        Timber.e(t, "Gateway: UnknownHostException (DNS)")
        val host = t.message?.substringAfter("host \"")?.substringBefore('"')
        Result.failure(DigitalGatewayException.Dns(host, t))
    } catch (t: SocketTimeoutException) {
        Timber.e(t, "Gateway: SocketTimeoutException")
        Result.failure(DigitalGatewayException.Timeout)
    } catch (t: SSLException) {
        Timber.e(t, "Gateway: SSLException (TLS/handshake)")
        Result.failure(DigitalGatewayException.Tls(t))
    } catch (t: IOException) {
        Timber.e(t, "Gateway: IOException")
        Result.failure(DigitalGatewayException.Io(t))
    }


    /**
     * Stores personal data for the cart. pollPersonalData reads that area back with the same
     * CheckoutResponse type.
     */
    override suspend fun setAndStorePersonalData(
        cartId: String, request: CheckoutRequest
    ): Result<CheckoutResponse> = try {
        // The channel comes from toSetAndStorePersonalDataDTO and is sent with the converted
        // request.
        val resp = checkoutApi.setAndStorePersonalData(
            cartId = cartId,
            channel = Channel.MOBILEAPP.toSetAndStorePersonalDataDTO(),
            checkoutRequestDTO = request.toDTO()
        )
        if (resp.isSuccessful) {
            val body = resp.body()
                ?: return Result.failure(IllegalStateException("Empty 2xx body"))
            try {
                Result.success(body.toDomain())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(IllegalStateException("Failed to map response", e))
            }
        } else {
            Timber.w("Gateway HTTP error: code=%d", resp.code())
            val parsed = parseGatewayErrorBody(resp)
            // The parsed details field, when present, carries the gateway's explanation of a
            // rejected field alongside this code.
            val code = parsed?.code ?: "HTTP_${resp.code()}"
            Result.failure(
                DigitalGatewayException.Server(
                    code,
                    resp.code(),
                    parsed?.requestId,
                    parsed?.details,
                    parsed?.type,
                    parsed?.title,
                    parsed?.instance
                )
            )
        }
    } catch (t: CancellationException) {
        throw t
    } catch (t: UnknownHostException) {
        Timber.e(t, "Gateway: UnknownHostException (DNS)")
        val host = t.message?.substringAfter("host \"")?.substringBefore('"')
        Result.failure(DigitalGatewayException.Dns(host, t))
    } catch (t: SocketTimeoutException) {
        Timber.e(t, "Gateway: SocketTimeoutException")
        Result.failure(DigitalGatewayException.Timeout)
    } catch (t: SSLException) {
        Timber.e(t, "Gateway: SSLException (TLS/handshake)")
        Result.failure(DigitalGatewayException.Tls(t))
    } catch (t: IOException) {
        Timber.e(t, "Gateway: IOException")
        Result.failure(DigitalGatewayException.Io(t))
    }


    /**
     * Sets the cart status to configured. No request body is sent, only the cart id and the
     * channel from toSetCartStatusConfiguredDTO.
     */
    override suspend fun setCartStatusConfigured(cartId: String): Result<CheckoutResponse> =
        try {
            val resp = checkoutApi.setCartStatusConfigured(
                cartId = cartId,
                channel = Channel.MOBILEAPP.toSetCartStatusConfiguredDTO()
            )
            if (resp.isSuccessful) {
                // An empty 2xx reply is a failure, so a successful result always holds the mapped
                // CheckoutResponse.
                val body = resp.body()
                    ?: return Result.failure(IllegalStateException("Empty 2xx body"))
                try {
                    Result.success(body.toDomain())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(IllegalStateException("Failed to map response", e))
                }
            } else {
                Timber.w("Gateway HTTP error: code=%d", resp.code())
                val parsed = parseGatewayErrorBody(resp)
                val code = parsed?.code ?: "HTTP_${resp.code()}"
                // Named arguments keep the same order and fallback rules as orderCart.
                Result.failure(
                    DigitalGatewayException.Server(
                        code = code,
                        http = resp.code(),
                        requestId = parsed?.requestId,
                        details = parsed?.details,
                        type = parsed?.type,
                        title = parsed?.title,
                        instance = parsed?.instance
                    )
                )
            }
        } catch (t: CancellationException) {
            throw t
        } catch (t: UnknownHostException) {
            Timber.e(t, "Gateway: UnknownHostException (DNS)")
            // The host is taken from the exception message as in the other methods, and the
            // message itself is the fallback.
            val host = t.message?.substringAfter("host \"")?.substringBefore('"')
            Result.failure(DigitalGatewayException.Dns(host, t))
        } catch (t: SocketTimeoutException) {
            Timber.e(t, "Gateway: SocketTimeoutException")
            Result.failure(DigitalGatewayException.Timeout)
        } catch (t: SSLException) {
            Timber.e(t, "Gateway: SSLException (TLS/handshake)")
            Result.failure(DigitalGatewayException.Tls(t))
        } catch (t: IOException) {
            Timber.e(t, "Gateway: IOException")
            // The last network case. Errors that are not IOExceptions are not caught here.
            Result.failure(DigitalGatewayException.Io(t))
        }


}
