/*
 * Turns the Retrofit outcome of a SimpleResponse call into one completion(result, error) callback
 * or an event on the core bus. onFailure maps transport exceptions, while onResponse branches on
 * the HTTP code, then on the envelope's success flag, payload, status code and data type, parsing
 * the payload with repository.gson into the supplied type. GSV session errors go back to the
 * repository, either as a logout or as a re-queue of the retained call before a session refresh.
 * For SSOOauthAuthorization envelopes, Set-Cookie headers are saved after completion has run.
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
 * completion receives either a parsed result or a ServerError, and type is the target of every
 * payload parse. The constructor's call is the one re-queued on an expired session, not the call
 * argument passed to the overrides.
 */
class SetNotificationNumberCallback(
    private val completion: (Any?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>
) : Callback<SimpleResponse> {
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // Timeouts and other I/O errors are reported through completion with the throwable's
        // message and no result. An unknown host posts NoInternetEvent instead.
        when (t) {
            is SocketTimeoutException -> {
                completion.invoke(null, ServerError(t.message))
            }
            is UnknownHostException -> {
                CoreDependencyFactory.bus.post(NoInternetEvent(t))
            }
            is IOException -> {
                completion.invoke(null, ServerError(t.message))
            }
            else -> {
                completion.invoke(null, ServerError(t.message))
            }
        }
    }

    override fun onResponse(
        call: Call<SimpleResponse>,
        response: Response<SimpleResponse>
    ) {
        // The outer try catches a JsonSyntaxException or IllegalStateException that no inner
        // handler caught, such as one from parsing the error body for 401, 403 or 500. It turns
        // the exception into completion(null, ServerError(message)).
        try {
            when (response.code()) {
                // Only a 200 reads body(). A null body leaves isSuccess and payload null, so
                // neither success branch matches and the status-code checks decide the outcome.
                HttpURLConnection.HTTP_OK -> {
                    val responseObject = response.body()
                    val isSuccess = responseObject?.isSuccess
                    val payload = responseObject?.payload
                    if (responseObject?.isSuccess == true && payload != null) {
                        // A JSON null payload yields no data
                        if (payload.isJsonNull) {
                            completion.invoke(null, null)
                            return
                        }
                        try {
                            // The envelope's dataType picks the result. NoData and SSOError
                            // complete with no result and no error, the two SSO authorization
                            // types are cast to AccountDataEntity, and any other type is returned
                            // as parsed.
                            when (responseObject.dataType) {
                                DataType.NoData -> {
                                    completion.invoke(null, null)
                                }
                                DataType.SSOOauthAuthorization,
                                DataType.SSOAuthorization -> {
                                    // loginMethod and openId are taken from the envelope, not the
                                    // payload, and copied onto the parsed entity before it is
                                    // delivered. The cast expects type to resolve to
                                    // AccountDataEntity.
                                    completion.invoke(
                                        (repository.gson.fromJson(
                                            payload,
                                            type
                                        ) as AccountDataEntity).apply {
                                            loginMethod = responseObject.loginMethod
                                            openId = responseObject.openId
                                        },
                                        null
                                    )
                                }
                                DataType.SSOError -> {
                                    completion.invoke(null, null)
                                }
                                else -> {
                                    completion.invoke(
                                        repository.gson.fromJson(
                                            payload,
                                            type
                                        ), null
                                    )
                                }
                            }
                        } catch (e: JsonSyntaxException) {
                            // A malformed payload is printed and reported as a ServerErrorEvent on
                            // the bus rather than through completion.
                            e.printStackTrace()
                            CoreDependencyFactory.bus.post(
                                ServerErrorEvent(
                                    ServerError(
                                        e.message
                                    )
                                )
                            )
                        }
                    } else if (isSuccess == true && payload == null) {
                        // A success without a payload completes with (null, null).
                        completion.invoke(null, null)
                    } else if (responseObject?.statusCode == StatusCode.ERR_INTERNAL.value) {
                        // An unsuccessful envelope with ERR_INTERNAL becomes a ServerError that
                        // carries only the status code.
                        completion.invoke(
                            null, ServerError(
                                null,
                                responseObject.statusCode
                            )
                        )
                    } else {
                        // SLOWDOWN with a payload still delivers the parsed result, and
                        // SlowdownEvent is posted afterwards whether or not the parse succeeded.
                        // SLOWDOWN without a payload falls to the generic status-code error.
                        if (responseObject?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                            try {
                                completion.invoke(
                                    repository.gson.fromJson(
                                        payload,
                                        type
                                    ), null
                                )
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        } else {
                            completion.invoke(
                                null, ServerError(
                                    null,
                                    responseObject?.statusCode
                                )
                            )
                        }
                    }
                    // This runs after whichever branch above has completed, so cookies from an
                    // SSOOauthAuthorization envelope are saved even when isSuccess is false.
                    if (responseObject?.dataType == DataType.SSOOauthAuthorization) {
                        response.headers().values("Set-Cookie").let { cookies ->
                            CookieHandler.saveCookies(cookies)
                        }
                    }
                }
                // For these three codes, the statusCode of the ServerError in the error body
                // chooses between logout, retry after refresh, or handing the error to completion.
                // If parsing yields null, a ServerError built from the HTTP message is used.
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    // GSV validation error
                    response.errorBody()?.let { body ->
                        val serverError =
                            repository.gson.fromJson(body.string(), ServerError::class.java) ?: ServerError(response.message())
                        when (serverError.statusCode) {
                            // These four GSV codes call repository.logout(serverError) instead of
                            // completion.
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                            StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value,
                            StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                repository.logout(serverError)
                            }
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // The retained call is registered with its type and completion
                                // before refreshSession() starts, so it is already queued in the
                                // repository when the refresh begins. completion is not invoked
                                // here.
                                repository.addCall(this.call, type, completion)
                                SessionRefreshManager.refreshSession()
                            }
                            else -> completion.invoke(null, serverError)
                        }
                    }
                }
                else -> {
                    // Any other HTTP code is handled only when an error body is present.
                    response.errorBody()?.let { body ->
                        // The body can only be read once, so both parses use the same text
                        val errorJson = body.string()
                        // This parse uses a fresh Gson instance, not repository.gson. Malformed
                        // text throws here and reaches the outer catch, which completes with the
                        // exception's message.
                        val simpleResponse =
                            Gson().fromJson<SimpleResponse>(
                                errorJson,
                                object : TypeToken<SimpleResponse>() {}.type
                            )
                        // An OauthError data type calls repository.logout() in place of
                        // completion. Otherwise the same text is parsed as a ServerError and given
                        // to completion.
                        if (simpleResponse?.dataType == DataType.OauthError) {
                            repository.logout()
                        } else {
                            try {
                                completion.invoke(
                                    null,
                                    repository.gson.fromJson(
                                        errorJson,
                                        ServerError::class.java
                                    )
                                )
                            } catch (e: JsonSyntaxException) {
                                // A failed ServerError parse is printed and posted as a
                                // ServerErrorEvent instead of reaching completion.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            completion.invoke(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion.invoke(null, ServerError(e.message))
        }
    }
}
