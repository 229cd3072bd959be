/*
 * Turns the outcome of a Retrofit SimpleResponse request into a completionBlock call, a bus event,
 * a logout or a queued session refresh. Transport failures arrive in onFailure. Every HTTP
 * response arrives in onResponse, which branches on the HTTP code and, for 200, on isSuccess,
 * payload, statusCode and dataType. Payloads are parsed with repository.gson into the
 * caller-supplied type. On an expired session, that same type and requestCall are handed back to
 * the repository. Error bodies for 401/403/500 are parsed as ServerError; for other codes they are
 * read as SimpleResponse first, to detect an OAuth error.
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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * completionBlock receives either a parsed object or a ServerError. type tells Gson what the
 * payload represents. requestCall is the original call, kept so it can be handed to the repository
 * when the session has expired.
 */
class DeleteAccountCallback (
    private val completionBlock: (obj: Any?, serverError: ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val requestCall: Call<SimpleResponse>
) : Callback<SimpleResponse> {

    /**
     * Hint: Invoked when a network exception occurred talking to the server
     * or when an unexpected exception occurred creating the request or processing the response.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // Timeouts, other I/O errors and any remaining throwable all report the throwable's
        // message as a ServerError; only an unresolved host takes a different route.
        if (t is SocketTimeoutException) {
            completionBlock(null , ServerError(message = t.message))
        } else if (t is UnknownHostException) {
            // No connectivity is reported through the bus, and completionBlock is not called for
            // it.
            CoreDependencyFactory.bus.post(NoInternetEvent(t))
        } else if (t is IOException) {
            completionBlock(null, ServerError(message = t.message))
        } else {
            completionBlock(null, ServerError(message = t.message))
        }
    }

    /**
     * Hint: Invoked for a received HTTP response
     * Note : This includes responses with like status codes like 400, 401, 403, 404, and 500
     */
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            // Branches on HTTP status. 200 is unwrapped from the SimpleResponse envelope, and
            // 401/500/403 have their error body read as ServerError. Every other code, e.g. 404,
            // falls to the last branch.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> { // Success
                    val simpleResponse = response.body()

                    // A 200 with no body gives isSuccess false and a null statusCode, so it
                    // reaches the final else and reports ServerError(statusCode = null).
                    val isSuccess:Boolean = simpleResponse?.isSuccess ?: false
                    val payload = simpleResponse?.payload


                    val dataType = simpleResponse?.dataType
                    var loginMethod = simpleResponse?.loginMethod

                    if (isSuccess && payload != null) {
                        // jsonelement is not null
                        if (payload.isJsonNull) { // take care of NoData in case of payload an json null
                            // With a JSON-null payload, NoData reports (null, null) and any other
                            // dataType reports an OK SimpleResponse. The return that follows skips
                            // the cookie saving below.
                            if (dataType == DataType.NoData) {
                                NoData()
                                completionBlock(null, null)
                            } else {
                                // SimpleResponse carrying only the OK status code
                                completionBlock(
                                    SimpleResponse(
                                        statusCode = StatusCode.OK.value
                                    ), null
                                )
                            }
                            return
                        } else {
                            try {
                                when (dataType) {
                                    // Here the payload is present but ignored; the caller gets an
                                    // OK SimpleResponse.
                                    DataType.NoData -> {
                                        completionBlock(
                                            SimpleResponse(
                                                statusCode = StatusCode.OK.value
                                            ), null
                                        )
                                    }
                                    DataType.PaymentCardData, DataType.AddressData -> {
                                        // For these data types, type must deserialize to an
                                        // AccountDataEntity. Otherwise the cast throws
                                        // ClassCastException, which neither catch in this method
                                        // handles.
                                        val accountDataEntity = repository.gson.fromJson<Any>(payload, type) as AccountDataEntity
                                        // loginMethod and openId come from the envelope, not the
                                        // payload, so they are copied onto the parsed entity.
                                        accountDataEntity.loginMethod = loginMethod
                                        accountDataEntity.openId = simpleResponse!!.openId // saving the open id into the account data entity
                                        completionBlock(accountDataEntity, null)
                                    }
                                    DataType.SSOOauthAuthorization ->{
                                        completionBlock(repository.gson.fromJson<Any>(payload, type), null)
                                    }
                                    // OauthResponse payloads are not parsed; the caller gets
                                    // (null, null).
                                    DataType.OauthResponse->{
                                        NoData()
                                        completionBlock(null, null)
                                    }
                                    else -> {
                                        // Any other dataType is parsed into type with no
                                        // post-processing.
                                        completionBlock(repository.gson.fromJson<Any>(payload, type), null)
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                // A payload that doesn't match type is reported on the bus as a
                                // ServerErrorEvent, and completionBlock is not called.
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(message = e.message)))
                            }
                        }
                    } else if (isSuccess && payload == null) {
                        // jsonelement is null
                        completionBlock(
                            SimpleResponse(
                                statusCode = StatusCode.OK.value
                            ), null
                        )
                        return

                    } else if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                        completionBlock(null, ServerError(statusCode = simpleResponse?.statusCode))
                    } else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                        try {
                            // A slowdown still delivers the parsed payload. The SlowdownEvent
                            // below is posted whether or not parsing succeeded.
                            completionBlock(repository.gson.fromJson<Any>(payload, type), null)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                        CoreDependencyFactory.bus.post(SlowdownEvent())
                    } else { // Otherwise pass the status code on as a server error
                        completionBlock(null, ServerError(statusCode = simpleResponse?.statusCode))
                    }

                    /*
                    save the Set-Cookie headers
                    */
                    if (simpleResponse?.dataType == DataType.SSOOauthAuthorization){
                        // Cookies are stored only for SSOOauthAuthorization responses, after the
                        // branch above has finished. The paths that return early never reach this
                        // point.
                        val headers = response.headers()
                        val cookies = headers.values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    // Unauthorized, forbidden or internal server error
                    var errorBody: ResponseBody? = response.errorBody()
                    if (errorBody != null) {
                        // Gson returns null for an empty body, so the HTTP reason phrase becomes
                        // the message. Malformed JSON throws JsonSyntaxException, which the outer
                        // catch handles.
                        val serverError = repository.gson.fromJson(errorBody.string(), ServerError::class.java)
                            ?: ServerError(message = response.message())
                        when (serverError.statusCode) {
                            // These cache-record and ID codes end the session through
                            // repository.logout instead of reaching completionBlock.
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                            StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value,
                            StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                // Log out the user
                                repository.logout(serverError)
                            }
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // The request, its type and completionBlock are handed to the
                                // repository before the refresh starts; completionBlock is not
                                // called here.
                                repository.addCall(requestCall, type, completionBlock)
                                SessionRefreshManager.refreshSession()
                            }
                            else -> {
                                completionBlock(null, serverError)
                            }
                        }
                    }
                }
                else -> {
                    // Any other error code
                    val errorBody: ResponseBody? = response.errorBody()
                    if (errorBody != null) {
                        // This local type shadows the constructor's type and describes only the
                        // envelope.
                        val type: Type = object : TypeToken<SimpleResponse>() {}.type
                        // Uses a fresh Gson reading the body text, not repository.gson.
                        val errorText = errorBody.string()
                        val errorResponse: SimpleResponse? = Gson().fromJson(errorText, type)
                        if (errorResponse?.dataType == DataType.OauthError) {
                            // An OauthError envelope logs out without calling completionBlock.
                            repository.logout()
                        } else {
                            try {
                                completionBlock(null, repository.gson.fromJson(errorText, ServerError::class.java))
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(message = e.message)))
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // Catches parse errors not handled inside a branch, such as a malformed 401/403/500
            // body, and IllegalStateException, reporting either message as a ServerError.
            completionBlock(null, ServerError(message = e.message))
        } catch (e: IllegalStateException) {
            completionBlock(null, ServerError(message = e.message))
        }
    }

}
