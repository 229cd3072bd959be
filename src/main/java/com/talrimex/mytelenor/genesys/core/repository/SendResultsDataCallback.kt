/*
 * Turns the Retrofit outcome of a speedtest-results send into a completion(result, error) call, a
 * bus event, a logout or a session refresh. onFailure sorts transport errors, and onResponse
 * branches on the HTTP code. A 200 is read as a SimpleResponse envelope whose payload is parsed
 * with repository.gson into type, and a successful envelope without a payload completes with
 * nothing. 401, 403 and 500 parse the error body as a ServerError and act by statusCode, while
 * other codes first check the error body for an OauthError envelope. Uncaught parse and state
 * errors end in the outer catch as a ServerError.
 */
package com.talrimex.mytelenor.genesys.core.repository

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
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestResult
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * call is kept so that an expired session can pass it back to repository; type is the Gson target
 * for payloads.
 */
class SendResultsDataCallback(
    private val completion: (SendSpeedtestResult?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>
) : Callback<SimpleResponse> {

    /**
     * Only UnknownHostException skips completion, posting a NoInternetEvent instead; every other
     * throwable reaches completion as a ServerError with its message.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        when (t) {
            is SocketTimeoutException -> {
                completion(null, ServerError(t.message))
            }
            is UnknownHostException -> {
                CoreDependencyFactory.bus.post(NoInternetEvent(t))
            }
            is IOException -> {
                completion(null, ServerError(t.message))
            }
            else -> {
                completion(null, ServerError(t.message))
            }
        }
    }

    /**
     * Retrofit leaves body() null for non-2xx codes, so the envelope is read only for 200, and the
     * other codes use errorBody.
     */
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            val responseCode = response.code()
            when (responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val body = response.body()
                    val isSuccess = body?.isSuccess
                    val payload = body?.payload
                    val dataType = body?.dataType
                    val loginMethod = body?.loginMethod
                    // A JSON null payload completes with (null, null) whatever its dataType.
                    if (isSuccess == true && payload != null) {
                        if (payload.isJsonNull) {
                            if (dataType == DataType.NoData) {
                                NoData()
                                completion(null, null)
                            } else {
                                SimpleResponse(
                                    statusCode = StatusCode.OK.value
                                )
                                completion(null, null)
                            }
                            // Returning here also skips the SSOOauthAuthorization cookie step
                            // below.
                            return
                        } else {
                            try {
                                // Speedtest and NoData complete with (null, null); Login, PinLogin
                                // and every other dataType, null included, parse payload into
                                // type.
                                when (dataType) {
                                    DataType.Speedtest -> {
                                        SimpleResponse(
                                            statusCode = StatusCode.OK.value
                                        )
                                        completion(null, null)
                                    }
                                    DataType.Login, DataType.PinLogin -> {
                                        // The parse result is cast to AccountDataEntity and gets
                                        // loginMethod and openId from the envelope; body!! holds
                                        // because payload was read from a non-null body.
                                        val gsonData =
                                            repository.gson.fromJson<Any?>(
                                                payload,
                                                type
                                            ) as AccountDataEntity
                                        gsonData.loginMethod = loginMethod
                                        gsonData.openId = body!!.openId
                                        completion(gsonData as SendSpeedtestResult, null)
                                    }
                                    DataType.NoData -> {
                                        NoData()
                                        completion(null, null)
                                    }
                                    else -> {
                                        completion(repository.gson.fromJson(payload, type), null)
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                // On a parse failure completion gets the error, which also goes
                                // out as a ServerErrorEvent.
                                e.printStackTrace()
                                CoreDependencyFactory.bus
                                    .post(ServerErrorEvent(ServerError(e.message)))
                                completion(null, ServerError(e.message))
                            }
                        }
                    } else if (isSuccess != true || payload != null) {
                        if (body?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            completion(null, ServerError(statusCode = body?.statusCode))
                        } else if (body?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                            try {
                                completion(repository.gson.fromJson(payload, type), null)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                completion(null, ServerError(e.message))
                            }
                            CoreDependencyFactory.bus
                                .post(SlowdownEvent())
                        } else {
                            // Any other statusCode, or SLOWDOWN without a payload, becomes a
                            // ServerError carrying only that code.
                            completion(null, ServerError(statusCode = body?.statusCode))
                        }
                    } else {
                        // A success without a payload completes with (null, null).
                        completion(null, null)
                    }

                    // Runs after whichever path above finished, so the cookies reach CookieHandler
                    // even when completion received an error.
                    if (dataType == DataType.SSOOauthAuthorization) {
                        // values returns every Set-Cookie header, so several cookies from one
                        // response are passed on together.
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    // Without an error body these codes report nothing.
                    val responseError = response.errorBody()
                    if (responseError != null) {
                        // An unparsable body throws to the outer catch; a null parse result falls
                        // back to the HTTP status message.
                        val serverError = repository.gson.fromJson(
                            responseError.string(),
                            ServerError::class.java
                        ) ?: ServerError(response.message())
                        // Session errors log out; an expired session is refreshed after the call is handed back
                        when (serverError.statusCode) {
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                            StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value,
                            StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                // These statuses log out with the error and do not call
                                // completion.
                                repository.logout(serverError)
                            }
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                repository.addCall(this.call, type, completion)
                                SessionRefreshManager.refreshSession()
                            }
                            else -> {
                                completion(null, serverError)
                            }
                        }
                    }
                }
                else -> {
                    val responseError = response.errorBody()
                    if (responseError != null) {
                        // The body can be read only once, so both parses use the same text
                        val errorJson = responseError.string()
                        // The token describes a nullable SimpleResponse, parsed with a plain Gson
                        // rather than repository.gson.
                        val dataType = SendResultsDataResponseType().type
                        val simpleResponse: SimpleResponse? =
                            Gson().fromJson(errorJson, dataType)
                        // An OauthError envelope logs out with no argument and does not call
                        // completion.
                        if (simpleResponse?.dataType == DataType.OauthError) {
                            repository.logout()
                        } else {
                            try {
                                // The fallback means completion always gets a non-null error on
                                // this path.
                                val serverError = repository.gson.fromJson(
                                    errorJson,
                                    ServerError::class.java
                                ) ?: ServerError(response.message())
                                completion(null, serverError)
                            } catch (e: JsonSyntaxException) {
                                // A parse failure here is logged and posted as an event, but it
                                // never reaches completion.
                                e.printStackTrace()
                                CoreDependencyFactory.bus
                                    .post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }
}
