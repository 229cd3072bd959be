/*
 * Wraps two consent endpoints of YtelService in suspend functions that return a parsed model or
 * null. Each public method passes a Retrofit Call<SimpleResponse> and a target class to one inline
 * helper. The helper switches to the IO dispatcher, enqueues the call and suspends until the
 * Retrofit callback completes it. The callback unwraps the SimpleResponse envelope. On HTTP 200 it
 * uses isSuccess, payload and dataType to decide how the injected Gson reads the payload. On error
 * codes it reads a ServerError and may hand off to logout or to addCall with
 * SessionRefreshManager. A ServerError reaches the caller as a thrown exception, and some failures
 * also post events to the shared bus.
 */
package com.talrimex.mytelenor.genesys.core.network.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupResponse
import com.talrimex.mytelenor.genesys.core.model.consent.PostConsentRequest
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.addCall
import com.talrimex.mytelenor.genesys.core.network.logout
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.net.HttpURLConnection

/**
 * Holds no state beyond its three constructor dependencies. The Gson instance parses payloads and
 * error bodies, and ioDispatcher is the context in which enqueue is called.
 */
class ConsentApi(
    private val gson: Gson,
    private val api: YtelService,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * R is inferred as NoData. A successful reply with no payload, or with a JSON-null payload
     * typed NoData, therefore returns a NoData instance. A reply that completes with an error
     * makes this method throw that ServerError instead of returning.
     */
    suspend fun acceptConsent(postConsentRequest: PostConsentRequest): NoData? {
        val resp = api.postConsents(postConsentRequest)
        val typ = NoData::class.java
        return apiCall(resp, typ)
    }

    /**
     * R is ConsentGroupResponse, so every "NoData() as? R" cast in apiCall yields null here. A
     * successful reply without a payload therefore returns null rather than an empty group.
     */
    suspend fun getConsents(): ConsentGroupResponse? {
        val resp = api.getConsents()
        val typ = ConsentGroupResponse::class.java
        return apiCall(resp, typ)
    }

    /**
     * R must be reified so that the "as? R" and "as R" casts are checked against the real class at
     * runtime. The separate type argument is what Gson deserializes into.
     */
    private suspend inline fun <reified R : Any> apiCall(
        call: Call<SimpleResponse>,
        type: Type
    ): R? {
        // Execution leaves ioDispatcher once withContext returns, so the caller gets the value
        // back in its own context.
        val result = withContext(ioDispatcher) {
            // Suspends until completion resumes the continuation. A non-null ServerError becomes
            // Result.failure and is thrown from apiCall. Any other outcome, including (null,
            // null), resumes with a normal value.
            suspendCancellableCoroutine<R?> { continuation ->
                val completion: (R?, ServerError?) -> Unit = { success, fail ->
                    if (fail != null) {
                        continuation.resumeWith(result = Result.failure(exception = fail))
                    } else {
                        continuation.resumeWith(result = Result.success(success))
                    }
                }

                try {
                    // These catches see only exceptions thrown while enqueue itself runs. The
                    // callback runs later on the thread Retrofit delivers callbacks on, so its
                    // exceptions are handled by the try inside onResponse.
                    try {
                        call.enqueue(object : Callback<SimpleResponse> {
                            // Transport or request failures carry the original throwable and its
                            // message into the ServerError that the caller receives.
                            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                                completion.invoke(null, ServerError(throwable = t, message = t.message))
                            }

                            override fun onResponse(
                                call: Call<SimpleResponse>,
                                response: Response<SimpleResponse>
                            ) {
                                try {
                                    // HTTP 200 unwraps the envelope. 401, 500 and 403 read a
                                    // ServerError from the error body. Every other code reads a
                                    // SimpleResponse from the error body.
                                    when (response.code()) {
                                        HttpURLConnection.HTTP_OK -> {
                                            val resp = response.body()
                                            // body() can be null on a 200, so every field is read
                                            // with a safe call. With no body, isSuccess is null,
                                            // control falls to the final else, and the caller gets
                                            // ServerError(statusCode = null).
                                            val isSuccess: Boolean? = resp?.isSuccess
                                            val payload = resp?.payload
                                            val dataType: DataType? = resp?.dataType
                                            val loginMethod: String? = resp?.loginMethod
                                            // Splits three ways: success with a payload element,
                                            // success with no payload, and everything else, where
                                            // isSuccess is false or null.
                                            if (isSuccess == true && payload != null) {
                                                // A payload present as JSON null yields a value only
                                                // when dataType is NoData. Every other dataType
                                                // completes with (null, null).
                                                if (payload.isJsonNull) {
                                                    when (dataType) {
                                                        DataType.NoData -> completion.invoke(
                                                            NoData() as? R,
                                                            null
                                                        )
                                                        else -> {
                                                            SimpleResponse(
                                                                dataType = null,
                                                                payload = null,
                                                                statusCode = StatusCode.OK.value,
                                                                openId = null,
                                                                loginMethod = null
                                                            )
                                                            // Completes without an error, so the caller gets
                                                            // null rather than an exception.
                                                            completion.invoke(null, null)
                                                        }
                                                    }
                                                    // Returning here skips the Set-Cookie handling
                                                    // further down.
                                                    return
                                                }
                                                try {
                                                    when (dataType) {
                                                        // With a non-null payload, NoData completes with
                                                        // (null, null). So even acceptConsent receives null
                                                        // here, not a NoData instance.
                                                        DataType.NoData -> {
                                                            SimpleResponse(
                                                                dataType = null,
                                                                payload = null,
                                                                statusCode = StatusCode.OK.value,
                                                                openId = null,
                                                                loginMethod = null
                                                            )
                                                            completion.invoke(null, null)
                                                        }
                                                        DataType.SSOOauthAuthentication,
                                                        DataType.DBOAuthAuthorization -> {
                                                            // For these two types the parsed payload is treated
                                                            // as an AccountDataResponse, and loginMethod and
                                                            // openId are copied onto it from the envelope.
                                                            // resp!! holds because a non-null payload implies
                                                            // resp was non-null.
                                                            val result =
                                                                gson.fromJson<Any?>(payload, type) as AccountDataResponse
                                                            result.loginMethod = loginMethod
                                                            result.openId = resp!!.openId
                                                            completion.invoke(result as R, null)
                                                        }
                                                        // Parsed straight into the requested type without
                                                        // copying envelope fields.
                                                        DataType.NMID2OauthAuthorization -> {
                                                            val result: R? =
                                                                gson.fromJson(payload, type)
                                                            completion.invoke(result, null)
                                                        }
                                                        // A Consents payload is the consent groups.
                                                        DataType.Consents -> {
                                                            completion.invoke(gson.fromJson(payload, type), null)
                                                        }
                                                        else -> {
                                                            // Any other dataType, including null, is parsed
                                                            // directly into the requested type.
                                                            val result: R? = gson.fromJson(payload, type)
                                                            completion.invoke(result, null)
                                                        }
                                                    }

                                                } catch (ex: JsonSyntaxException) {
                                                    // This parse error goes to the event bus as a
                                                    // ServerErrorEvent, and the call fails with it.
                                                    ex.printStackTrace()
                                                    CoreDependencyFactory.bus.post(
                                                        ServerErrorEvent(
                                                            ServerError(
                                                                message = ex.message
                                                            )
                                                        )
                                                    )
                                                    completion.invoke(
                                                        null,
                                                        ServerError(throwable = ex, message = ex.message)
                                                    )
                                                }

                                            } else if (isSuccess == true && payload == null) {
                                                (NoData() as? R)?.let {
                                                    // The cast is non-null only when R is NoData.
                                                    // acceptConsent therefore gets a NoData instance
                                                    // here, while getConsents falls through to the null
                                                    // result below.
                                                    completion.invoke(it, null)
                                                    return
                                                }
                                                completion.invoke(null, null)
                                            } else {
                                                // Reached when isSuccess is not true. ERR_INTERNAL
                                                // fails with a ServerError that carries only the
                                                // status code.
                                                if (resp?.statusCode == StatusCode.ERR_INTERNAL.value) {
                                                    completion.invoke(
                                                        null,
                                                        ServerError(statusCode = resp.statusCode)
                                                    )
                                                } else if (resp?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                                                    // Deliver the payload if it parses, then signal the slowdown.
                                                    try {
                                                        // The parsed value is delivered as a success even
                                                        // though isSuccess was not true.
                                                        val result: R? = gson.fromJson(payload, type)
                                                        completion.invoke(result, null)
                                                    } catch (ex: JsonSyntaxException) {
                                                        ex.printStackTrace()
                                                        completion.invoke(
                                                            null,
                                                            ServerError(throwable = ex, message = ex.message)
                                                        )
                                                    }
                                                    // This is posted even when the payload failed to
                                                    // parse and no value was delivered.
                                                    CoreDependencyFactory.bus.post(SlowdownEvent())
                                                } else {
                                                    // Every remaining status fails with the envelope's
                                                    // status code. That code is null when the body
                                                    // itself was null.
                                                    completion.invoke(
                                                        null,
                                                        ServerError(statusCode = resp?.statusCode)
                                                    )
                                                }
                                            }
                                            // Runs after any 200 outcome that did not return
                                            // early. It passes every Set-Cookie header value of
                                            // the response to CookieHandler when dataType is
                                            // SSOOauthAuthorization.
                                            if (dataType == DataType.SSOOauthAuthorization) {
                                                val cookieHeaders =
                                                    response.headers().values("Set-Cookie")
                                                CookieHandler.saveCookies(cookieHeaders)
                                            }
                                        }
                                        // string() consumes the error body, so it is read once and
                                        // reused. For an empty body Gson returns null, and the
                                        // fallback ServerError carries the HTTP reason phrase from
                                        // response.message().
                                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> response.errorBody()?.let { responseBody ->
                                            val responseString = responseBody.string()
                                            val sse =
                                                gson.fromJson(responseString, ServerError::class.java)
                                                    ?: ServerError(message = response.message())
                                            val status = sse.statusCode
                                            // These four status codes call logout with the parsed
                                            // error and return without invoking completion in this
                                            // branch.
                                            if (status == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value ||
                                                status == StatusCode.GSV_EXPIRED_CACHERECORD.value ||
                                                status == StatusCode.GSV_MISSING_CACHE_RECORD.value ||
                                                status == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value
                                            ) {
                                                logout(sse)

                                                return
                                            } else if (status == StatusCode.GSV_EXPIRED_SESSION.value) {
                                                // An expired session hands the call, type and
                                                // completion to addCall before refreshSession is
                                                // called. This branch does not invoke completion
                                                // itself.
                                                addCall(call, type, completion)
                                                SessionRefreshManager.refreshSession()
                                                return
                                            }
                                            // Any other status in these three HTTP codes is thrown
                                            // to the caller as the parsed ServerError.
                                            completion.invoke(null, sse)
                                        }
                                        else -> response.errorBody()?.let { responseBody ->
                                            val responseString = responseBody.string()
                                            // The envelope is read with a fresh default Gson, not
                                            // the injected one, so settings configured on the
                                            // injected instance do not apply to this parse.
                                            val collectionType =
                                                object : TypeToken<SimpleResponse>() {}.type
                                            val errorResponse: SimpleResponse? =
                                                Gson().fromJson(
                                                    responseString,
                                                    collectionType
                                                )

                                            // An OauthError envelope calls logout with no argument
                                            // and returns without invoking completion.
                                            if (errorResponse?.dataType == DataType.OauthError) {
                                                logout()
                                                return
                                            }
                                            try {
                                                // Otherwise the same body is read as a ServerError
                                                // and thrown to the caller. If that parse returns
                                                // null, completion gets (null, null) and the caller
                                                // receives null.
                                                completion.invoke(
                                                    null,
                                                    gson.fromJson(responseString, ServerError::class.java)
                                                )
                                                return
                                            } catch (ex: JsonSyntaxException) {
                                                ex.printStackTrace()
                                                // A body that is not valid ServerError JSON is
                                                // reported only as a ServerErrorEvent on the bus.
                                                // Completion is not invoked in this branch.
                                                CoreDependencyFactory.bus.post(
                                                    ServerErrorEvent(
                                                        ServerError(
                                                            message = ex.message
                                                        )
                                                    )
                                                )
                                                return
                                            }
                                        }
                                    }
                                } catch (ex: JsonSyntaxException) {
                                    // Catches a malformed error body in the 401/500/403 branch,
                                    // where the fromJson call has no handler of its own, along
                                    // with illegal-state errors raised anywhere in onResponse.
                                    // Either way the caller gets a ServerError that wraps the
                                    // exception.
                                    completion.invoke(
                                        null,
                                        ServerError(throwable = ex, message = ex.message)
                                    )
                                } catch (ex: IllegalStateException) {
                                    completion.invoke(
                                        null,
                                        ServerError(throwable = ex, message = ex.message)
                                    )
                                }
                            }
                        })
                    } catch (ex: JsonSyntaxException) {
                        completion.invoke(null, ServerError(throwable = ex, message = ex.message))
                    } catch (ex: IllegalStateException) {
                        completion.invoke(null, ServerError(throwable = ex, message = ex.message))
                    } catch (ex: NullPointerException) {
                        completion.invoke(null, ServerError(throwable = ex, message = ex.message))
                    }
                } catch (ex: JsonSyntaxException) {
                    ex.printStackTrace()
                    completion.invoke(null, ServerError(message = ex.message))
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                    completion.invoke(null, ServerError(message = ex.message))
                }

                // Cancelling the suspended coroutine cancels the Retrofit Call as well.
                continuation.invokeOnCancellation {
                    call.cancel()
                }
            }

        }
        return result
    }
}
