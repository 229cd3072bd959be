/*
 * Turns the callback-based Retrofit delete call of YtelService into a suspending function that
 * either returns normally or throws a ServerError. The delete method builds the call and enqueues
 * it. A single onResult lambda funnels every callback outcome into the suspended continuation, and
 * the value it receives is dropped, so only whether an error is present matters. A 200 answer is
 * read as a SimpleResponse envelope and sorted by its success flag, status code and dataType. 401,
 * 403 and 500 bodies are parsed as ServerError and can log the user out or queue the call for a
 * session refresh, with side effects on the CoreDependencyFactory bus, CookieHandler and
 * SessionRefreshManager.
 */
package com.talrimex.mytelenor.genesys.core.network.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.addCall
import com.talrimex.mytelenor.genesys.core.network.logout
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import java.lang.reflect.Type
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wrapper for netville API
 */
class NetvilleApi(
    private val api: YtelService,
    private val gson: Gson
) {

    /**
     * Calls the Netville delete endpoint and suspends until it answers.
     * Fails with the [ServerError] reported by the call.
     */
    suspend fun delete() {
        // The coroutine stays suspended until onResult calls resume or resumeWithException on
        // cont, which happens from a Retrofit callback rather than on this thread.
        suspendCoroutine<Unit> { cont ->
            val onResult : (SimpleResponse?, ServerError?) -> Unit = { response, error ->
                if (error != null) {
                    cont.resumeWithException(error)
                } else {
                    cont.resume(Unit)
                }
            }
            // The same Type is used to parse 200 payloads and is handed to addCall when the
            // session has expired.
            val type: Type = SimpleResponse::class.java
            // Retrofit does not send the request until enqueue is called below.
            val call = api.deleteNetville()
            try {
                try {
                    call.enqueue(object : Callback<SimpleResponse> {

                        // Network failures and exceptions raised while building or sending the
                        // request arrive here with no HTTP response. The message of t can be null.
                        override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                            onResult(null, ServerError(t.message, throwable = t))
                        }

                        // Every HTTP answer arrives here, including error codes. The answer is
                        // classified by response.code().
                        override fun onResponse(
                            call: Call<SimpleResponse>,
                            response: Response<SimpleResponse>
                        ) {
                            // These three values are assigned only in the HTTP_OK branch. They are
                            // vals, so each path there must set them exactly once.
                            val success: Boolean
                            val payload: JsonElement?
                            val dataType: DataType?
                            try {
                                when (response.code()) {

                                    HttpURLConnection.HTTP_OK -> {

                                        // If body() is null, success becomes false and payload and
                                        // dataType become null. The when then falls through to its
                                        // last branch, which reports a ServerError whose
                                        // statusCode is null.
                                        val simpleResponse = response.body()
                                        success = simpleResponse?.isSuccess ?: false
                                        payload = simpleResponse?.payload
                                        dataType = simpleResponse?.dataType

                                        // The branches are tried in order. If success is true, one
                                        // of the first two branches wins even when statusCode
                                        // equals ERR_INTERNAL or SLOWDOWN.
                                        when {
                                            success && payload != null -> {

                                                // This branch handles a payload that is present as a
                                                // JSON null. A missing payload goes to the success
                                                // && payload == null branch instead.
                                                if (payload.isJsonNull) {
                                                    if (dataType == DataType.NoData) {
                                                        NoData()
                                                        onResult(
                                                            null,
                                                            null
                                                        )
                                                        // The early return skips the Set-Cookie handling
                                                        // after the when. For example, an
                                                        // SSOOauthAuthorization answer with a JSON-null
                                                        // payload saves no cookies.
                                                        return
                                                    }

                                                    onResult(
                                                        SimpleResponse(
                                                            statusCode = StatusCode.OK.value
                                                        ),
                                                        null
                                                    )
                                                    return
                                                } else {
                                                    // Only the ActOffers and else branches call
                                                    // gson.fromJson, so only they can throw the
                                                    // JsonSyntaxException caught below.
                                                    try {

                                                        when (dataType) {

                                                            // The NewsArray payload is not parsed, and a fixed
                                                            // OK SimpleResponse is reported instead.
                                                            DataType.NewsArray -> onResult(
                                                                SimpleResponse(
                                                                    statusCode = StatusCode.OK.value
                                                                ),
                                                                null
                                                            )
                                                            DataType.Subscription, DataType.SSOOauthAuthorization -> {
                                                                // An AccountDataResponse is no SimpleResponse, and
                                                                // delete() passes no value on, so none is given.
                                                                onResult(
                                                                    null,
                                                                    null
                                                                )
                                                            }
                                                            // This parses the payload as a SimpleResponse
                                                            // through type. A payload that does not match throws
                                                            // JsonSyntaxException.
                                                            DataType.ActOffers -> onResult(
                                                                gson.fromJson(
                                                                    payload,
                                                                    type
                                                                ),
                                                                null
                                                            )
                                                            // This branch is reached only for a non-null payload
                                                            // tagged NoData. A JSON-null NoData payload is
                                                            // handled earlier.
                                                            DataType.NoData -> {
                                                                NoData()
                                                                onResult(
                                                                    null,
                                                                    null
                                                                )
                                                            }
                                                            else -> onResult(
                                                                gson.fromJson(
                                                                    payload,
                                                                    type
                                                                ),
                                                                null
                                                            )
                                                        }

                                                    } catch (e: JsonSyntaxException) {
                                                        // A payload that fails to parse is reported on the
                                                        // bus as a ServerErrorEvent and through onResult.
                                                        e.printStackTrace()
                                                        CoreDependencyFactory.bus.post(
                                                            ServerErrorEvent(
                                                                ServerError(e.message)
                                                            )
                                                        )
                                                        onResult(null, ServerError(e.message, throwable = e))
                                                    }
                                                }
                                            }
                                            // A successful answer without a payload counts as
                                            // success. Like the other early returns, it skips
                                            // cookie saving.
                                            success && payload == null -> {
                                                onResult(
                                                    SimpleResponse(
                                                        statusCode = StatusCode.OK.value
                                                    ),
                                                    null
                                                )
                                                return
                                            }
                                            // This is reached only when success is false. The
                                            // error carries the envelope's status code.
                                            simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value -> onResult(
                                                null,
                                                ServerError(statusCode = simpleResponse.statusCode)
                                            )
                                            // SLOWDOWN with a payload reports the parsed payload,
                                            // or a ServerError if parsing fails. SlowdownEvent is
                                            // posted after onResult in both cases. SLOWDOWN
                                            // without a payload falls to the else branch and
                                            // becomes a ServerError with the SLOWDOWN code.
                                            simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && payload != null -> {
                                                try {
                                                    onResult(
                                                        gson.fromJson(payload, type),
                                                        null
                                                    )
                                                } catch (e: JsonSyntaxException) {
                                                    e.printStackTrace()
                                                    onResult(null, ServerError(e.message, throwable = e))
                                                }

                                                CoreDependencyFactory.bus.post(SlowdownEvent())
                                            }
                                            else -> onResult(
                                                null,
                                                ServerError(statusCode = simpleResponse?.statusCode)
                                            )
                                        }

                                        // This runs after whichever branch above did not return
                                        // early, whether success was true or false. It stores
                                        // every Set-Cookie header value of the response through
                                        // CookieHandler.
                                        if (dataType == DataType.SSOOauthAuthorization) {
                                            val cookies = response
                                                .headers().values("Set-Cookie")

                                            CookieHandler.saveCookies(cookies)
                                        }

                                    }
                                    // These three codes have their error body parsed as a
                                    // ServerError. Any other non-200 code goes to the else branch,
                                    // which first checks for an OauthError envelope.
                                    HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN ->// authorization and server errors
                                    {

                                        // errorBody() belongs to non-2xx responses, and
                                        // body.string() reads it whole, so it is read only once
                                        // here.
                                        val body = response.errorBody()
                                        if (body != null) {
                                            // Gson returns null for an empty body string. In that
                                            // case the error falls back to the HTTP reason phrase
                                            // from response.message().
                                            val e = gson.fromJson(
                                                body.string(),
                                                ServerError::class.java
                                            ) ?: ServerError(response.message())
                                            // Four GSV status codes, the missing-or-empty appsid
                                            // and deviceid fields and the missing or expired cache
                                            // record, are treated as a broken session. They log
                                            // out with the error and then fail the call with it.
                                            when (e.statusCode) {
                                                StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                                                StatusCode.GSV_EXPIRED_CACHERECORD.value,
                                                StatusCode.GSV_MISSING_CACHE_RECORD.value,
                                                StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                                    logout(e)
                                                    onResult(null, e)
                                                }
                                                StatusCode.GSV_EXPIRED_SESSION.value -> {

                                                    // replayed once the session has been refreshed
                                                    addCall(call, type, onResult)
                                                    // onResult is not called on this path. The coroutine
                                                    // stays suspended until something resumes it through
                                                    // the call that addCall queued before refreshSession
                                                    // was started.
                                                    SessionRefreshManager.refreshSession()
                                                }
                                                else -> onResult(null, e)
                                            }


                                        } else {
                                            // With no error body, the only detail left is the HTTP
                                            // reason phrase.
                                            onResult(null, ServerError(response.message()))
                                        }
                                    }
                                    else -> {

                                        // For codes outside 200, 401, 403 and 500, the body is
                                        // first checked for an OauthError envelope and otherwise
                                        // parsed as a ServerError.
                                        val body = response.errorBody()
                                        if (body != null) {
                                            val stringObj = object :
                                                TypeToken<SimpleResponse>() {}.type

                                            // The body is read into bodyString once so the same
                                            // text can be parsed twice, first as SimpleResponse
                                            // and then as ServerError.
                                            val bodyString = body.string()
                                            // A new default Gson is used here rather than the
                                            // injected gson. If this parse throws, it is outside
                                            // the inner try and is handled by the catch around the
                                            // status-code switch.
                                            val simpleResponse: SimpleResponse? =
                                                Gson().fromJson(bodyString, stringObj)

                                            // An OauthError answer logs out and fails the call
                                            // with its status code.
                                            if(simpleResponse != null && simpleResponse?.dataType == DataType.OauthError){
                                                // Unlike the GSV branch, logout is called without
                                                // the error here.
                                                logout()
                                                onResult(null, ServerError(statusCode = simpleResponse?.statusCode))
                                            }else {
                                                // Only the ServerError parse is guarded by this try.
                                                try {

                                                    val errBody: ServerError?
                                                    errBody =
                                                        gson.fromJson(
                                                            bodyString,
                                                            ServerError::class.java
                                                        )

                                                    // A null result, for example from an empty body,
                                                    // falls back to the HTTP reason phrase.
                                                    onResult(null, errBody ?: ServerError(response.message()))

                                                } catch (e: JsonSyntaxException) {
                                                    // On this path the parse failure is printed and
                                                    // posted to the bus as a ServerErrorEvent.
                                                    e.printStackTrace()

                                                    CoreDependencyFactory.bus.post(
                                                        ServerErrorEvent(
                                                            ServerError(e.message)
                                                        )
                                                    )
                                                }
                                            }
                                        } else {
                                            // A non-2xx answer without an error body fails with
                                            // the HTTP reason phrase.
                                            onResult(null, ServerError(response.message()))
                                        }
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                // This catch covers Gson failures thrown anywhere in the
                                // status-code switch, such as the error-body parses that sit
                                // outside an inner try, and turns them into a ServerError that
                                // keeps the cause.
                                onResult(null, ServerError(e.message, throwable = e))
                            } catch (e: IllegalStateException) {
                                // IllegalStateException raised inside the switch is likewise
                                // turned into a failed call that keeps the cause.
                                onResult(null, ServerError(e.message, throwable = e))
                            }

                        }
                    })
                } catch (e: JsonSyntaxException) {
                    // These catches see only exceptions thrown synchronously by enqueue.
                    // Exceptions inside the callbacks happen later on another thread and are
                    // handled there.
                    onResult(null, ServerError(e.message, throwable = e))
                } catch (e: IllegalStateException) {
                    // Retrofit's enqueue throws IllegalStateException when the same Call has
                    // already been executed or enqueued.
                    onResult(null, ServerError(e.message, throwable = e))
                } catch (e: NullPointerException) {
                    onResult(null, ServerError(e.message, throwable = e))
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                onResult(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                // Unlike the inner catches, this error is created without the throwable, so only
                // the message survives.
                e.printStackTrace()
                onResult(null, ServerError(e.message))
            }
        }

    }
}
