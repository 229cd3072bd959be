/*
 * Sends payment requests to YtelService and turns their replies into simple outcomes.
 * confirmPayment enqueues a 3-D Secure confirmation and maps the HTTP code plus the envelope's
 * success flag, payload and data type to a (SimpleResponse?, ServerError?) pair, which a local
 * callback reduces to the Boolean the caller receives. Some cases leave the callback unused and
 * act through other channels instead: the event bus for no-internet, server-error and slowdown,
 * logout, CookieHandler, or addCall with SessionRefreshManager. The two invoice methods pass their
 * calls to ResponseHandler.makeCall and only clear the isInvoicesLoading flag in its lambda. The
 * api and gson used throughout are held by BaseRepository.
 */
package com.talrimex.mytelenor.genesys.core.repository

import timber.log.Timber
import javax.inject.Inject
import retrofit2.Callback

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.PaymentConfirmationData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.StartPollingData
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PaymentRepository

import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Call
import retrofit2.Response

class PaymentRepositoryImpl @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson
) :
    BaseRepository(api, gson), PaymentRepository {
    /**
     * Written only by the lambdas given to ResponseHandler.makeCall in the two invoice methods,
     * each of which sets it to false.
     */
    private var isInvoicesLoading: Boolean = false

    /**
     * The result arrives asynchronously: enqueue returns at once, and completion is called later
     * from the Retrofit callback through the local callback lambda, once or not at all depending
     * on the branch taken.
     */
    override fun confirmPayment(
        paymentConfirmationData: PaymentConfirmationData,
        completion: (Boolean) -> Unit
    ) {
        // This one Call object is both the one enqueued below and the one handed to addCall when
        // the session has expired.
        val paymentCall: Call<SimpleResponse> = api.makeThreeDSecureConfirmation(paymentConfirmationData)
        // Target type for every gson.fromJson of a payload in this method and for addCall; the
        // payload JSON is parsed as a SimpleResponse itself, not as a nested type.
        val type: Type = SimpleResponse::class.java
        // Any non-null error gives completion(false), and a result whose statusCode equals
        // StatusCode.OK.value gives completion(true). When both are null, as after
        // DataType.NoData, or when the result carries another status, completion is not invoked at
        // all. For example, the synthetic SimpleResponse built below with StatusCode.OK.value
        // yields completion(true).
        val callback: (SimpleResponse?, ServerError?) -> Unit = { result, error ->
            if (error != null) {
                Timber.d("Error confirmPayment: ${error.statusCode}")
                completion.invoke(false)
            }
            if (result?.statusCode == StatusCode.OK.value) {
                Timber.d("OK confirmPayment")
                completion.invoke(true)
            }
        }
        // Errors raised while reporting a failure are reported once more after printing them
        try {
            // These catches only see exceptions thrown synchronously by enqueue itself, such as
            // Retrofit's IllegalStateException for a call already executed; onFailure and
            // onResponse run after enqueue has returned, so anything thrown inside them never
            // reaches here.
            try {
                paymentCall.enqueue(object :
                    Callback<SimpleResponse> {
                    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                        // UnknownHostException is an IOException, so its branch must stay ahead of
                        // the IOException one; it only posts NoInternetEvent and never invokes the
                        // callback, while every other failure becomes a ServerError with the
                        // exception message and so completion(false).
                        when (t) {
                            is SocketTimeoutException -> callback.invoke(null, ServerError(t.message))
                            is UnknownHostException -> {
                                CoreDependencyFactory.bus.post(NoInternetEvent(t))
                            }
                            is IOException -> callback.invoke(null, ServerError(t.message))
                            else -> callback.invoke(null, ServerError(t.message))
                        }
                    }

                    // Branches first on HTTP status, then on the envelope fields; the surrounding
                    // try turns a JsonSyntaxException or IllegalStateException from any branch
                    // that does not catch its own into a ServerError.
                    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                        try {
                            when (response.code()) {
                                HttpURLConnection.HTTP_OK -> {
                                    // A 200 without a parsable body gives a null body; the safe
                                    // calls then leave all three values null, which skips the
                                    // first branch below.
                                    val responseObj = response.body()
                                    val responseBody = responseObj?.isSuccess
                                    val responseBodyData = responseObj?.payload
                                    val dataType = responseObj?.dataType
                                    // Only a successful envelope with the payload present takes
                                    // this branch; a payload sent as JSON null still counts as
                                    // present and is handled by the next check.
                                    if (responseBody == true && responseBodyData != null) {
                                        // For a literal JSON null payload, NoData ends in
                                        // callback(null, null), which runs no completion, while
                                        // any other data type is treated as success through a
                                        // synthetic response carrying StatusCode.OK.value, giving
                                        // completion(true).
                                        if (responseBodyData.isJsonNull) {
                                            when (dataType) {
                                                DataType.NoData -> {
                                                    NoData()
                                                    callback.invoke(null, null)
                                                    return
                                                }
                                                else -> {
                                                    callback.invoke(
                                                        SimpleResponse(
                                                            false,
                                                            null,
                                                            null,
                                                            null,
                                                            StatusCode.OK.value,
                                                            null,
                                                            null,
                                                            null
                                                        ),
                                                        null
                                                    )
                                                    return
                                                }
                                            }
                                        } else {
                                            // A parse failure in any branch below posts a
                                            // ServerErrorEvent on the bus and also reports a
                                            // ServerError, so completion(false) follows.
                                            try {
                                                when (dataType) {
                                                    // The payload is not parsed here; a synthetic OK
                                                    // response stands in for it so that completion(true)
                                                    // runs.
                                                    DataType.UsernamePassword -> {
                                                        callback.invoke(
                                                            SimpleResponse(
                                                                false,
                                                                null,
                                                                null,
                                                                null,
                                                                StatusCode.OK.value,
                                                                null,
                                                                null,
                                                                null
                                                            ),
                                                            null
                                                        )
                                                    }
                                                    // Here and in the final else, the payload itself is
                                                    // parsed as a SimpleResponse, so completion follows
                                                    // the statusCode inside the payload, not the
                                                    // envelope's.
                                                    DataType.ConsentList, DataType.ReceiptId, DataType.ConsentValueList -> {
                                                        callback.invoke(
                                                            gson.fromJson<SimpleResponse>(
                                                                responseBodyData,
                                                                type
                                                            ),
                                                            null
                                                        )
                                                    }
                                                    DataType.AccountData -> {
                                                        // The account is no SimpleResponse, so the envelope
                                                        // reaches the callback.
                                                        callback.invoke(responseObj, null)
                                                    }
                                                    DataType.NoData -> {
                                                        NoData()
                                                        callback.invoke(null, null)
                                                    }
                                                    else -> {
                                                        callback.invoke(
                                                            gson.fromJson<SimpleResponse>(
                                                                responseBodyData,
                                                                type
                                                            ),
                                                            null
                                                        )
                                                    }
                                                }
                                            } catch (ex: JsonSyntaxException) {
                                                ex.printStackTrace()
                                                CoreDependencyFactory.bus.post(
                                                    ServerErrorEvent(
                                                        ServerError(
                                                            ex.message
                                                        )
                                                    )
                                                )
                                                callback.invoke(null, ServerError(ex.message))
                                            }
                                        }
                                    } else {
                                        // Success with no payload field counts as success: a
                                        // synthetic OK response, then an early return.
                                        if (responseBody == true && responseBodyData == null) {
                                            callback.invoke(
                                                SimpleResponse(
                                                    false,
                                                    null,
                                                    null,
                                                    null,
                                                    StatusCode.OK.value,
                                                    null,
                                                    null,
                                                    null
                                                ),
                                                null
                                            )
                                            return
                                        } else if (responseObj?.statusCode == StatusCode.ERR_INTERNAL.value) {
                                            // The envelope's ERR_INTERNAL status is passed on as a
                                            // ServerError carrying only that statusCode.
                                            callback.invoke(
                                                null,
                                                ServerError(statusCode = responseObj?.statusCode)
                                            )
                                        } else if (responseObj?.statusCode == StatusCode.SLOWDOWN.value && responseBodyData != null) {
                                            // Reached when the envelope is not successful but
                                            // reports SLOWDOWN with a payload; the payload is
                                            // still parsed as the result, and SlowdownEvent is
                                            // posted after the callback whether or not parsing
                                            // succeeded. Unlike the earlier parse, a JSON error
                                            // here posts no ServerErrorEvent.
                                            try {
                                                callback.invoke(
                                                    gson.fromJson<SimpleResponse>(
                                                        responseBodyData,
                                                        type
                                                    ),
                                                    null
                                                )
                                            } catch (ex: JsonSyntaxException) {
                                                ex.printStackTrace()
                                                callback.invoke(null, ServerError(ex.message))
                                            }
                                            CoreDependencyFactory.bus.post(SlowdownEvent())
                                        } else {
                                            // Any other envelope, including isSuccess false or
                                            // null, ends as a ServerError with the envelope's
                                            // statusCode, which is null when the body was null.
                                            callback.invoke(
                                                null,
                                                ServerError(statusCode = responseObj?.statusCode)
                                            )
                                        }
                                    }
                                    // The early returns above skip this step, so cookies are saved
                                    // only for SSOOauthAuthorization when the payload was a
                                    // non-null JSON value or the envelope was not successful.
                                    if (dataType == DataType.SSOOauthAuthorization) {
                                        // values returns every Set-Cookie header, so several
                                        // cookies are passed on together, or an empty list when
                                        // none were sent.
                                        val sessionCookie = response.headers().values("Set-Cookie")
                                        CookieHandler.saveCookies(sessionCookie)
                                    }

                                }
                                // For these three codes the error body is read as ServerError
                                // JSON; nothing is reported when errorBody() is null, and a
                                // malformed body throws from fromJson into the outer catch of
                                // onResponse.
                                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                                    response.errorBody()?.let {
                                        // Gson returns null for empty input, hence the fallback to
                                        // a ServerError built from the HTTP reason phrase.
                                        val serverError = gson.fromJson(
                                            it.string(),
                                            ServerError::class.java
                                        ) ?: ServerError(response.message())
                                        val status = serverError.statusCode
                                        when (status) {
                                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value, StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                                // These four status codes end in logout(serverError)
                                                // without invoking the callback, so completion never
                                                // runs for them.
                                                logout(serverError)
                                            }
                                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                                // The same call, type and callback are passed to
                                                // addCall before refreshSession is started; no
                                                // callback is invoked on this path.
                                                addCall(
                                                    paymentCall,
                                                    type,
                                                    callback
                                                )
                                                SessionRefreshManager.refreshSession()
                                            }
                                            else -> {
                                                // Any other status reaches the caller as the parsed
                                                // error, giving completion(false).
                                                callback.invoke(
                                                    null,
                                                    serverError
                                                )
                                            }
                                        }
                                    }
                                }
                                else -> {
                                    // Nothing is reported when the response has no error body.
                                    response.errorBody()?.let {
                                        // ResponseBody.string() consumes the stream and can be
                                        // read only once, so the text is kept here and parsed
                                        // twice below.
                                        val errorJson = it.string()
                                        // Parsed with a new default Gson rather than the injected
                                        // one, and outside the inner try, so a syntax error here
                                        // reaches the outer catch of onResponse.
                                        val responseObj = Gson().fromJson<SimpleResponse?>(
                                            errorJson,
                                            object : TypeToken<SimpleResponse>() {}.type
                                        )
                                        // OauthError triggers logout() with no argument, and the
                                        // callback is not invoked.
                                        if (responseObj?.dataType == DataType.OauthError) {
                                            logout()
                                        } else
                                            try {
                                                // Otherwise the same text is parsed as ServerError;
                                                // if that fails, only a ServerErrorEvent is posted
                                                // and completion does not run.
                                                callback.invoke(
                                                    null,
                                                    gson.fromJson(
                                                        errorJson,
                                                        ServerError::class.java
                                                    )
                                                )
                                            } catch (ex: JsonSyntaxException) {
                                                ex.printStackTrace()
                                                CoreDependencyFactory.bus.post(
                                                    ServerErrorEvent(
                                                        ServerError(
                                                            ex.message
                                                        )
                                                    )
                                                )
                                            }
                                    }
                                }
                            }
                        } catch (ex: JsonSyntaxException) {
                            // Catches parse errors that no branch handles itself, such as those
                            // from the error-body parses in the 401, 403 and 500 branch or in the
                            // OauthError check.
                            callback.invoke(null, ServerError(ex.message))
                        } catch ( ex: IllegalStateException) {
                            callback.invoke(null, ServerError(ex.message))
                        }
                    }
                })
            } catch (ex: JsonSyntaxException) {
                callback.invoke(null, ServerError(ex.message))
            } catch (ex: IllegalStateException) {
                callback.invoke(null, ServerError(ex.message))
            } catch (ex: NullPointerException) {
                callback.invoke(null, ServerError(ex.message))
            }
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            callback.invoke(null, ServerError(ex.message))
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            callback.invoke(null, ServerError(ex.message))
        }
    }


    /**
     * Hands the polling call to ResponseHandler.makeCall with a lambda that clears
     * isInvoicesLoading; the caller of this method gets no result back.
     */
    override fun startPollingInvoicePayment(
        url: String,
        startPollingData: StartPollingData
    ) {
        ResponseHandler.makeCall(api.startPollingInvoicePayment(url, startPollingData)) {
            isInvoicesLoading = false
        }
    }

    /**
     * Follows the same pattern as startPollingInvoicePayment, for api.invoiceSettlement.
     */
    override fun startSSOInvoicePayment(
        startInvoicePaymentData: InvoicePaymentData
    ) {
        ResponseHandler.makeCall(api.invoiceSettlement(startInvoicePaymentData)) {
            isInvoicesLoading = false
        }
    }
}
