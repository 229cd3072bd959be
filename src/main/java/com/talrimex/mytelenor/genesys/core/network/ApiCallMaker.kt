/*
 * Runs a Retrofit call whose body is a SimpleResponse envelope and turns it into either a typed
 * payload or a ServerError. makeCall enqueues the call and sorts the result first by HTTP code and
 * then by the envelope's isSuccess, statusCode and dataType fields. It parses the payload with the
 * caller's Gson and Type. It can also post bus events, save cookies, end the session, or queue the
 * call for a session refresh. addCall and logout share
 * SessionRefreshManager.callsDuringExpiredSession: addCall appends to it and logout clears it.
 * makeCallAsync wraps makeCall's callback in a cancellable coroutine.
 */
package com.talrimex.mytelenor.genesys.core.network

import retrofit2.Callback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.CanNotRefreshSessionEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Type
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

//Enqueues the call and delivers either the parsed payload or a ServerError to the completion callback
inline fun <reified T> makeCall(
    gson: Gson,
    type: Type,
    call: Call<SimpleResponse>,
    noinline completion: (response: T?, error: ServerError?) -> Unit
) {
    // This try only covers exceptions thrown synchronously by enqueue, such as Retrofit's
    // IllegalStateException for a call that was already executed; the callback code runs later,
    // outside it.
    try {
        // Both callbacks run on the callback executor Retrofit was built with, not on the thread
        // that called makeCall.
        call.enqueue(object : Callback<SimpleResponse> {
            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                // Network and I/O failures, and cancellation through call.cancel(), arrive here;
                // t.message may be null.
                val serverError = ServerError(t.message, throwable = t)
                completion(null, serverError)
            }

            // Retrofit calls this for every HTTP response, including non-2xx ones, so the status
            // code is checked by hand below.
            override fun onResponse(
                call: Call<SimpleResponse>,
                response: Response<SimpleResponse>
            ) {
                // Only JsonSyntaxException and IllegalStateException thrown in here are turned
                // into a ServerError by the catches at the end; other exceptions leave onResponse.
                try {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            val body = response.body()
                            val isSuccess = body?.isSuccess
                            val payload = body?.payload
                            val dataType = body?.dataType
                            val login_method = body?.loginMethod

                            // isSuccess must be exactly true; a null body makes every field null,
                            // so it falls through to the last else branch with a null statusCode.
                            if (isSuccess == true && payload != null) {
                                //check if the payload is JSONNull depending on the DataType return the respective
                                //model
                                if (payload.isJsonNull) {
                                    // T is reified, so as? T is a real check: if T is
                                    // AccountDataResponse and the payload is JSON null with a
                                    // non-NoData type, the SimpleResponse fails the cast and
                                    // completion gets (null, null).
                                    if (dataType == DataType.NoData) {
                                        completion(NoData() as? T, null)
                                    } else {
                                        //For APIs which does not send payload
                                        completion(
                                            SimpleResponse(
                                                false,
                                                null,
                                                null,
                                                null,
                                                StatusCode.OK.value,
                                                null,
                                                null,
                                                null,
                                                openId = null
                                            ) as? T, null
                                        )
                                    }
                                    // This early return also skips the Set-Cookie step below, so
                                    // cookies are not saved when the payload is JSON null.
                                    return
                                }

                                //Based on the DataType parse the payload into the respective Model class
                                //Emit the Typed payload in the completion callback
                                try {
                                    // The caller's type must describe the payload's JSON; every
                                    // parsing branch uses it, and DeleteInsuranceResponse and
                                    // NoData ignore the payload content.
                                    when (dataType) {
                                        // loginMethod and openId sit on the envelope, not in the
                                        // payload, so they are copied onto the parsed account.
                                        // Because T is reified, as T throws unless T is a
                                        // supertype of AccountDataResponse.
                                        DataType.SSOAccountDetails, DataType.AccountDetails -> {
                                            val response: AccountDataResponse? =
                                                gson.fromJson(payload, type)
                                            response!!.loginMethod = login_method
                                            response.openId = body.openId
                                            completion(response as T, null)
                                        }
                                        // The payload is not parsed; the caller always receives a
                                        // fixed OK SimpleResponse, or null if T cannot hold it.
                                        DataType.DeleteInsuranceResponse -> {
                                            val response =
                                                SimpleResponse(
                                                    false,
                                                    null,
                                                    null,
                                                    null,
                                                    StatusCode.OK.value,
                                                    null,
                                                    null,
                                                    null,
                                                    openId = null
                                                )
                                            completion(response as? T, null)
                                        }
                                        //create an object of the NoData() class to convey the user about
                                        //the empty response body in the payload.
                                        DataType.NoData -> completion(NoData() as? T, null)
                                        // Handled exactly like the else branch.
                                        DataType.WidgetDataV2 -> {
                                            completion(gson.fromJson(payload, type), null)
                                        }
                                        else -> completion(gson.fromJson(payload, type), null)
                                    }
                                } catch (e: JsonSyntaxException) {
                                    // The event posted on the bus carries only the message; the
                                    // completion below also gets the exception.
                                    e.printStackTrace()
                                    // A payload that fails to parse is reported on the bus and
                                    // through completion.
                                    CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                    completion(null, ServerError(e.message, throwable = e))
                                }

                            } else if (isSuccess == true && payload == null) {
                                //A successful response without payload delivers null
                                completion(null, null)
                            } else if (body?.statusCode == StatusCode.ERR_INTERNAL.value) {
                                // An ERR_INTERNAL status inside an HTTP 200 envelope becomes an
                                // error that has a status code but no message.
                                completion(
                                    null,
                                    ServerError(
                                        statusCode = body.statusCode
                                    )
                                )
                            } else if (body?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                                //Deliver the SlowDown payload regardless of DataType
                                try {
                                    // A parsed slowdown payload is delivered as a success with no
                                    // error, so callers cannot tell it apart from a normal result
                                    // by the callback alone.
                                    completion(
                                        gson.fromJson(
                                            payload,
                                            type
                                        ), null
                                    )
                                } catch (e: JsonSyntaxException) {
                                    e.printStackTrace()
                                    completion(null, ServerError(e.message, throwable = e))
                                }
                                // Posted after completion, whether or not the payload parsed.
                                CoreDependencyFactory.bus.post(SlowdownEvent())
                            } else {
                                // Reached when isSuccess is false or null, or when a slowdown
                                // envelope has no payload.
                                completion(
                                    null,
                                    ServerError(
                                        statusCode = body?.statusCode
                                    )
                                )
                            }

                            // Runs after completion has already been called, whatever the branch
                            // above was. values returns every Set-Cookie header, and an empty list
                            // when there are none.
                            if (dataType == DataType.SSOOauthAuthorization) {
                                val list =
                                    response.headers().values("Set-Cookie") // return all the cookies from the server

                                CookieHandler.saveCookies(list)
                            }
                        }
                        // If errorBody is null for these codes, completion is never called.
                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {

                            val errorBody = response.errorBody()

                            if (errorBody != null) {

                                // string() reads and closes the body, so it can be read only once.
                                // Gson returns null for an empty string, which gives the fallback
                                // built from the HTTP reason phrase.
                                val serverError =
                                    gson.fromJson(errorBody.string(), ServerError::class.java)
                                        ?: ServerError(response.message())

                                // The four codes below end the session through logout, and
                                // completion is not called for them.
                                when (serverError.statusCode) {

                                    //Empty-AppIds
                                    StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value -> {
                                        logout(serverError)
                                    }

                                    StatusCode.GSV_EXPIRED_CACHERECORD.value -> {
                                        logout(serverError)
                                    }

                                    StatusCode.GSV_MISSING_CACHE_RECORD.value -> {
                                        logout(serverError)
                                    }

                                    //Empty-device-id
                                    StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                        logout(serverError)
                                    }

                                    //Expired Session
                                    StatusCode.GSV_EXPIRED_SESSION.value -> {

                                        // The call and its completion are queued before the
                                        // refresh starts, so the refresh can find them in the
                                        // list.
                                        addCall(call, type, completion)
                                        //Refresh the session
                                        SessionRefreshManager.refreshSession()
                                    }

                                    //If any other case
                                    else -> {
                                        // completion is the only place these errors are delivered.
                                        completion(null, serverError)
                                    }
                                }
                            }
                        }

                        //ByPass if response status code does not match with any cases.
                        else -> {

                            // Covers every HTTP code other than 200, 401, 403 and 500; with a null
                            // errorBody, nothing is delivered.
                            val errorBody = response.errorBody()

                            if (errorBody != null) {

                                //The error body can only be read once
                                val errorString = errorBody.string()
                                // The anonymous TypeToken subclass captures SimpleResponse as a
                                // Type. Parsing uses a new Gson(), so adapters registered on gson
                                // do not apply here.
                                val tokenType = object : TypeToken<SimpleResponse>() {}.type
                                val payloadObj = Gson().fromJson<SimpleResponse>(
                                    errorString,
                                    tokenType
                                )
                                // payloadObj is null for an empty body, so dataType is null too.
                                val dataType = payloadObj?.dataType

                                // An OAuth error logs out with no ServerError and returns without
                                // calling completion.
                                if (dataType == DataType.OauthError) {
                                    logout()
                                    return
                                }
                                try {
                                    // Example: an empty error body gives null from both parses, so
                                    // completion gets (null, null).
                                    val serverError: ServerError? =
                                        gson.fromJson(errorString, ServerError::class.java)
                                    completion(null, serverError)
                                } catch (e: JsonSyntaxException) {
                                    e.printStackTrace()
                                    // Reached only when the body parsed as a SimpleResponse but
                                    // not as a ServerError; in that case only the bus hears about
                                    // it. A body that is not valid JSON fails at the first parse
                                    // and is caught at the end of onResponse instead.
                                    CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                }
                            }
                        }
                    }
                } catch (e: JsonSyntaxException) {
                    // Catches parse errors not handled above, such as those from the 401/403/500
                    // error body or the SimpleResponse parse.
                    completion(null, ServerError(e.message, throwable = e))
                } catch (e: IllegalStateException) {
                    completion(null, ServerError(e.message, throwable = e))
                }
            }
        })
    } catch (e: JsonSyntaxException) {
        // If completion itself throws one of these two exception types, it is called a second time
        // with a ServerError that carries only the message.
        try {
            completion(null, ServerError(e.message, throwable = e))
        } catch (e1: JsonSyntaxException) {
            e1.printStackTrace()
            completion(null, ServerError(e1.message))
        } catch (e1: IllegalStateException) {
            e1.printStackTrace()
            completion(null, ServerError(e1.message))
        }
    } catch (e: IllegalStateException) {
        try {
            completion(null, ServerError(e.message, throwable = e))
        } catch (e1: JsonSyntaxException) {
            e1.printStackTrace()
            completion(null, ServerError(e1.message))
        } catch (e1: IllegalStateException) {
            e1.printStackTrace()
            completion(null, ServerError(e1.message))
        }
    } catch (e: NullPointerException) {
        // Same pattern as above, for a NullPointerException thrown while enqueuing.
        try {
            completion(null, ServerError(e.message, throwable = e))
        } catch (e1: JsonSyntaxException) {
            e1.printStackTrace()
            completion(null, ServerError(e1.message))
        } catch (e1: IllegalStateException) {
            e1.printStackTrace()
            completion(null, ServerError(e1.message))
        }
    }
}

