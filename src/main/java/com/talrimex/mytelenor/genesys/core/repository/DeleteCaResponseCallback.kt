/*
 * Turns a Retrofit result for a SimpleResponse call into a call of the completion lambda, which
 * takes a parsed value and an error, or into bus events and repository actions. onFailure handles
 * transport errors. onResponse branches first on the HTTP code, then on the envelope's success
 * flag, status code and dataType, and parses payload into the given Type with the repository's
 * Gson. Some paths end without calling completion at all: a missing host, logout, a session
 * refresh and some parse failures.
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
 * The call is kept so the expired-session branch can hand it, with type and completion, back to
 * the repository.
 */
class DeleteCaResponseCallback (
    private val completion: (Any?, Any?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>
) : Callback<SimpleResponse> {
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // Every Throwable except UnknownHostException ends as completion(null, ServerError)
        // carrying the exception message.
        when (t) {
            is SocketTimeoutException -> completion(null, ServerError(t.message))
            is UnknownHostException -> {
                // Completion is not called here, so callers learn of a missing host only through
                // NoInternetEvent.
                CoreDependencyFactory.bus.post(NoInternetEvent(t))
                return
            }
            is IOException -> {
                completion(null, ServerError(t.message))
            }
            else -> {
                completion(null, ServerError(t.message))
            }
        }
    }

    override fun onResponse(
        call: Call<SimpleResponse>,
        response: Response<SimpleResponse>
    ) {
        try {
            val responseCode = response.code()
            when (responseCode) {
                HttpURLConnection.HTTP_OK -> {
                    val simpleResponse = response.body()
                    val isSuccess = simpleResponse?.isSuccess
                    val payload = simpleResponse?.payload
                    val responseType = simpleResponse?.dataType
                    val loginMethod = simpleResponse?.loginMethod
                    // Success needs isSuccess to be exactly true. A null body makes every field
                    // null, which falls through to the final else and completes with
                    // ServerError(statusCode = null).
                    if (isSuccess == true && payload != null) {
                        // A JSON null payload completes with (null, null) whatever the dataType
                        // is.
                        if (payload.isJsonNull) {
                            if (responseType == DataType.NoData) {
                                NoData()
                                completion(null, null)
                            } else {
                                SimpleResponse(statusCode = StatusCode.OK.value)
                                completion(null, null)
                            }
                            // Returning here also skips the Set-Cookie save below, even for
                            // SSOOauthAuthorization.
                            return
                        } else {
                            try {
                                when (responseType) {
                                    DataType.NoData -> {
                                        SimpleResponse(statusCode = StatusCode.OK.value)
                                        completion(null, null)
                                    }
                                    DataType.Default, DataType.AccountData -> {
                                        // loginMethod and openId are read from the envelope, not
                                        // from payload, and are copied onto the parsed entity.
                                        val data =
                                            repository.gson.fromJson(payload, type) as AccountDataEntity
                                        data.loginMethod = loginMethod
                                        data.openId = simpleResponse?.openId
                                        completion(data, null)
                                    }
                                    DataType.OauthAuth -> {
                                        completion(repository.gson.fromJson(payload, type), null)
                                    }
                                    DataType.SSOOauthAuthorization -> {

                                        // SSO authorization completes empty, and its cookies are
                                        // saved after this branching.
                                        NoData()
                                        completion(null, null)
                                    }
                                    else -> completion(repository.gson.fromJson(payload, type), null)
                                }
                            } catch (e: JsonSyntaxException) {
                                // A parse failure in this block posts ServerErrorEvent and never
                                // calls completion.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    } else if (isSuccess == true && payload == null) {
                        // A successful response without payload completes with (null, null).
                        completion(null, null)
                    } else if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                        completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                    } else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                        // Slowdown still delivers the parsed payload. SlowdownEvent is posted even
                        // when parsing failed.
                        try {
                            completion(repository.gson.fromJson(payload, type), null)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            completion(null, ServerError(e.message))
                        }
                        CoreDependencyFactory.bus.post(SlowdownEvent())
                    } else {
                        completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                    }
                    // This runs after whichever branch above completed, so cookies are saved even
                    // when the envelope reported failure.
                    if (simpleResponse?.dataType == DataType.SSOOauthAuthorization) {
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    // With a null error body, neither completion nor any event is triggered.
                    val errorResponse = response.errorBody()
                    if (errorResponse != null) {
                        // Gson returns null for an empty body, and then completion gets a
                        // ServerError built from the HTTP message.
                        val simpleResponseError =
                            repository.gson.fromJson(
                                errorResponse.string(),
                                ServerError::class.java
                            ) ?: return completion(null, ServerError(response.message()))
                        if (simpleResponseError.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value
                            || simpleResponseError.statusCode == StatusCode.GSV_EXPIRED_CACHERECORD.value
                            || simpleResponseError.statusCode == StatusCode.GSV_MISSING_CACHE_RECORD.value
                            || simpleResponseError.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value
                        ) {
                            // These codes end in logout, with no completion call.
                            repository.logout(simpleResponseError)
                        } else if (simpleResponseError.statusCode == StatusCode.GSV_EXPIRED_SESSION.value) {
                            // The call, type and completion go to the repository before the
                            // refresh starts, and completion is not called here.
                            repository.addCall(this.call, type, completion)
                            SessionRefreshManager.refreshSession()
                        } else completion(
                            null, simpleResponseError
                        )
                    }
                }
                else -> {
                    val errorResponse = response.errorBody()
                    if (errorResponse != null) {
                        val typeToken = DeleteCaResponseType()
                        val errorString = errorResponse.string()
                        val errorObject =
                            Gson().fromJson(errorString, typeToken.type) as SimpleResponse?

                        if (errorObject?.dataType == DataType.OauthError) {
                            // An OauthError body leads to logout, with no completion call.
                            repository.logout()
                        } else {
                            try {
                                completion(
                                    null,
                                    repository.gson.fromJson(
                                        errorString,
                                        ServerError::class.java
                                    )
                                )
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // Parse errors and IllegalStateException not caught earlier become completion(null,
            // ServerError) with the exception message.
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }
}
