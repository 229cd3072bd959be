/*
 * Routes every Retrofit outcome for this call to one of three places: the completion lambda, the
 * repository (logout or re-queue), or an event on the shared bus. onFailure sorts transport
 * exceptions. onResponse branches on the HTTP code. For 401, 403 and 500 it reads a ServerError
 * and picks logout, re-queue with a session refresh, or a plain error. For 200 it unpacks the
 * SimpleResponse envelope by success flag, status code and dataType. For any other code it
 * reparses the error body to spot an OAuth error. Several paths finish without calling completion,
 * so callers may only hear through the bus or the logout.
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
 * Retrofit callback that turns each outcome into a completion(Any?, ServerError?) call or a bus
 * event. The call is kept so it can be queued again when the session expires, and type is the Gson
 * target for the payload.
 */
class AccountRecoveryCallback(
    private val completion: (Any?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>
) : Callback<SimpleResponse> {

    /**
     * UnknownHostException and SocketTimeoutException are both IOExceptions, so they must come
     * before the IOException branch or they would be caught there instead.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        when (t) {
            is SocketTimeoutException -> {
                completion(null, ServerError(t.message))
            }

            is UnknownHostException -> {
                // This is the only failure that does not call completion; the caller learns of it
                // only through NoInternetEvent on the bus.
                CoreDependencyFactory.bus.post(NoInternetEvent(t))
            }

            is IOException -> {
                completion(null, ServerError(t.message))
            }

            else -> {
                completion(null, ServerError(t.message))
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        // The outer catches take any JsonSyntaxException or IllegalStateException not handled
        // inside a branch and pass it to completion. Examples are the ServerError parse below and
        // the SimpleResponse parse for other status codes.
        try {
            when (response.code()) {
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    // A null errorBody() skips the block, so completion is not called. Gson
                    // returns null for an empty body, and the HTTP reason phrase then becomes the
                    // error message.
                    response.errorBody()?.let { responseBody ->
                        val error = repository.gson.fromJson(responseBody.string(), ServerError::class.java)
                            ?: ServerError(response.message())
                        // A missing app or device ID or a missing or expired cache record logs the
                        // user out. An expired session re-queues the call instead of reporting an
                        // error.
                        when (error.statusCode) {
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                            StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value,
                            StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                repository.logout(error)
                            }

                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // The call is registered with the same type and completion before
                                // refreshSession() runs, so the repository already holds it when
                                // the refresh starts. The constructor's call is used, not the
                                // onResponse parameter.
                                repository.addCall(this.call, type, completion)
                                SessionRefreshManager.refreshSession()
                            }

                            else -> {
                                completion(null, error)
                            }
                        }
                    }
                }

                // The envelope fields are read null-safely. With a null body all four are null,
                // and the code falls through to the status-code branches.
                HttpURLConnection.HTTP_OK -> {
                    val apiResponse = response.body()
                    val success = apiResponse?.isSuccess
                    val payload = apiResponse?.payload
                    val dataType = apiResponse?.dataType
                    if (success == true && payload != null) {
                        // A JSON-null payload yields NoData() only for the NoData type and (null,
                        // null) otherwise. The return skips the Set-Cookie step at the end.
                        if (payload.isJsonNull) {
                            when (dataType) {
                                DataType.NoData -> completion(NoData(), null)
                                else -> completion(null, null)
                            }
                            return
                        } else {
                            try {
                                when (dataType) {
                                    // This is the reverse of the JSON-null case: a real payload
                                    // tagged NoData gives (null, null), not NoData().
                                    DataType.NoData -> completion(null, null)

                                    DataType.SSOOauthResponse, DataType.SSOOauthAuthorization -> {
                                        // For these data types the constructor's type must
                                        // deserialize to AccountDataEntity. loginMethod and openId
                                        // come from the envelope, not the payload, so they are
                                        // copied onto the entity here.
                                        val ytelAccountDataEntity: AccountDataEntity =
                                            repository.gson.fromJson(payload, type)
                                        ytelAccountDataEntity.loginMethod = apiResponse?.loginMethod
                                        ytelAccountDataEntity.openId = apiResponse?.openId

                                        completion(ytelAccountDataEntity, null)
                                    }

                                    DataType.getAddCustomerData -> {
                                        completion(repository.gson.fromJson(payload, type), null)
                                    }

                                    // With a 200, OauthError is reported as a successful NoData.
                                    // With any non-200 code other than 401, 403 or 500, an
                                    // OauthError body logs the user out.
                                    DataType.OauthError -> {
                                        completion(NoData(), null)
                                    }

                                    else -> {
                                        completion(repository.gson.fromJson(payload, type), null)
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                // The parse error goes only to the bus as ServerErrorEvent, and
                                // completion is not called. Control still reaches the cookie step
                                // below.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    } else if (success == true && payload == null) {
                        // This return also skips the cookie step, so Set-Cookie is never saved
                        // when the payload is absent.
                        completion(NoData(), null)
                        return
                    } else if (apiResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                        // The error carries only the envelope's status code, with no message.
                        completion(null, ServerError(statusCode = apiResponse?.statusCode))
                    } else if (
                        apiResponse?.statusCode == StatusCode.SLOWDOWN.value &&
                        payload != null
                    ) {
                        try {
                            // A throttled response still delivers its parsed payload as success.
                            // SlowdownEvent is posted even when parsing fails, and completion then
                            // gets the parse error.
                            completion(repository.gson.fromJson(payload, type), null)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            completion(null, ServerError(e.message))
                        }

                        CoreDependencyFactory.bus.post(SlowdownEvent())
                    } else {
                        // Example: success false with a status code other than ERR_INTERNAL or
                        // SLOWDOWN lands here and reports that code.
                        completion(null, ServerError(statusCode = apiResponse?.statusCode))
                    }

                    // This step runs only for 200 responses that did not return early: a parsed
                    // non-null payload, ERR_INTERNAL, SLOWDOWN or the final error. For an
                    // SSOOauthAuthorization object payload, the entity is delivered first and then
                    // the cookies are saved.
                    when (dataType) {
                        DataType.SSOOauthAuthorization -> {
                            // values() collects every Set-Cookie header, so several cookies are
                            // passed on together; the list may be empty.
                            val cookies = response.headers().values("Set-Cookie")
                            CookieHandler.saveCookies(cookies)
                        }

                        else -> Unit
                    }
                }

                else -> {
                    // The body is read once into bodyText because a ResponseBody can be consumed
                    // only once. That one string serves both the SimpleResponse and ServerError
                    // parses. A null error body ends the call with no completion.
                    response.errorBody()?.let { responseBody ->
                        val responseType = AccountRecoveryResponseType().type
                        val gson = Gson()

                        val bodyText = responseBody.string()
                        val res: SimpleResponse? = gson.fromJson(bodyText, responseType)

                        // An OauthError body calls logout() with no error and returns without
                        // completion. Any other body, including an unparsable one that leaves res
                        // null, is reparsed as a ServerError.
                        when (res?.dataType) {
                            DataType.OauthError -> {
                                repository.logout()
                                return
                            }

                            else -> {
                                try {
                                    // An empty body makes both parses return null, so completion
                                    // receives (null, null).
                                    completion(null, repository.gson.fromJson(bodyText, ServerError::class.java))
                                } catch (e: JsonSyntaxException) {
                                    e.printStackTrace()
                                    CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }
}
