/*
 * Turns the Retrofit result of a SimpleResponse call into one completion(data, error) callback, or
 * into bus events, a logout or a session refresh instead. onFailure splits network failures from
 * the rest. onResponse branches on the HTTP code. A 200 unpacks the SimpleResponse envelope by its
 * dataType and decodes the payload into type with the repository's Gson. A 500, 401 or 403 reads a
 * ServerError body and may log out or queue the call for a session refresh. Any other code checks
 * for an OAuth error before reporting. Some paths never call completion.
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
 * call is kept so that an expired-session response can hand the original request back to the
 * repository. type is the Gson target for payloads.
 */
class RegisterAccountCallback(
    private val completion: (Any?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>
) :
    Callback<SimpleResponse> {

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // UnknownHostException is an IOException, so it has to be checked first
        if (t is UnknownHostException) {
            // completion is not called for an unknown host, so only bus subscribers learn of this
            // failure.
            CoreDependencyFactory.bus.post(NoInternetEvent(t))
        } else if (t is SocketTimeoutException || t is IOException) {
            completion(null, ServerError(t.message))
        } else {
            completion(null, ServerError(t.message))
        }
    }


    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {

        try {

            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val simpleResponse: SimpleResponse? = response.body()
                    val isSuccess = simpleResponse?.isSuccess
                    val payload = simpleResponse?.payload
                    val dataType = simpleResponse?.dataType
                    val loginMethod = simpleResponse?.loginMethod
                    // A success flag with a null payload falls through to the next branch, which
                    // completes with (null, null).
                    if (isSuccess == true && payload != null) {
                        // A JSON-null payload carries no data, so both branches complete with
                        // (null, null) whatever the dataType.
                        if (payload.isJsonNull) {
                            if (dataType == DataType.NoData) {
                                NoData()
                                completion(null, null)
                            } else {
                                SimpleResponse(
                                    payload = null,
                                    dataType = null,
                                    loginMethod = null,
                                    statusCode = StatusCode.OK.value)

                                completion(null, null)
                            }
                        } else {
                            try {
                                if (dataType == DataType.ServiceStatus) {
                                    SimpleResponse(
                                        payload = null,
                                        dataType = null,
                                        loginMethod = null,
                                        statusCode = StatusCode.OK.value)

                                    completion(null, null)
                                } else if (dataType == DataType.Account || dataType == DataType.AccountNoTAW) {
                                    // loginMethod and openId arrive on the envelope, not in the
                                    // payload, so they are copied onto the decoded entity.
                                    val accountDataEntity = repository.gson.fromJson(payload, type) as AccountDataEntity
                                    accountDataEntity.loginMethod = loginMethod
                                    accountDataEntity.openId = simpleResponse?.openId
                                    completion(accountDataEntity, null)

                                } else if (dataType == DataType.NoData) {
                                    NoData()
                                    completion(null, null)
                                } else {
                                    // Any other dataType is decoded straight into type and passed
                                    // on unchanged.
                                    completion(repository.gson.fromJson(payload, type), null)
                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                // A malformed payload is reported as a ServerErrorEvent on the bus
                                // and through completion.
                                error(e)
                                completion(null, ServerError(e.message))
                            }
                        }


                    } else if (isSuccess == true) {
                        completion(null, null)
                    } else {
                        // When isSuccess is false or null, ERR_INTERNAL and any unlisted status
                        // complete with a ServerError that carries only the status code.
                        if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                        } else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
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
                    }
                    // This runs after the outcome above, success or not, so Set-Cookie headers are
                    // stored whenever the dataType is SSOOauthAuthorization.
                    if (dataType == DataType.SSOOauthAuthorization) {
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }

                HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                    val errorBody = response.errorBody()
                    // With no error body, nothing happens and completion is not called.
                    if (errorBody != null) {
                        // Gson returns null for an empty body, in which case the HTTP reason
                        // phrase becomes the error message.
                        val error = repository.gson.fromJson(
                            errorBody.string(),
                            ServerError::class.java
                        ) ?: ServerError(response.message())
                        val errorCode = error.statusCode
                        // These four GSV codes lead to a logout carrying this error. completion is
                        // not called here.
                        if (errorCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value ||
                            errorCode == StatusCode.GSV_EXPIRED_CACHERECORD.value ||
                            errorCode == StatusCode.GSV_MISSING_CACHE_RECORD.value ||
                            errorCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value
                        ) {
                            repository.logout(error)
                        } else if (errorCode == StatusCode.GSV_EXPIRED_SESSION.value) {
                            // The call, its type and its completion are handed to the repository
                            // before the refresh is triggered, so completion is not called here.
                            repository.addCall(this.call, type, completion)
                            SessionRefreshManager.refreshSession()
                        } else {
                            completion(null, error)
                        }
                    }

                }
                else -> {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // string() consumes the body, so it is read once into bodyText. It is then
                        // parsed twice: first as an envelope to spot an OAuth error, then as a
                        // ServerError.
                        val simpleResponseType =
                            object : TypeToken<SimpleResponse?>() {}.type
                        val bodyText = errorBody.string()
                        val res: SimpleResponse? =
                            Gson().fromJson(bodyText, simpleResponseType)
                        if (res?.dataType == DataType.OauthError) {
                            // An OAuth error logs out without calling completion.
                            repository.logout()

                        } else {
                            try {
                                val error =
                                    repository.gson.fromJson(bodyText, ServerError::class.java)
                                completion(null, error)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                // A malformed ServerError body only posts the bus event.
                                // completion is not called.
                                error(e)
                            }
                        }
                    }
                }

            }
        } catch (e: JsonSyntaxException) {
            // This catches parse errors that escape the inner handlers, such as a malformed body
            // in the 500/401/403 branch or in the default branch's envelope parse, and reports
            // them as a ServerError.
            completion(null, ServerError(e.message))
        } catch (illegalStateException: IllegalStateException) {
            completion(null, ServerError(illegalStateException.message))
        }
    }

    /**
     * Posts a ServerErrorEvent that carries the parse message. It does not call completion.
     */
    private fun error(e: JsonSyntaxException) {
        CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
    }

}
