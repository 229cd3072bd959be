/*
 * Turns the outcome of a login request into a call of the completion lambda, or into an event bus
 * post, a logout or a queued retry. onResponse first branches on the HTTP code. For 200 it reads
 * the SimpleResponse envelope and parses its payload with the repository's Gson into the given
 * type, choosing the path by dataType. For 500, 401 and 403 it reads a ServerError from the error
 * body and may log out or queue the original call behind a session refresh. Other codes are
 * checked for an OauthError envelope first, and onFailure maps transport exceptions to errors.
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
 * Standard callback class for doing account login request with common errors handling.
 */
class AccountLoginCallback(
    private val completion: (Any?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val originalCall: Call<SimpleResponse>
) : Callback<SimpleResponse> {

    /**
     * Some paths return without calling completion: a logout, an OauthError body, a missing error
     * body, or an unparseable error body on an unlisted code.
     */
    override fun onResponse(
        call: Call<SimpleResponse>,
        response: Response<SimpleResponse>
    ) {
        try {
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val simpleResponse = response.body()
                    // isSuccess is compared with true, so a missing body or a null flag counts as
                    // failure and falls to the status-code branch, where statusCode is then null
                    // as well.
                    val isSuccess = simpleResponse?.isSuccess
                    val payload = simpleResponse?.payload
                    val dataType = simpleResponse?.dataType
                    val loginMethod = simpleResponse?.loginMethod

                    // With isSuccess true, a payload that is JSON null gives (null, null) whatever
                    // the dataType is; only a real JSON value is parsed below.
                    if (isSuccess == true && payload != null) {
                        if(payload.isJsonNull) {
                            if(dataType == DataType.NoData) {
                                completion.invoke(null, null)
                            } else {
                                completion.invoke(null,null)
                            }
                        } else {
                            try {
                                when(dataType) {
                                    DataType.NoData -> completion.invoke(
                                        null,
                                        null
                                    )
                                    // loginMethod and openId come from the envelope, not the
                                    // payload, so they are copied onto the parsed entity before it
                                    // is handed on; Account is handled the same way.
                                    DataType.AccountData -> {
                                        val accountData =
                                            repository.gson.fromJson<AccountDataEntity>(
                                                payload,
                                                type
                                            )
                                        accountData.loginMethod = loginMethod
                                        accountData.openId = simpleResponse?.openId
                                        completion.invoke(accountData, null)
                                    }
                                    DataType.Account -> {
                                        val accountData =
                                            repository.gson.fromJson<AccountDataEntity>(
                                                payload,
                                                type
                                            )
                                        accountData.loginMethod = loginMethod
                                        accountData.openId = simpleResponse?.openId
                                        completion.invoke(accountData, null)
                                    }
                                    
                                    // Portfolio payloads are not parsed, and completion gets
                                    // (null, null).
                                    DataType.Portfolio -> completion.invoke(null, null)
                                    else -> {
                                        // Any other dataType, including null, parses the payload
                                        // into whatever type the caller passed.
                                        val data = repository.gson.fromJson<Any>(payload, type)
                                        completion.invoke(data, null)
                                    }
                                }
                            } catch (exception: JsonSyntaxException) {
                                // A malformed payload reaches completion as an error and is also
                                // reported through the bus.
                                exception.printStackTrace()
                                completion.invoke(null, ServerError(exception.message))
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(exception.message)))
                            }
                        }
                    } else if(isSuccess == true && payload == null) { completion.invoke(null, null) }
                    else {
                        when {
                            // ERR_INTERNAL yields an error that carries only the status code and
                            // no message.
                            simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value -> completion.invoke(
                                null, ServerError(
                                    statusCode = simpleResponse.statusCode
                                )
                            )
                            // A slowdown that has a payload still delivers the parsed data with no
                            // error. SlowdownEvent is posted after the parse, whether the parse
                            // succeeded or not. A slowdown without a payload falls to the generic
                            // error below.
                            simpleResponse?.statusCode ==  StatusCode.SLOWDOWN.value && payload != null -> {
                                try {
                                    val data = repository.gson.fromJson<Any>(payload, type)
                                    completion.invoke(data, null)
                                } catch (exception: JsonSyntaxException) {
                                    exception.printStackTrace()
                                    completion.invoke(null, ServerError(exception.message))
                                }
                                CoreDependencyFactory.bus.post(SlowdownEvent())
                            }
                            else -> completion.invoke(
                                null, ServerError(
                                    statusCode = simpleResponse?.statusCode
                                )
                            )
                        }
                    }

                    // This check runs after completion for every 200 response, so the Set-Cookie
                    // headers of an SSOOauthAuthorization response are saved only after the caller
                    // has been notified.
                    if(dataType == DataType.SSOOauthAuthorization) {
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }
                HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                    response.errorBody()?.let {
                        // Gson returns null for an empty body, and in that case the HTTP status
                        // message becomes the error text.
                        val serverError = repository.gson.fromJson(it.string(), ServerError::class.java)
                            ?: ServerError(response.message())
                        when(serverError.statusCode) {
                            // These four session-record codes end in a logout, and completion is
                            // not called.
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value ->
                                repository.logout(serverError)
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // An expired session does not report the error. The original call
                                // is queued in the repository with its type and completion, and
                                // then a session refresh is started.
                                repository.addCall(originalCall, type, completion)
                                SessionRefreshManager.refreshSession()
                            }
                            else -> completion.invoke(null, serverError)
                        }
                    }
                }
                else -> {
                    response.errorBody()?.let {
                        // The body can be read only once, so it is kept for both parses
                        val errorBody = it.string()
                        // A fresh Gson parses the body into the envelope type only to check for
                        // OauthError. That case logs out and returns from onResponse without
                        // calling completion.
                        val simpleResponse = Gson().fromJson<SimpleResponse>(errorBody,
                            object : TypeToken<SimpleResponse>() {}.type)
                        if(simpleResponse?.dataType == DataType.OauthError ) {
                            repository.logout()
                            return
                        }
                        try {
                            val serverError = repository.gson.fromJson(errorBody, ServerError::class.java)
                            completion.invoke(null, serverError)
                        } catch (exception: JsonSyntaxException) {
                            exception.printStackTrace()
                            // If the body is not a valid ServerError, the failure is only posted
                            // to the bus, and completion is not called.
                            CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(exception.message)))
                        }

                    }
                }
            }
        } catch (exception: JsonSyntaxException) {
            // Parse errors that escape the inner handlers, such as those from the error-body reads
            // above, become a ServerError with the exception message. Other exception types
            // propagate out of onResponse.
            completion.invoke(null, ServerError(exception.message))
        } catch (exception: IllegalStateException) {
            completion.invoke(null, ServerError(exception.message))
        }
    }

    override fun onFailure(
        call: Call<SimpleResponse>,
        t: Throwable
    ) {
        // SocketTimeoutException and UnknownHostException are IOException subclasses, so they must
        // be matched before the IOException branch. An unknown host only posts NoInternetEvent and
        // leaves completion uncalled; every other failure reaches completion with the throwable's
        // message.
        when (t) {
            is SocketTimeoutException -> completion.invoke(null, ServerError(t.message))
            is UnknownHostException -> {
                CoreDependencyFactory.bus.post(NoInternetEvent(t))
            }
            is IOException -> completion.invoke(null, ServerError(t.message))
            else -> completion.invoke(null, ServerError(t.message))
        }

    }
}
