/*
 * Turns the Retrofit outcome of a SimpleResponse call into a call of completion with parsed
 * account data or a ServerError, or into a side effect instead. HTTP 200 bodies are routed by
 * isSuccess and dataType: account payloads are parsed through repository.gson with type, while
 * no-data and success-message results complete with two nulls. On 401, 403 and 500, some session,
 * cache and device-id codes make repository log out, or queue this call with type and completion
 * and start a session refresh. Network, parse and slowdown outcomes are also posted on
 * CoreDependencyFactory.bus, and several paths end without calling completion.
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
 * call is the original request, kept so an expired session can queue it with type and completion;
 * type is the target of every payload parse and must resolve to AccountDataEntity for the open-id
 * cast to succeed.
 */
class NickNameResponseCallback(
    val completion: (AccountDataEntity?, error: ServerError?) -> Unit,
    val repository: BaseRepository,
    val type: Type,
    val call: Call<SimpleResponse>,
) : Callback<SimpleResponse> {

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // Timeouts and other I/O failures reach completion with the exception message and no
        // account data. An unknown host posts NoInternetEvent instead.
        if (t is SocketTimeoutException) {
            completion(null, ServerError(t.message))
        } else if (t is UnknownHostException) {
            CoreDependencyFactory.bus.post(NoInternetEvent(t))
        } else if (t is IOException) {
            completion(null, ServerError(t.message))
        } else {
            completion(null, ServerError(t.message))
        }
    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            val statusCode = response.code()
            when (statusCode) {
                HttpURLConnection.HTTP_OK -> {
                    // A null body makes every field below null, so isSuccess is not true and the
                    // error branch completes with ServerError(statusCode = null).
                    val simpleResponse = response.body()
                    val isSuccess = response.body()?.isSuccess
                    val payload = response.body()?.payload
                    val dataType = response.body()?.dataType
                    val loginMethod = response.body()?.loginMethod

                    if (isSuccess == true) {

                        // A missing or JSON null payload on success has nothing to parse, so it
                        // completes with neither data nor error.
                        if (payload == null || payload.isJsonNull) {
                            when (dataType) {
                                DataType.NoData -> {
                                    val parsedType = NoData()
                                    completion(null, null)
                                    return
                                }
                                else -> {
                                    val simpleResponse =
                                        SimpleResponse(false, null, null, null, StatusCode.OK.value, null, null, null)
                                    completion(null, null)
                                    return
                                }
                            }
                        } else {
                            try {
                                when (dataType) {
                                    // Both spellings of the open-id data type are handled alike:
                                    // loginMethod and openId come from the response envelope and
                                    // are copied onto the parsed entity before completion.
                                    DataType.OpeanIdAndAccountData, DataType.OpenIdAndAccountData -> {
                                        val parsedType =
                                            repository.gson.fromJson(payload, type) as AccountDataEntity
                                        parsedType.loginMethod = loginMethod
                                        // The !! holds because payload was read from this same
                                        // non-null body.
                                        parsedType.openId = response.body()!!.openId
                                        completion(parsedType, null)
                                    }
                                    // A success message completes like the no-data case, with
                                    // neither data nor error, so the caller cannot tell the two
                                    // apart.
                                    DataType.SuccessMessage -> {
                                        val parsedType =
                                            SimpleResponse(
                                                false,
                                                null,
                                                null,
                                                null,
                                                StatusCode.OK.value,
                                                null,
                                                null,
                                                null
                                            )

                                        completion(null, null)
                                    }
                                    DataType.NoData -> {
                                        val parsedType = NoData()
                                        completion(null, null)
                                    }
                                    DataType.SSOOauthAuthorization -> {
                                        val parsedType = repository.gson.fromJson<AccountDataEntity>(payload, type)
                                        completion(parsedType, null)
                                    }
                                    else -> {
                                        val parsedType = repository.gson.fromJson<AccountDataEntity>(payload, type)
                                        completion(parsedType, null)
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                val serverError = ServerError(e.message)
                                CoreDependencyFactory.bus.post(ServerErrorEvent(serverError))
                                completion(null, serverError)
                            }
                        }

                    } else if (isSuccess != true || payload != null) {
                        // An internal error completes with only the envelope status code and no
                        // message.
                        if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            val serverError =
                                ServerError(statusCode = simpleResponse.statusCode)
                            completion(null, serverError)
                        } else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {

                            // Under slowdown the payload is still delivered, and SlowdownEvent is
                            // posted whether or not parsing worked; a bad payload completes with
                            // the parse message and still posts the event.
                            try {
                                val parsedType = repository.gson.fromJson<AccountDataEntity>(payload, type)
                                completion(parsedType, null)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                completion(null, ServerError(e.message))
                            }
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        } else {
                                // Any other code, including a null status when the body was
                                // missing, becomes a ServerError carrying that code.
                                val serverError =
                                    ServerError(statusCode = simpleResponse?.statusCode)
                                completion(null, serverError)
                        }
                    }
                    // Runs after completion for any SSO response that got this far, success or
                    // failure; a success with no payload returned early and saves no cookies.
                    if (dataType == DataType.SSOOauthAuthorization) {

                        val headers = response.headers()
                        val cookies = headers.values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }

                }
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {

                    response.errorBody()?.let {
                        // The error body can be read only once, so it goes straight into the
                        // parse; an empty body makes Gson return null, and the HTTP status message
                        // becomes the error instead.
                        val parsedType =
                            repository.gson.fromJson(it.string(), ServerError::class.java) ?: ServerError(response.message())

                        when (parsedType.statusCode) {
                            // These codes end in logout with the parsed error, and completion is
                            // not called for them.
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                repository.logout(parsedType)
                                return
                            }
                            StatusCode.GSV_EXPIRED_SESSION.value -> { // queue the call until the session is refreshed
                                // The same call, type and completion are handed to the repository,
                                // so completion is not called here.
                                repository.addCall(this.call, type, completion)
                                SessionRefreshManager.refreshSession()
                                return
                            }
                        }
                        // Any other status code, including a null one, reaches the caller as the
                        // parsed error.
                        completion(null, parsedType)
                    }
                }
                else -> {
                    // With no error body nothing happens on this branch: no completion and no
                    // event.
                    response.errorBody()?.let {
                        // Read once into a string because it is parsed twice, first as
                        // SimpleResponse and then as ServerError.
                        val bodyString = it.string()
                        // This local type shadows the type property and serves only the envelope
                        // check below.
                        val type = object : TypeToken<SimpleResponse>() {}.type
                        // A plain Gson instance parses the envelope; a JsonSyntaxException here
                        // bypasses the inner catch and reaches the outer one, which completes with
                        // its message.
                        val parsedType = Gson().fromJson<SimpleResponse>(bodyString, type)
                        if(parsedType?.dataType == DataType.OauthError) {
                            // OauthError logs out with no argument and returns without completing.
                            repository.logout()
                            return
                        }
                        try {
                            val parsedErrorType = repository.gson.fromJson(bodyString, ServerError::class.java)
                            completion(null, parsedErrorType)
                        } catch (e: JsonSyntaxException) {
                            // Unlike a malformed payload above, a malformed error body is only
                            // posted to the bus, and completion is not called.
                            e.printStackTrace()
                            val serverError = ServerError(e.message)
                            CoreDependencyFactory.bus.post(ServerErrorEvent(serverError))
                        }

                    }
                }
            }

        } catch (e: JsonSyntaxException) {
            // Parse failures outside the inner try blocks, such as from the 401, 403 or 500 error
            // body, complete with the exception message.
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }
}
