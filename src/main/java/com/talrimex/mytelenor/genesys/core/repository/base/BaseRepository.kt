/*
 * Runs Retrofit calls whose body is a SimpleResponse envelope and turns each result into one call
 * of a completion, carrying either a parsed payload or a ServerError. The completion is always
 * switched to the main thread, and the result is chosen by HTTP code first, then by the envelope's
 * success flag, status code and dataType. Some outcomes post an event on CoreDependencyFactory.bus
 * instead of, or as well as, calling the completion. The repository shares
 * SessionRefreshManager.callsDuringExpiredSession with other code: logout clears it, and an
 * expired-session error adds the call to it before asking for a session refresh.
 */
package com.talrimex.mytelenor.genesys.core.repository.base

import android.os.Handler
import android.os.Looper
import retrofit2.Callback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.CanNotRefreshSessionEvent
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import retrofit2.Call
import retrofit2.Response

/**
 * File Description - Base repository
 *
 */
abstract class BaseRepository(val api: YtelService, val gson: Gson) : CoroutineScope {

    /**
     * Coroutines launched in this scope run on the Default dispatcher, and the context holds no
     * Job, so they are not children of any parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * logs-out the user.
     */
    fun logout(serverError: ServerError? = null) {
        // The queue is cleared before the event is posted, so no call held during an expired
        // session survives a logout.
        SessionRefreshManager.callsDuringExpiredSession.clear()
        // serverError is null when logout is reached from the OauthError branch in makeCall.
        CoreDependencyFactory.bus.post(CanNotRefreshSessionEvent(serverError))
    }

    /**
     * This method adds the call to callsDuringExpiredSession
     */
    fun <T> addCall(
        call: Call<SimpleResponse>,
        type: Type,
        completion: (T?, ServerError?) -> Unit
    ) {
        // The stored completion is the main-thread wrapper built in makeCall, so whatever later
        // invokes it still reaches the caller on the main thread.
        SessionRefreshManager.callsDuringExpiredSession
            .add(SessionRefreshManager.BaseRepositoryCall(call, type, completion))
    }

    /**
     * A  general method used to Invoke an API Call.
     *
     * @param call - which would be used to external API.
     * @param type      - of return type. This is the class type of the object of type T needed after parsing
     * @param completion - A Task closure when api succeeds or fails.
     */

    /**
     * makeCall for a payload of type T, with T's full (generic) type.
     */
    inline fun <reified T> makeCall(call: Call<SimpleResponse>, noinline completion: (T?, ServerError?) -> Unit) =
        makeCall(object : TypeToken<T>() {}.type, call, completion)

