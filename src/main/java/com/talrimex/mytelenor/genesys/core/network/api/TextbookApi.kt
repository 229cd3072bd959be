/*
 * Fetches a Textbook for a given type through YtelService and turns Retrofit's callback into a
 * suspending result. getTextBook builds one completion lambda that either resumes the coroutine
 * with a value or throws a ServerError, and the branches of the enqueued Callback call it or pass
 * it on to addCall. For HTTP 200 the body is a SimpleResponse envelope whose isSuccess, payload,
 * dataType and statusCode decide between parsing the payload with the injected Gson, returning
 * null, or failing. For 401, 403 and 500 the error body is read as ServerError and routed by
 * status code to logout, a session refresh, or a failure. Cookies from Set-Cookie headers are
 * stored only for SSOOauthAuthorization responses with status 200.
 */
package com.talrimex.mytelenor.genesys.core.network.api

import retrofit2.Callback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.addCall
import com.talrimex.mytelenor.genesys.core.network.logout
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import java.lang.reflect.Type
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Response

/**
 * Holds no state beyond the injected service and Gson, and each getTextBook call creates its own
 * Retrofit call and completion.
 */
class TextbookApi(
    private val api: YtelService,
    private val gson: Gson
) {

    /**
     * Suspends until completion is invoked from the callback. The caller receives the parsed
     * Textbook or null, or the ServerError is thrown at the suspension point because it is passed
     * to resumeWithException.
     */
    suspend fun getTextBook(type: String) = suspendCoroutine<Textbook?>
    { cont ->
        val completion: (inbox: Textbook?, error: ServerError?) -> Unit = { _message, _error ->
            if (_error != null) {
                // The error takes precedence: if both arguments were non-null, the value would be
                // dropped and the ServerError thrown to the caller.
                cont.resumeWithException(_error)
            } else {
                cont.resume(_message)
            }
        }
        // The Call is created once here and later handed to addCall in the expired-session
        // branches, so the callback relies on this same object.
        val textbookCall = api.getTextbook(type)
        // Every payload parse below uses this Textbook type whatever the dataType, including the
        // SSO branch that then casts the parsed object.
        val entityType: Type = Textbook::class.java

        // These outer catches only see exceptions that enqueue throws synchronously. The Callback
        // methods run after this block has returned, so their exceptions are handled by the try
        // inside onResponse.
        try {
            try {
                textbookCall.enqueue(object : Callback<SimpleResponse> {
                    // Retrofit reports failures that produced no usable response here. The result
                    // is a ServerError that wraps the throwable and its message.
                    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                        completion(null, ServerError(message = t.message, throwable = t))
                    }

                    override fun onResponse(
                        call: Call<SimpleResponse>,
                        response: Response<SimpleResponse>
                    ) {
                        try {
                            // Dispatch is on the HTTP status first, and the body's own statusCode
                            // is only consulted inside each branch. For example, a 200 whose
                            // envelope says isSuccess false and statusCode ERR_INTERNAL still ends
                            // as a failure.
                            when (response.code()) {
                                HttpURLConnection.HTTP_OK -> {
                                    val authResponse = response.body()
                                    // The payload-parsing path runs only when the envelope reports
                                    // success and also carries a payload. Any other 200 falls
                                    // through to the status-code checks below.
                                    if (authResponse?.isSuccess == true && authResponse?.payload != null) {
                                        val json = authResponse?.payload
                                        try {
                                            // A payload that is JSON null yields a null result
                                            // whatever the dataType. The return leaves onResponse,
                                            // so the Set-Cookie handling after this if-chain is
                                            // skipped for such responses.
                                            if (json?.isJsonNull == true) {
                                                if (authResponse?.dataType == DataType.NoData) {
                                                    completion(null, null)
                                                } else
                                                    completion(null, null)
                                                return
                                            }
                                            // dataType chooses how the payload becomes the result.
                                            // ApiAccounts and unlisted types parse straight to
                                            // Textbook, NoData gives null, and the two SSO types
                                            // also copy loginMethod and openId from the envelope.
                                            when (authResponse?.dataType) {
                                                //AccountDetail Response from Server
                                                DataType.SSOOauthAuthorization, DataType.SSOGoogleAuth -> {
                                                    // For SSO responses the parsed object is treated as
                                                    // AccountDataResponse, so the envelope's loginMethod
                                                    // and openId can be attached before it is returned
                                                    // as a Textbook.
                                                    val logoutOrSessionExpire =
                                                        gson.fromJson<Any>(json, entityType) as AccountDataResponse
                                                    logoutOrSessionExpire.loginMethod = authResponse?.loginMethod
                                                    logoutOrSessionExpire.openId = authResponse?.openId
                                                    completion(logoutOrSessionExpire as Textbook, null)
                                                }
                                                in listOf(
                                                    DataType.ApiAccounts
                                                ) -> {
                                                    completion(
                                                        gson.fromJson<Textbook>(json, entityType),
                                                        null
                                                    )
                                                }

                                                // Reached only when the payload is non-null and not
                                                // JSON null, so NoData here ignores whatever payload
                                                // was sent.
                                                DataType.NoData -> {
                                                    completion(null, null)
                                                }

                                                else -> {
                                                    completion(
                                                        gson.fromJson<Textbook>(json, entityType),
                                                        null
                                                    )
                                                }
                                            }

                                        } catch (e: JsonSyntaxException) {
                                            // A payload that fails to parse is reported through
                                            // the bus as a ServerErrorEvent. This catch also
                                            // calls completion with the error.
                                            e.printStackTrace()
                                            CoreDependencyFactory.bus.post(
                                                ServerErrorEvent(
                                                    ServerError(
                                                        message = e.message
                                                    )
                                                )
                                            )
                                            completion(null, ServerError(message = e.message))
                                        }

                                    } else if (authResponse?.isSuccess == true && authResponse?.payload == null) {
                                        // A successful response without payload delivers a null result
                                        completion(null, null)
                                    }
                                    // ERR_INTERNAL HTTP error from Server (Something went wrong http error)
                                    else if (authResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                                        // Reached when the envelope did not report success and its
                                        // statusCode equals ERR_INTERNAL. Only the status code is
                                        // carried, with no message.
                                        completion(
                                            null,
                                            ServerError(
                                                statusCode = authResponse?.statusCode
                                            )
                                        )
                                    } else if (authResponse?.statusCode == StatusCode.SLOWDOWN.value && authResponse?.payload != null) {
                                        // SLOWDOWN still delivers its payload as a normal result.
                                        // A parse failure here is printed and passed to completion.
                                        try {
                                            completion(
                                                gson.fromJson(
                                                    authResponse?.payload,
                                                    entityType
                                                ), null
                                            )
                                        } catch (e: JsonSyntaxException) {
                                            e.printStackTrace()
                                            completion(null, ServerError(message = e.message))
                                        }
                                        // The SlowdownEvent is posted after completion in both
                                        // outcomes, so subscribers hear of it even when the
                                        // payload failed to parse.
                                        CoreDependencyFactory.bus.post(
                                            SlowdownEvent()
                                        )
                                    } else {
                                        // Any remaining 200 ends as a failure that carries the
                                        // envelope's statusCode. For example, isSuccess false with
                                        // a status other than ERR_INTERNAL or SLOWDOWN lands here,
                                        // and a null body gives a ServerError whose statusCode is
                                        // null.
                                        completion(
                                            null,
                                            ServerError(
                                                statusCode = authResponse?.statusCode
                                            )
                                        )
                                    }
                                    // Runs after completion for every 200 branch except the
                                    // JSON-null return. Cookies from an SSOOauthAuthorization
                                    // response are therefore stored even when the envelope
                                    // reported an error or the payload failed to parse.
                                    if (authResponse?.dataType == DataType.SSOOauthAuthorization) {
                                        val cookies: List<String> =
                                            response.headers().values("Set-Cookie")
                                        // All Set-Cookie header values are passed together, and
                                        // values returns an empty list when the header is absent.
                                        CookieHandler.saveCookies(cookies)
                                    }
                                }
                                HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                                    // The error body is read and parsed as ServerError. Gson
                                    // returns null for an empty body, and in that case the HTTP
                                    // reason phrase becomes the message.
                                    response.errorBody()?.let { jsonError ->
                                        val error = gson.fromJson(jsonError.string(), ServerError::class.java)
                                            ?: ServerError(message = response.message())
                                        // Four GSV status codes go to logout with the error, an
                                        // expired session defers this call, and every other code
                                        // fails the request with the parsed error.
                                        if (error.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value
                                                || error.statusCode == StatusCode.GSV_EXPIRED_CACHERECORD.value
                                                || error.statusCode == StatusCode.GSV_MISSING_CACHE_RECORD.value
                                                || error.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value
                                        ) {
                                            logout(error)
                                        } else if (error.statusCode == StatusCode.GSV_EXPIRED_SESSION.value) {
                                            // The call, its Textbook type and the completion are
                                            // registered with addCall before the refresh is
                                            // requested, so the continuation is handed over rather
                                            // than resumed here.
                                            addCall(call = textbookCall, type = entityType, completion = completion)
                                            SessionRefreshManager.refreshSession()
                                        } else {
                                            completion(null, error)
                                        }
                                    }
                                }
                                // Uses the same routing as the 500 branch: the body is parsed as
                                // ServerError, and the GSV status codes choose between logout,
                                // deferring the call while the session refreshes, or failing.
                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    response.errorBody()?.let { jsonError ->
                                        val error = gson.fromJson(jsonError.string(), ServerError::class.java)
                                            ?: ServerError(message = response.message())
                                        if (error.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value
                                                || error.statusCode == StatusCode.GSV_EXPIRED_CACHERECORD.value
                                                || error.statusCode == StatusCode.GSV_MISSING_CACHE_RECORD.value
                                                || error.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value
                                        ) {
                                            logout(error)
                                        } else if (error.statusCode == StatusCode.GSV_EXPIRED_SESSION.value) {
                                            addCall(call = textbookCall, type = entityType, completion = completion)
                                            SessionRefreshManager.refreshSession()
                                        } else {
                                            completion(null, error)
                                        }
                                    }
                                }
                                // 401 follows the same rules as 500 and 403, so a change to one of
                                // these three blocks needs the same change in the others.
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    response.errorBody()?.let { jsonError ->
                                        val error = gson.fromJson(jsonError.string(), ServerError::class.java)
                                            ?: ServerError(message = response.message())
                                        if (error.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value
                                                || error.statusCode == StatusCode.GSV_EXPIRED_CACHERECORD.value
                                                || error.statusCode == StatusCode.GSV_MISSING_CACHE_RECORD.value
                                                || error.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value
                                        ) {
                                            logout(error)
                                        } else if (error.statusCode == StatusCode.GSV_EXPIRED_SESSION.value) {
                                            addCall(call = textbookCall, type = entityType, completion = completion)
                                            SessionRefreshManager.refreshSession()
                                        } else {
                                            completion(null, error)
                                        }
                                    }
                                }
                                else -> {
                                    // For any other HTTP status the body is first checked as a
                                    // SimpleResponse envelope so that OauthError can be detected
                                    // before the text is treated as a ServerError. This check uses
                                    // a fresh Gson instead of the injected one.
                                    response.errorBody()?.let { jsonError ->
                                        val serverError = object : TypeToken<SimpleResponse>() {}.type
                                        // The body text is kept in a variable because an OkHttp
                                        // ResponseBody can be read only once, and the same text is
                                        // parsed twice below.
                                        val errorText = jsonError.string()
                                        val simpleResponse =
                                            Gson().fromJson<SimpleResponse>(
                                                errorText,
                                                serverError
                                            )

                                        // OauthError calls logout with no error argument, unlike
                                        // the GSV branches, which pass the parsed error.
                                        if (simpleResponse?.dataType == DataType.OauthError) {
                                            logout()
                                        } else {
                                            try {
                                                val error =
                                                    gson.fromJson(
                                                        errorText,
                                                        ServerError::class.java
                                                    )
                                                completion(null, error)
                                            } catch (e: JsonSyntaxException) {
                                                // A parse failure here is printed and posted as a
                                                // ServerErrorEvent on the bus.
                                                e.printStackTrace()
                                                CoreDependencyFactory.bus.post(
                                                    ServerErrorEvent(
                                                        ServerError(
                                                            message = e.message
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                        } catch (e: JsonSyntaxException) {
                            // Catches exceptions thrown while the response is handled, such as a
                            // malformed error body in the 401, 403 or 500 branches or in the
                            // SimpleResponse parse above. The request then fails with the
                            // exception attached.
                            completion(null, ServerError(throwable = e, message = e.message))
                        } catch (e: IllegalStateException) {
                            completion(null, ServerError(throwable = e, message = e.message))
                        }
                    }
                })
            } catch (e: JsonSyntaxException) {
                // Synchronous enqueue failures of these three kinds are reported as a failed
                // result that carries the throwable.
                completion(null, ServerError(throwable = e, message = e.message))
            } catch (e: IllegalStateException) {
                completion(null, ServerError(throwable = e, message = e.message))
            } catch (e: NullPointerException) {
                completion(null, ServerError(throwable = e, message = e.message))
            }
        } catch (e: JsonSyntaxException) {
            // This outer layer prints the stack trace and reports only the message, without
            // attaching the throwable.
            e.printStackTrace()
            completion(null, ServerError(message = e.message))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            completion(null, ServerError(message = e.message))
        }
    }
}
