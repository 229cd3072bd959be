/*
 * Turns the Retrofit outcome of a call returning a SimpleResponse envelope into a
 * completion(result, error) call, a bus event, a logout, or a queued retry after a session
 * refresh. onResponse branches first on the HTTP status. For 200 it then branches on the
 * envelope's isSuccess, payload and dataType, and parses payloads with repository.gson and the
 * Type given at construction. Error bodies of 401, 403 and 500 responses either log out through
 * the repository or hand originalCall, type and completion to the repository before
 * SessionRefreshManager is started. Several paths only post to CoreDependencyFactory.bus or log
 * out, so a caller cannot count on completion being called for every response.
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

/**
 * Callback for the subscription details call.
 */
class SubscriptionDetailsCallback(
    private val completion: (SubscriptionDetailsResponse?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val originalCall: Call<SimpleResponse>
) : Callback<SimpleResponse> {

    /**
     * Timeouts and other I/O failures reach completion as a ServerError carrying the throwable's
     * message. An unknown host posts NoInternetEvent instead.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        if (t is SocketTimeoutException)
            completion(null, ServerError(t.message))
        else if (t is UnknownHostException)
            // Within onFailure this is the one branch that does not call completion; the failure
            // reaches only NoInternetEvent listeners on the bus.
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
            // Dispatches on the HTTP status: 200 carries the envelope in body(), 401, 403 and 500
            // carry a ServerError in errorBody(), and any other code goes to the last branch. For
            // a non-200 success such as 204, Retrofit's errorBody() is null, so nothing is
            // reported.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val simpleResponse = response.body()
                    // Full success needs isSuccess to be true and a payload element to be present;
                    // a null body makes the safe call yield null, which fails the == true check.
                    if (simpleResponse?.isSuccess == true && simpleResponse.payload != null) {
                        // A payload that is JSON null (JsonNull, not Kotlin null) carries no data,
                        // so dataType alone chooses the result.
                        if (simpleResponse.payload?.isJsonNull == true) {
                            // The as? casts give null when the object is not a
                            // SubscriptionDetailsResponse, and completion then receives (null,
                            // null).
                            if (simpleResponse.dataType == DataType.NoData) completion(NoData() as? SubscriptionDetailsResponse, null)
                            else completion(SimpleResponse(statusCode = StatusCode.OK.value) as? SubscriptionDetailsResponse, null)
                            // Returning here also skips the Set-Cookie handling that follows this
                            // if-chain.
                            return
                        } else {
                            try {
                                // Parse failures in this block are posted as ServerErrorEvent and
                                // passed to completion.
                                when (simpleResponse.dataType) {
                                    DataType.SimpleResponse -> {
                                        completion(SimpleResponse(statusCode = StatusCode.OK.value) as? SubscriptionDetailsResponse, null)
                                    }
                                    DataType.AccountData, DataType.SSOAccountData -> {
                                        // The payload is parsed with the constructor's Type and
                                        // then cast, so this path succeeds only when type yields
                                        // an AccountDataEntity.
                                        val entity = repository.gson.fromJson<Any>(simpleResponse.payload, type) as AccountDataEntity
                                        // loginMethod and openId are read from the envelope, not
                                        // the payload, so they are copied onto the parsed entity
                                        // before it is delivered.
                                        entity.loginMethod = simpleResponse.loginMethod
                                        entity.openId = simpleResponse.openId
                                        completion(entity as SubscriptionDetailsResponse, null)
                                    }
                                    DataType.NoData -> {
                                        completion(NoData() as? SubscriptionDetailsResponse, null)
                                    }
                                    else -> {
                                        // Gson builds whatever type describes, and the type
                                        // argument is inferred from completion's parameter without
                                        // a check against SubscriptionDetailsResponse.
                                        completion(repository.gson.fromJson(simpleResponse.payload, type), null)
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                completion(null, ServerError(e.message))
                            }
                        }
                    } else if (simpleResponse?.isSuccess == true) {
                        // isSuccess with no payload element ends with completion(null, null),
                        // which is neither a result nor an error.
                        completion(null, null)
                    } else {
                        // This branch is entered only when the body is null or not successful, so
                        // simpleResponse may be null.
                        if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            // ERR_INTERNAL is reported by its status code alone; any payload is
                            // ignored.
                            completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                        } else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && simpleResponse.payload != null) {
                            // Under slowdown the payload is still delivered. A parse failure is
                            // reported to completion as a ServerError.
                            try {
                                completion(repository.gson.fromJson(simpleResponse.payload, type), null)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                completion(null, ServerError(e.message))
                            }

                            // The slowdown event is posted after completion has run, whether the
                            // parse succeeded or failed.
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        } else {
                            // Also reached when body() is null, which gives a ServerError whose
                            // statusCode is null.
                            completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                        }
                    }
                    // Reached after every 200 outcome except the early return for a JSON-null
                    // payload, so SSO cookies are saved even when an error was reported.
                    if (simpleResponse?.dataType == DataType.SSOOauthAuthorization) {
                        //set cookie if there is sso login
                        val cookieList = response.headers().values("Set-Cookie")
                        // values() returns every Set-Cookie header in order, or an empty list when
                        // none was sent.
                        CookieHandler.saveCookies(cookieList)
                    }
                }
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    // With no error body, these codes report nothing.
                    val error = response.errorBody()
                    if (error != null) {
                        // An empty error body makes Gson return null, so the HTTP reason phrase
                        // from response.message() is used instead; a malformed body throws
                        // JsonSyntaxException to the outer catch.
                        val fromJson = repository.gson.fromJson(error.string(), ServerError::class.java) ?: ServerError(response.message())
                        when (fromJson.statusCode) {
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value, StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                // These four codes end in logout with the parsed error, and
                                // completion is not called.
                                repository.logout(fromJson)
                            }
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // session needs to be refreshed
                                repository.addCall(originalCall, type, completion)
                                // The original call, its type and completion are handed to the
                                // repository before the refresh starts; completion is not called
                                // on this path.
                                SessionRefreshManager.refreshSession()

                            }
                            else ->{
                                // Any other status code, including a null one, goes to completion
                                // as parsed.
                                completion(null, fromJson)
                            }
                        }
                    }
                }
                else -> {
                    val error = response.errorBody()
                    if (error != null) {
                        // the error body can only be read once
                        val errorJson = error.string()
                        // The error body is parsed with a fresh Gson rather than repository.gson.
                        // A JsonSyntaxException here is not caught locally and ends in the outer
                        // catch, which passes it to completion.
                        val responseType = object : TypeToken<SimpleResponse>() {}.type
                        val value = Gson().fromJson<SimpleResponse>(errorJson, responseType)
                        // An empty body parses to null, so the safe call skips logout and goes on
                        // to the ServerError parse.
                        if (value?.dataType == DataType.OauthError) {
                            // OauthError ends in logout with no call to completion.
                            repository.logout()
                        } else {
                            try {
                                completion(null, repository.gson.fromJson(errorJson, ServerError::class.java))
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                // Unlike the 200 path, a failed ServerError parse here is only
                                // posted on the bus; completion is not called.
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    }
                }
            }
        } catch (ex: JsonSyntaxException) {
            // Catches any JsonSyntaxException not handled above, for example from the
            // SimpleResponse parse of an error body that is not a JSON object, and reports it as a
            // ServerError.
            completion(null, ServerError(ex.message))
        } catch (ex: IllegalStateException) {
            // An IllegalStateException is reported to completion in the same way.
            completion(null, ServerError(ex.message))
        }

    }
}