    /**
     * type drives the Gson parse, while the reified T drives the casts, so "as? T" gives null when
     * T is another type; for example, T = String with a NoData response delivers (null, null).
     */
    inline fun <reified T> makeCall(type: Type, call: Call<SimpleResponse>, noinline completion: (T?, ServerError?) -> Unit) {
        // The completion runs on the main thread, where Retrofit hands its callbacks only on Android's own runtime.
        val completion: (T?, ServerError?) -> Unit = { data, error ->
            if (Looper.myLooper() == Looper.getMainLooper()) completion(data, error) else Handler(Looper.getMainLooper()).post { completion(data, error) }
        }
        // This try only covers exceptions thrown synchronously by enqueue, such as Retrofit's
        // IllegalStateException for a call already executed; exceptions inside the callbacks
        // happen later on another thread and never reach these catches.
        try {
            call.enqueue(object : Callback<SimpleResponse> {
                override fun onFailure(failedCall: Call<SimpleResponse>, t: Throwable) {
                    // SocketTimeoutException and UnknownHostException are both IOExceptions, so
                    // they must be tested before the IOException branch. Every branch except
                    // no-host gives the caller a ServerError holding the exception message.
                    if (t is SocketTimeoutException) {
                        completion.invoke(null, ServerError(t.message))
                    } else if (t is UnknownHostException) {
                        // Here the completion is never invoked; the caller only learns of the
                        // failure through NoInternetEvent on the bus.
                        CoreDependencyFactory.bus.post(NoInternetEvent(t))
                    } else if (t is IOException) {
                        completion.invoke(null, ServerError(t.message))
                    } else {
                        completion.invoke(null, ServerError(t.message))
                    }
                }

                override fun onResponse(
                    responseCall: Call<SimpleResponse>,
                    response: Response<SimpleResponse>
                ) {
                    try {
                        // HTTP 200 means the envelope is read, 401, 403 and 500 mean the error
                        // body is read as a ServerError, and any other code means the error body
                        // is checked for an OAuth error first.
                        when (response.code()) {
                            HttpURLConnection.HTTP_OK -> {
                                val responseBody = response.body()
                                val isSuccess = responseBody?.isSuccess
                                val payload = responseBody?.payload
                                val dataType = responseBody?.dataType
                                val loginMethod = responseBody?.loginMethod
                                // isSuccess is compared with true because it is nullable; a null
                                // body or flag falls through to the else branch.
                                if (isSuccess == true && payload != null) {
                                    // A JSON null payload is not a Kotlin null, so it lands here
                                    // rather than in the "success but no payload" case.
                                    if (payload.isJsonNull) {
                                        if (dataType == DataType.NoData) {
                                            completion.invoke(NoData() as? T, null)
                                            // Both returns skip the Set-Cookie handling after this
                                            // block, so an SSOOauthAuthorization response with a
                                            // JSON null payload saves no cookies.
                                            return
                                        } else {
                                            // The SimpleResponse with status OK reaches the
                                            // completion only if T is SimpleResponse or one of its
                                            // supertypes; otherwise the caller receives (null,
                                            // null).
                                            val emptyResponse: T? =
                                                SimpleResponse(
                                                    statusCode = StatusCode.OK.value
                                                ) as? T
                                            completion.invoke(emptyResponse, null)
                                            return
                                        }
                                    } else {
                                        try {
                                            when (dataType) {
                                                DataType.NoData ->
                                                    completion.invoke(NoData() as? T, null)
                                                // Both account data types parse into
                                                // AccountDataEntity whatever type was passed.
                                                // loginMethod and openId sit in the envelope rather
                                                // than the payload, so they are copied onto the
                                                // entity.
                                                DataType.AccountDetails, DataType.SSOAccountDetails ->  {
                                                    val accountDataEntity: AccountDataEntity = gson.fromJson(payload,type)
                                                    accountDataEntity.loginMethod = loginMethod
                                                    accountDataEntity.openId = responseBody?.openId
                                                    completion.invoke(accountDataEntity as T, null)
                                                }

                                                // WidgetDataV2 is parsed the same way as the else
                                                // branch, straight into T with the given type.
                                                DataType.WidgetDataV2 -> completion.invoke(
                                                    gson.fromJson<T>(
                                                        payload,
                                                        type
                                                    ), null
                                                )
                                                // The payload is ignored for this data type, and the
                                                // caller gets a SimpleResponse with status OK just
                                                // as for a JSON null payload.
                                                DataType.DeleteInsuranceResponse -> {
                                                    val emptyResponse: T? =
                                                        SimpleResponse(
                                                            statusCode = StatusCode.OK.value
                                                        ) as? T
                                                    completion.invoke(emptyResponse, null)
                                                }
                                                else -> completion.invoke(
                                                    gson.fromJson<T>(
                                                        payload,
                                                        type
                                                    ), null
                                                )
                                            }


                                        } catch (e: JsonSyntaxException) {
                                            // A malformed payload reaches the bus as a
                                            // ServerErrorEvent and the completion as an error.
                                            e.printStackTrace()
                                            // The event is posted before the completion runs, so
                                            // bus listeners and the caller both see the same parse
                                            // message.
                                            CoreDependencyFactory.bus.post(
                                                ServerErrorEvent(
                                                    ServerError(e.message)
                                                )
                                            )
                                            completion.invoke(null, ServerError(e.message))
                                        }

                                    }
                                } else {
                                    // Checked in order: success with no payload gives (null,
                                    // null), then ERR_INTERNAL, then SLOWDOWN with a payload, and
                                    // anything else gives a ServerError whose statusCode is null
                                    // when the body is null.
                                    if (isSuccess == true && payload == null) {
                                        // happens if call is success but no payload is returned
                                        completion.invoke(null, null)
                                    } else if (responseBody != null && responseBody.statusCode == StatusCode.ERR_INTERNAL.value) {
                                        completion.invoke(
                                            null,
                                            ServerError(statusCode = responseBody.statusCode)
                                        )
                                    } else if (responseBody != null && responseBody.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                                        // A SLOWDOWN response still delivers its parsed payload,
                                        // or the parse error. SlowdownEvent is posted whether or
                                        // not parsing succeeded.
                                        try {
                                            // This branch runs only when isSuccess is not true,
                                            // because a successful response with a payload is
                                            // handled above even when its status is SLOWDOWN.
                                            completion.invoke(gson.fromJson<T>(payload, type), null)
                                        } catch (e: JsonSyntaxException) {
                                            e.printStackTrace()
                                            completion.invoke(null, ServerError(e.message))
                                        }

                                        // The event is posted after the completion has been
                                        // scheduled, whichever way the parse went.
                                        CoreDependencyFactory.bus.post(SlowdownEvent())
                                    } else {
                                        completion.invoke(
                                            null,
                                            ServerError(
                                                statusCode = responseBody?.statusCode
                                            )
                                        )
                                    }
                                }
                                // This runs after every 200 outcome that did not return early,
                                // including error envelopes, and it passes every Set-Cookie header
                                // value to CookieHandler.
                                if (dataType == DataType.SSOOauthAuthorization) {
                                    val cookieList = response.headers().values("Set-Cookie")
                                    CookieHandler.saveCookies(cookieList)
                                }
                            }
                            // If errorBody is null, the let block is skipped and the completion is
                            // never invoked for this response.
                            HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> response.errorBody()?.let {
                                // Gson returns null for an empty body, so the fallback builds a
                                // ServerError from the HTTP reason phrase instead.
                                val errorData = gson.fromJson(
                                    it.string(),
                                    ServerError::class.java
                                ) ?: ServerError(response.message())
                                when (errorData.statusCode) {
                                    // Each of these four status codes logs the user out with the
                                    // error attached, and the caller's completion is never
                                    // invoked.
                                    StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value, StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                        logout(errorData)
                                    }
                                    // The call is queued before refreshSession runs, so it is
                                    // already in callsDuringExpiredSession while the refresh is in
                                    // progress; the completion is not invoked at this point.
                                    StatusCode.GSV_EXPIRED_SESSION.value -> {
                                        addCall(call, type,completion)
                                        SessionRefreshManager.refreshSession()
                                    }
                                    else -> {
                                        completion.invoke(null, errorData)
                                    }
                                }
                            }
                            else -> response.errorBody()?.let {
                                // the body can only be read once, so both parses use the same text
                                val errorString = it.string()
                                // The body is parsed as SimpleResponse only to read its dataType;
                                // a ServerError parse of the same text follows when it is not
                                // OauthError.
                                val listType = object : TypeToken<SimpleResponse>() {

                                }.type
                                val data = Gson().fromJson<SimpleResponse>(
                                    errorString,
                                    listType
                                )
                                // An OauthError logs out with no ServerError attached and without
                                // invoking the completion.
                                if (data?.dataType == DataType.OauthError) {
                                    logout()
                                } else {
                                    // If this parse fails, the error only reaches the bus as a
                                    // ServerErrorEvent, and the caller's completion is not
                                    // invoked.
                                    try {
                                        completion.invoke(
                                            null,
                                            gson.fromJson(errorString, ServerError::class.java)
                                        )
                                    } catch (e: JsonSyntaxException) {
                                        e.printStackTrace()
                                        CoreDependencyFactory.bus.post(
                                            ServerErrorEvent(
                                                ServerError(e.message)
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        // These catch parse and state errors raised outside the inner try blocks,
                        // such as the error-body parses in the 401/403/500 and other branches, and
                        // report them to the caller.
                        completion.invoke(null, ServerError(e.message))
                    } catch (e: IllegalStateException) {
                        completion.invoke(null, ServerError(e.message))
                    }

                }
            })
        } catch (e: JsonSyntaxException) {
            // If the completion itself throws JsonSyntaxException or IllegalStateException, it is
            // invoked once more with that exception's message; a second throw is not caught here.
            try {
                completion.invoke(null, ServerError(e.message))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                completion.invoke(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                completion.invoke(null, ServerError(e.message))
            }
        } catch (e: IllegalStateException) {
            // The same double-attempt reporting is used for an IllegalStateException from enqueue.
            try {
                completion.invoke(null, ServerError(e.message))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                completion.invoke(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                completion.invoke(null, ServerError(e.message))
            }
        } catch (e: NullPointerException) {
            // A NullPointerException from enqueue is reported the same way, with the same single
            // retry of the completion.
            try {
                completion.invoke(null, ServerError(e.message))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                completion.invoke(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                completion.invoke(null, ServerError(e.message))
            }
        }
    }
}
