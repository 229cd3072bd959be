/*
 * Turns a Retrofit call whose body is a SimpleResponse envelope into a typed result or a
 * ServerError, passed to the completion callback. onFailure maps transport errors. onResponse
 * branches on the HTTP status, then on the envelope's success flag, status code and data type, and
 * parses the payload into the target Type with the repository's Gson. Some session status codes
 * log out instead of completing. An expired session queues the original call and completion on the
 * repository and starts a session refresh. NoInternet, parse-error and slowdown events are posted
 * on the shared bus.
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
 * T is the result type the completion expects, and type must describe T for Gson. call is kept so
 * it can be queued for replay after a session refresh.
 */
class SetPrimaryNumberCallback<T : Any>(
    private val completion: (T?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>,
) : Callback<SimpleResponse> {

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        when (t) {
            is SocketTimeoutException -> {
                completion.invoke(
                    null,
                    ServerError(t.message)
                )
            }
            is UnknownHostException -> {
                // An unknown host posts a NoInternetEvent and does not invoke completion, so the
                // caller gets no callback in this case.
                CoreDependencyFactory.bus.post(NoInternetEvent(t))
            }
            is IOException -> completion.invoke(
                null,
                ServerError(t.message)
            )
            else -> completion.invoke(
                null,
                ServerError(t.message)
            )
        }
    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        // Gson parse errors and IllegalStateException thrown anywhere below end in a ServerError
        // that carries the exception message.
        try {
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val res = response.body()
                    val success = res?.isSuccess
                    val payload = res?.payload
                    val type = res?.dataType
                    val loginMethod = res?.loginMethod
                    // A success with a payload goes through data-type parsing, and a success
                    // without a payload completes empty. Anything else is handled as an error
                    // status.
                    if (success == true && payload != null) {
                        // A JSON null payload completes with no result and no error, whatever the
                        // data type.
                        if (payload.isJsonNull) {
                            if (type == DataType.NoData) {
                                completion.invoke(null, null)
                            } else {
                                completion.invoke(null, null)
                            }
                            return
                        }
                        try {
                            // A null data type falls to the else branch and is parsed like
                            // SuccessWithResponse. SimpleResponseWithData and Successful ignore
                            // the payload.
                            when (type) {
                                DataType.SuccessWithResponse -> {
                                    completion.invoke(
                                        repository.gson.fromJson(
                                            payload,
                                            this.type
                                        ), null
                                    )
                                }
                                DataType.SimpleResponseWithData -> {
                                    completion.invoke(null, null)
                                }
                                DataType.AccountData, DataType.UpgradeCustomerType -> {
                                    // These data types require T to be AccountDataEntity. The
                                    // envelope's loginMethod and openId are copied onto the parsed
                                    // entity before completion.
                                    val accountDataEntity = repository.gson.fromJson<T>(payload, this.type)
                                    (accountDataEntity as AccountDataEntity).apply {
                                        this.loginMethod = loginMethod
                                        openId = res?.openId
                                    }
                                    completion.invoke(accountDataEntity, null)
                                }
                                DataType.Successful -> {
                                    completion.invoke(null, null)
                                }
                                else -> {
                                    completion.invoke(
                                        repository.gson.fromJson(
                                            payload,
                                            this.type
                                        ), null
                                    )
                                }
                            }
                        } catch (parserError: JsonSyntaxException) {
                            // A parse failure here both posts a ServerErrorEvent and completes
                            // with the same message.
                            parserError.printStackTrace()
                            CoreDependencyFactory.bus.post(
                                ServerErrorEvent(
                                    ServerError(
                                        parserError.message
                                    )
                                )
                            )
                            completion.invoke(null, ServerError(parserError.message))
                        }
                    } else if (success == true) {
                        completion.invoke(null, null)
                    } else {
                        // ERR_INTERNAL and unmatched status codes both complete with a ServerError
                        // holding only the status code. SLOWDOWN with a payload still delivers the
                        // parsed payload as a result.
                        if (res?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            completion.invoke(
                                null,
                                ServerError(null, res?.statusCode)
                            )
                        } else if (res?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                            try {
                                completion.invoke(repository.gson.fromJson(payload, this.type), null)
                            } catch (parserError: JsonSyntaxException) {
                                parserError.printStackTrace()
                                completion.invoke(null, ServerError(parserError.message))
                            }
                            // The SlowdownEvent is posted after completion, whether or not parsing
                            // succeeded.
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        } else {
                            completion.invoke(
                                null,
                                ServerError(null, res?.statusCode)
                            )
                        }
                    }
                    // Runs after every envelope branch except the JSON-null return, so SSO
                    // authorisation responses store their Set-Cookie headers even when the
                    // envelope reports failure.
                    if (type == DataType.SSOOauthAuthorization) {
                        CookieHandler.saveCookies(response.headers().values("Set-Cookie"))
                    }
                    return
                }
                // For these statuses the error body is parsed as a ServerError. A null error body
                // returns without invoking completion.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    val errorBody = response.errorBody()
                    errorBody?.let {
                        // Falls back to the HTTP message when Gson returns null, for example when
                        // the body is empty.
                        val serverError = repository.gson.fromJson(
                            errorBody.string(),
                            ServerError::class.java
                        ) ?: ServerError(response.message())
                        when (serverError.statusCode) {
                            // These status codes log out with the error and do not invoke
                            // completion.
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                            StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value,
                            StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> repository.logout(
                                serverError
                            )
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // Queue the call so it is replayed once the session has been refreshed
                                repository.addCall(this.call, this.type, this.completion)
                                SessionRefreshManager.refreshSession()
                            }
                            else -> { completion.invoke(null, serverError) }
                        }
                    }
                    return
                }
                else -> {
                    // Other HTTP statuses read the error body first as an envelope. An OauthError
                    // data type logs out without completing. Otherwise the same text is parsed as
                    // a ServerError.
                    val errorBody = response.errorBody()
                    errorBody?.let {
                        // The body can be read only once, so keep its text for both parses
                        val errorText = errorBody.string()
                        val dataType = object : TypeToken<SimpleResponse>() {}.type
                        // Parsed with a new default Gson instance rather than the repository's
                        // configured one.
                        val responseError = Gson().fromJson<SimpleResponse>(errorText, dataType)
                        if (responseError?.dataType == DataType.OauthError) {
                            repository.logout()
                        } else {
                            try {
                                completion.invoke(
                                    null,
                                    repository.gson.fromJson(errorText, ServerError::class.java)
                                )
                            } catch (parserError: JsonSyntaxException) {
                                // On a parse error here the ServerErrorEvent is posted, but
                                // completion is not invoked.
                                parserError.printStackTrace()
                                CoreDependencyFactory.bus.post(
                                    ServerErrorEvent(
                                        ServerError(
                                            parserError.message
                                        )
                                    )
                                )
                            }
                        }
                    }
                    return
                }
            }
        } catch (parserError: JsonSyntaxException) {
            completion.invoke(
                null,
                ServerError(parserError.message)
            )
        } catch (parserError: IllegalStateException) {
            completion.invoke(
                null,
                ServerError(parserError.message)
            )
        }
    }
}
