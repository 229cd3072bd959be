/*
 * Handles the result of a confirm request made through Retrofit and turns it into a call of the
 * completion callback with either a parsed object or a ServerError, or into a bus event, a logout
 * or a session refresh. Network failures arrive in onFailure. HTTP replies arrive in onResponse,
 * which splits on status code and, for 200, on the envelope's success flag, payload and dataType.
 * Payloads and error bodies are parsed with the repository's Gson into the Type given at
 * construction. The stored call, type and completion are handed back to the repository when the
 * session has expired.
 */
package com.talrimex.mytelenor.genesys.core.repository

import retrofit2.Callback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Response

/**
 * ConfirmCallback is used to parse the response of the confirm call.
 */
class ConfirmCallback(
    private val completion: (responseObject: Any?, serverError: Any?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>
) :
    Callback<SimpleResponse> {
    /**
     * Each network failure becomes a ServerError carrying the exception message. The one exception
     * is UnknownHostException, which only posts NoInternetEvent and leaves the completion
     * uncalled.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {

        if (t is SocketTimeoutException) {
            completion(null, ServerError(t.message))
            return
        }

        // SocketTimeoutException and UnknownHostException are both IOException subclasses, so this
        // test must come before the IOException test. Otherwise a missing host would be reported
        // as a server error instead of a NoInternetEvent.
        if (t is UnknownHostException) {
            CoreDependencyFactory.bus.post(NoInternetEvent(t))
            return
        }

        if (t is IOException) {
            completion(null, ServerError(t.message))
            return
        }
        completion(null, ServerError(t.message))

    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {

        try {

            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val data = response.body()
                    // The body and its fields are nullable, so success is a Boolean?. Comparing it
                    // with true sends a null body to the failure branch; for example, a 200 with
                    // no body ends as a ServerError with a null statusCode.
                    val success = data?.isSuccess
                    val payload = data?.payload
                    val dataType = data?.dataType
                    val loginMethod = data?.loginMethod
                    when {

                        success == true && payload != null -> {

                            when {
                                // A JSON null payload is still a non-null JsonElement, so it is
                                // checked explicitly and finishes with an empty result. The early
                                // returns here also skip the cookie step after this when.
                                payload.isJsonNull -> {
                                    when (dataType) {
                                        DataType.NoData -> {
                                            NoData()
                                            completion(null, null)
                                            return
                                        }
                                        else -> {
                                            SimpleResponse(statusCode = StatusCode.OK.value)
                                            completion(null, null)
                                            return
                                        }
                                    }

                                }
                                else -> {
                                    try {
                                        when (dataType) {
                                            DataType.NoData -> {
                                                SimpleResponse(statusCode = StatusCode.OK.value)
                                                completion(null, null)
                                            }

                                            // For these data types the given type must parse to
                                            // AccountDataEntity. The envelope's loginMethod and
                                            // openId are copied onto the entity before it is
                                            // delivered.
                                            DataType.ChargingOrderSync, DataType.PaymentSummerySync -> {
                                                val accountData =
                                                    repository.gson.fromJson(payload, type) as AccountDataEntity
                                                accountData.loginMethod = loginMethod
                                                accountData.openId =
                                                    data?.openId
                                                completion(accountData, null)
                                            }

                                            DataType.OttpAccount -> {
                                                completion(
                                                    repository.gson.fromJson(
                                                        payload,
                                                        type
                                                    ), null
                                                )
                                            }

                                            DataType.RedirectNeeded -> {
                                                NoData()
                                                completion(null, null)
                                            }

                                            else -> {
                                                completion(
                                                    repository.gson.fromJson(
                                                        payload,
                                                        type
                                                    ), null
                                                )
                                            }
                                        }
                                    } catch (e: JsonSyntaxException) {
                                        // A payload that does not match the type is reported
                                        // twice: as a ServerErrorEvent on the bus and as a
                                        // ServerError to the completion.
                                        e.printStackTrace()
                                        CoreDependencyFactory.bus.post(
                                            ServerErrorEvent(
                                                ServerError(
                                                    e.message
                                                )
                                            )
                                        )
                                        completion(null, ServerError(e.message))
                                    }
                                }
                            }
                        }

                        success == true && payload == null -> {
                            // successful response without payload: nothing is delivered
                        }

                        else -> {

                            // In the failure branch the envelope's statusCode picks the outcome,
                            // and an internal error becomes a ServerError with that code.
                            when {
                                data?.statusCode == StatusCode.ERR_INTERNAL.value -> {
                                    completion(
                                        null,
                                        ServerError(statusCode = data.statusCode)
                                    )
                                }

                                // A slowdown that still carries a payload is delivered as a normal
                                // result, and SlowdownEvent is then posted whether or not parsing
                                // worked. A slowdown without a payload falls through to the
                                // generic ServerError below.
                                data?.statusCode == StatusCode.SLOWDOWN.value && payload != null -> {
                                    try {
                                        completion(
                                            repository.gson.fromJson(
                                                payload,
                                                type
                                            ), null
                                        )
                                    } catch (e: JsonSyntaxException) {
                                        e.printStackTrace()
                                    }
                                    CoreDependencyFactory.bus.post(
                                        SlowdownEvent()
                                    )
                                }

                                else -> {
                                    completion(null, ServerError(statusCode = data?.statusCode))
                                }
                            }
                        }
                    }


                    when {
                        // Cookies from the Set-Cookie headers are saved for SSO authorization
                        // replies whatever the success branch decided, provided no earlier return
                        // has left the method.
                        dataType == DataType.SSOOauthAuthorization -> {
                            CookieHandler.saveCookies(response.headers().values("Set-Cookie"))
                        }
                    }
                }

                // For 500, 403 and 401 the error body is parsed as a ServerError, with the HTTP
                // message used as a fallback when Gson yields null. If there is no error body,
                // nothing is reported.
                HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_UNAUTHORIZED -> response.errorBody()?.let {

                    val serverError =
                        repository.gson.fromJson(
                            it.string(),
                            ServerError::class.java
                        ) ?: ServerError(response.message())
                    when (serverError.statusCode) {
                        StatusCode.GSV_EXPIRED_SESSION.value -> {
                            // An expired session does not report to the completion. Instead, this
                            // call, its type and its completion are queued in the repository
                            // first, and then a session refresh is started.
                            repository.addCall(this.call, type, completion)
                            SessionRefreshManager.refreshSession()
                        }
                        StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value,
                        StatusCode.GSV_MISSING_CACHE_RECORD.value,
                        StatusCode.GSV_EXPIRED_CACHERECORD.value,
                        StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value -> {
                            // These session-data errors log the user out with the error, and the
                            // completion is not called.
                            repository.logout(serverError)
                        }
                        else -> {
                            completion.invoke(null, serverError)
                        }
                    }
                }

                else -> {
                    // Other codes first read the error body's envelope. An OauthError dataType
                    // logs out and returns without calling the completion.
                    response.errorBody()?.let { errorBody ->
                        // the body can only be read once, so keep its text for both parses
                        val errorJson = errorBody.string()
                        // This local type shadows the constructor's type and applies only to the
                        // envelope parse.
                        val type: Type = ConfirmSimpleResponseToken().type
                        val simpleErrorResponse: SimpleResponse? = Gson().fromJson(errorJson, type)
                        if (simpleErrorResponse?.dataType == DataType.OauthError) {
                            repository.logout()
                            return
                        }
                        try {
                            completion.invoke(
                                null,
                                repository.gson.fromJson(
                                    errorJson,
                                    ServerError::class.java
                                )
                            )
                        } catch (e: JsonSyntaxException) {
                            // Unlike the payload case, a malformed error body here only posts the
                            // event; the completion is not called.
                            e.printStackTrace()
                            CoreDependencyFactory.bus.post(
                                ServerErrorEvent(
                                    ServerError(
                                        e.message
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }catch (e : JsonSyntaxException) {
            // Parse failures not handled above, such as a malformed 500/403/401 body or envelope,
            // end as a ServerError carrying the exception message, as does an
            // IllegalStateException.
            completion(null, ServerError(e.message))
        } catch (e : IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }

}
