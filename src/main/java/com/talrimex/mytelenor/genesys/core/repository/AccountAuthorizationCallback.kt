/*
 * Turns the outcome of a Retrofit call that returns a SimpleResponse envelope into one of these: a
 * call to completion, an event posted on the shared bus, a logout, or a session refresh. onFailure
 * maps transport exceptions. onResponse branches first on the HTTP status, then on the envelope's
 * isSuccess flag, payload, dataType and statusCode. Payloads are deserialized with the
 * repository's Gson into the Type given at construction. For an expired session, the call, type
 * and completion go back to the repository before the refresh starts. For SSO OAuth authorization
 * replies, the Set-Cookie headers are stored.
 */
package com.talrimex.mytelenor.genesys.core.repository

import retrofit2.Callback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.AccountAuthorizationResponse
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

class AccountAuthorizationCallback(
    private val completion: (AccountAuthorizationResponse?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>
) : Callback<SimpleResponse> {


    /**
     * Timeouts and other I/O failures reach completion with only the exception message as the
     * error. An unknown host posts NoInternetEvent instead.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // UnknownHostException is a subclass of IOException, so its case must come before the
        // IOException case or the event would never be posted. In that case completion is not
        // called.
        when (t) {
            is SocketTimeoutException -> {
                completion(null, ServerError(t.message)); return
            }
            is UnknownHostException -> CoreDependencyFactory.bus.post(NoInternetEvent(t))
            is IOException -> {
                completion(null, ServerError(t.message)); return
            }
            else -> completion(null, ServerError(t.message))
        }
    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            // 200 reads the envelope body. 401, 500 and 403 read a ServerError from the error
            // body. Any other status reads the error body as a SimpleResponse first.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val simpleResponse = response.body()
                    val isSuccess = simpleResponse?.isSuccess
                    val payload = simpleResponse?.payload
                    val dataType = simpleResponse?.dataType
                    val loginMethod = simpleResponse?.loginMethod

                    // There are three outcomes: success with a payload, success without one, and
                    // everything else. A missing body makes isSuccess null, so it falls into the
                    // last case.
                    when {
                        (isSuccess == true && payload != null) -> {
                            // A JSON null payload counts as no data, so completion gets two nulls.
                            // The early returns here also skip the cookie step below.
                            if (payload.isJsonNull) {
                                if (dataType == DataType.NoData) {
                                    NoData()
                                    completion(null, null)
                                    return
                                }
                                SimpleResponse(false, null, null, null, StatusCode.OK.value, null, null, null)
                                completion(null, null)
                                return
                            } else {
                                try {
                                    when (dataType) {
                                        DataType.NoData -> {
                                            SimpleResponse(false, null, null, null, StatusCode.OK.value, null, null, null)
                                            completion(null, null)
                                        }
                                        DataType.Account -> {
                                            // type must deserialize to an AccountDataEntity that
                                            // is also an AccountAuthorizationResponse. A
                                            // ClassCastException from these casts is caught by
                                            // neither catch clause.
                                            val account = repository.gson.fromJson<Any>(payload, this.type) as AccountDataEntity
                                            account.loginMethod = loginMethod
                                            // simpleResponse cannot be null here, because payload
                                            // was read from it and checked to be non-null.
                                            account.openId = simpleResponse!!.openId
                                            completion(account as AccountAuthorizationResponse, null)
                                        }
                                        DataType.OAuthTokens -> {
                                            completion(repository.gson.fromJson(payload, this.type), null)
                                        }
                                        DataType.DeleteAccount -> {
                                            NoData()
                                            completion(null, null)
                                        }
                                        else -> completion(repository.gson.fromJson(payload, this.type), null)
                                    }
                                } catch (e: JsonSyntaxException) {
                                    // Malformed payload JSON is posted as a ServerErrorEvent
                                    // instead of reaching completion. The cookie step after the
                                    // outer when still runs.
                                    e.printStackTrace()
                                    CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                }
                            }
                        }
                        (isSuccess == true && payload == null) -> {
                            // successful response without payload: completion with no data
                            completion(null, null)
                        }
                        else -> {
                            // Reached when isSuccess is false or null. For example, a null body
                            // gives a ServerError whose statusCode is null, through the last case.
                            when {
                                simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value -> {
                                    completion(null, ServerError(statusCode = simpleResponse.statusCode))
                                }
                                // A slowdown reply still delivers its payload as a result. The
                                // SlowdownEvent is posted whether or not parsing succeeded.
                                simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && payload != null -> {
                                    try {
                                        completion(repository.gson.fromJson(payload, this.type), null)
                                    } catch (e: JsonSyntaxException) {
                                        e.printStackTrace()
                                    }

                                    CoreDependencyFactory.bus.post(SlowdownEvent())
                                }
                                else -> {
                                    completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                                }
                            }
                        }
                    }

                    // Runs after every 200 outcome except the JSON-null payload returns, so
                    // cookies are saved even when parsing failed or an error was reported.
                    if (dataType == DataType.SSOOauthAuthorization) {
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                    return

                }
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    val errorBody = response.errorBody()
                    errorBody?.let {
                        // Gson returns null for an empty body, so the HTTP reason phrase then
                        // becomes the message. A malformed body throws and is handled by the outer
                        // catch.
                        val serverError = repository.gson.fromJson(errorBody.string(), ServerError::class.java)
                            ?: ServerError(response.message())
                        when (serverError.statusCode) {
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                // Missing or expired GSV identification fields end the session
                                // through the repository, and completion is not called.
                                repository.logout(serverError)
                                return
                            }
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // The call is registered with the repository before the refresh
                                // starts. completion is not invoked here.
                                repository.addCall(this.call, type, completion)
                                SessionRefreshManager.refreshSession()
                                return
                            }
                            else -> {
                                completion(null, serverError)
                            }
                        }
                    }
                    return
                }
                else -> {
                    val errorBody = response.errorBody()
                    errorBody?.let {
                        val textType = object : TypeToken<SimpleResponse>() {}.type
                        // the body can be consumed only once, so it is read a single time
                        val bodyText = it.string()
                        // A separate Gson instance is used only to check for an OAuth error, which
                        // triggers logout without calling completion.
                        val simpleResponse = Gson().fromJson<SimpleResponse>(bodyText, textType)
                        if (simpleResponse?.dataType == DataType.OauthError) {
                            repository.logout()
                            return
                        }
                        try {
                            // The same text is parsed a second time, as a ServerError. JSON errors
                            // from this parse become a ServerErrorEvent instead of a completion
                            // call.
                            val serverError = repository.gson.fromJson(bodyText, ServerError::class.java)
                            completion(null, serverError)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                        }
                    }
                    return
                }
            }
        } catch (e: JsonSyntaxException) {
            // Parsing failures not caught inside a branch, such as the ServerError read for 401,
            // 500 and 403, reach completion with the exception message.
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }
}
