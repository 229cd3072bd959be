/*
 * Turns the Retrofit outcome of a call returning a SimpleResponse envelope into a
 * completion(result, error) call, a bus event, a logout, or a queued retry after a session
 * refresh. onResponse switches on the HTTP code, and for 200 then on isSuccess, payload and
 * dataType, parsing payloads with repository.gson and the constructor's Type. Unlike
 * SubscriptionDetailsCallback, a successful envelope whose payload is absent or JSON null yields
 * NoData or an OK SimpleResponse rather than (null, null). Error bodies of 401, 403 and 500
 * responses may log out or hand originalCall to the repository before SessionRefreshManager runs,
 * and several paths call no completion at all.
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
import com.talrimex.mytelenor.genesys.core.model.SubscriptionDetailsResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SubscriptionDetailsSuspendCallback(
    private val completion: (SubscriptionDetailsResponse?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val originalCall: Call<SimpleResponse>
) : Callback<SimpleResponse> {
    /**
     * Timeouts and other I/O failures are passed to completion with the throwable's message.
     * An unknown host posts NoInternetEvent instead.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        if (t is SocketTimeoutException)
            completion(null, ServerError(t.message))
        else if (t is UnknownHostException)
            // Within onFailure this is the one branch that never calls completion.
            CoreDependencyFactory.bus.post(NoInternetEvent(t))
        else {
            if (t is IOException) {
                completion(null, ServerError(t.message))
            } else
                completion(null, ServerError(t.message))
        }
    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            // 200 carries the envelope in body(), and 401, 403 and 500 carry a ServerError in
            // errorBody(). Any other code, including a non-200 success whose errorBody() is null,
            // goes to the last branch.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val simpleResponse = response.body()
                    // Any body with isSuccess true enters here, whatever its payload.
                    if (simpleResponse?.isSuccess == true) {
                        // != false holds when payload is Kotlin null or JsonNull; for example, a
                        // null payload with dataType NoData gives NoData(), and any other dataType
                        // gives an OK SimpleResponse.
                        if (simpleResponse.payload?.isJsonNull != false) {
                            if (simpleResponse.dataType == DataType.NoData) {
                                // as? turns an object that is not a SubscriptionDetailsResponse
                                // into null, so completion may then receive (null, null).
                                completion(NoData() as? SubscriptionDetailsResponse, null)
                            } else completion(SimpleResponse(statusCode = StatusCode.OK.value) as? SubscriptionDetailsResponse, null)
                            // The return skips the Set-Cookie step below.
                            return
                        } else {
                            try {
                                // A JsonSyntaxException here goes to the bus as ServerErrorEvent
                                // and to completion.
                                when (simpleResponse.dataType) {
                                    DataType.SimpleResponse -> {
                                        completion(SimpleResponse(statusCode = StatusCode.OK.value) as? SubscriptionDetailsResponse, null)
                                    }
                                    DataType.AccountData, DataType.SSOAccountData -> {
                                        // Succeeds only when type yields an AccountDataEntity;
                                        // loginMethod and openId come from the envelope and are
                                        // set on the entity before it is delivered.
                                        val entity = repository.gson.fromJson<Any>(simpleResponse.payload, type) as AccountDataEntity
                                        entity.loginMethod = simpleResponse.loginMethod
                                        entity.openId = simpleResponse.openId
                                        completion(entity as SubscriptionDetailsResponse, null)
                                    }
                                    DataType.NoData -> {
                                        completion(NoData() as? SubscriptionDetailsResponse, null)
                                    }
                                    else -> {
                                        // Gson returns whatever type describes, with the type
                                        // argument inferred from completion.
                                        completion(repository.gson.fromJson(simpleResponse.payload, type), null)
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                completion(null, ServerError(e.message))
                            }
                        }
                    } else if (simpleResponse?.isSuccess != true || simpleResponse.payload != null) {
                        if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            // ERR_INTERNAL is reported by its status code alone.
                            completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                        } else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && simpleResponse.payload != null) {
                            try {
                                // The slowdown payload is delivered if it parses. Otherwise the
                                // failure is logged and passed to completion.
                                completion(repository.gson.fromJson(simpleResponse.payload, type), null)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                completion(null, ServerError(e.message))
                            }

                            // Posted after completion, whether or not the payload parsed.
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        } else {
                            // Also taken for a null body, which gives a ServerError whose
                            // statusCode is null.
                            completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                        }
                    }
                    // === on an enum value compares identity, which for enums matches ==. Every
                    // 200 outcome reaches this check except the early return.
                    if (simpleResponse?.dataType === DataType.SSOOauthAuthorization) {
                        val cookieList = response.headers().values("Set-Cookie")
                        // values() gives all Set-Cookie headers in order, or an empty list.
                        CookieHandler.saveCookies(cookieList)
                    }
                }
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    val error = response.errorBody()
                    // With no error body, these codes report nothing.
                    if (error != null) {
                        // An empty error body makes Gson return null, so response.message()
                        // supplies the ServerError; a malformed body raises JsonSyntaxException to
                        // the outer catch.
                        val fromJson =
                            repository.gson.fromJson(error.string(), ServerError::class.java) ?: ServerError(response.message())
                        when (fromJson.statusCode) {
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value, StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                // These codes end in logout with the parsed error, and completion
                                // is not called.
                                repository.logout(fromJson)
                            }
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // session needs to be refreshed
                                repository.addCall(originalCall, type, completion)
                                // The call was handed to the repository with its type and
                                // completion just before this; this path never calls completion
                                // directly.
                                SessionRefreshManager.refreshSession()
                            }
                            else -> completion(null, fromJson)
                        }
                    }
                }
                else -> {
                    val error = response.errorBody()
                    if (error != null) {
                        // the error body can only be read once
                        val errorJson = error.string()
                        // The named TypeToken subclass supplies the SimpleResponse Type for a
                        // parse with a fresh Gson rather than repository.gson; a failure there
                        // reaches the outer catch.
                        val responseType =
                            SubscriptionDetailsSuspendTypeToken().type
                        val value =
                            Gson().fromJson<SimpleResponse>(
                                errorJson,
                                responseType
                            )
                        // An empty body parses to null, so this check fails and the ServerError
                        // parse runs; OauthError ends in logout without completion.
                        if (value?.dataType === DataType.OauthError) {
                            repository.logout()
                        } else {
                            try {
                                completion(null, repository.gson.fromJson(errorJson, ServerError::class.java))
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                // A bad ServerError body is only posted on the bus; completion is
                                // not called here.
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    }
                }
            }
        } catch (ex: JsonSyntaxException) {
            // Catches JsonSyntaxException from parses that have no try of their own, such as the
            // SimpleResponse parse of an error body or the 401/403/500 ServerError parse.
            completion(null, ServerError(ex.message))
        } catch (ex: IllegalStateException) {
            // An IllegalStateException is reported to completion in the same way.
            completion(null, ServerError(ex.message))
        }
    }
}