//Suspending form of makeCall: resumes with the payload or throws the ServerError, cancels the call on cancellation
suspend inline fun <reified T> makeCallAsync(
    gson: Gson,
    type: Type,
    call: Call<SimpleResponse>,
    dispatcher: CoroutineDispatcher
): T? {
    // Only makeCall's setup runs on dispatcher; the result comes back through Retrofit's callback,
    // and the suspended caller continues on dispatcher after resume.
    return withContext(dispatcher) {
        // resumeWithException accepts error, so ServerError is a Throwable. Where makeCall never
        // calls completion, as in the logout branches, this coroutine stays suspended until it is
        // cancelled.
        suspendCancellableCoroutine { continuation ->
            makeCall<T?>(gson, type, call) { response, error ->
                if (error != null) {
                    // The ServerError is thrown to the caller of makeCallAsync.
                    continuation.resumeWithException(error)
                } else {
                    continuation.resume(response)
                }
            }

            // Cancelling the Retrofit call makes onFailure run. That resume arrives after
            // cancellation, and a cancellable continuation ignores it.
            continuation.invokeOnCancellation {
                call.cancel()
            }

        }
    }
}

/**
 * Holds the call, its type and its completion for a later replay. T is erased here because the
 * function is not inline.
 */
fun <T> addCall(
    call: Call<SimpleResponse>, type: Type,
    completion: (response: T?, error: ServerError?) -> Unit
) {
    //When Session is expired then the calls during the expiration of session is
    //added to the callsDuringExpiredSession list.
    SessionRefreshManager.callsDuringExpiredSession.add(
        SessionRefreshManager.BaseRepositoryCall(
            call,
            type,
            completion
        )
    )
}

/**
 * Also called with no error for an OAuth error response, so listeners must handle a null error.
 */
fun logout(error: ServerError? = null) {
    //Drops the pending calls and signals that the session can not be refreshed
    SessionRefreshManager.callsDuringExpiredSession.clear()
    CoreDependencyFactory.bus.post(CanNotRefreshSessionEvent(error))
}
