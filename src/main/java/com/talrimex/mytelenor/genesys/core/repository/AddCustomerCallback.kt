/*
 * Turns the Retrofit result of a request that returns a SimpleResponse wrapper into a call of
 * completion with an AccountDataEntity or a ServerError, or into an event posted on
 * CoreDependencyFactory.bus. onResponse branches on HTTP status. On 200 it reads isSuccess,
 * payload and dataType to choose whether and how to parse the payload with repository.gson and the
 * given type. On 401, 500 or 403 it maps the error's status code to a logout, a queued retry with
 * a session refresh, or an error completion, and other codes are first checked for an OauthError
 * data type. onFailure maps transport failures, and retryCall is held so an expired session can
 * replay the request.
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
 * completion gets (entity, null) on success and (null, error) on failure; type is the Gson target
 * for the payload and is also passed with retryCall to repository.addCall.
 */
class AddCustomerCallback(
    private val completion: (AccountDataEntity?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val retryCall: Call<SimpleResponse>
) : Callback<SimpleResponse> {

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {

        try {
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val json = response.body()


                    // json is nullable, so hasData is too; only an explicit true counts as success
                    // below.
                    val hasData = json?.isSuccess

                    val payload = json?.payload

                    val dataType = json?.dataType

                    val loginMethod = json?.loginMethod

                    if (hasData == true && payload != null) {
                        // A payload that is JSON null completes with (null, null) whatever
                        // dataType says.
                        if (payload.isJsonNull) {
                            when (dataType) {
                                DataType.NoData -> {
                                    completion(null, null)
                                }
                                else -> {
                                    completion(null, null)
                                }
                            }
                        } else {
                            try {
                                when (dataType) {

                                    DataType.NoData -> {
                                        completion(null, null)
                                    }

                                    DataType.SubscriberAccount,
                                    DataType.SSOOauthAuthorization,
                                    -> {
                                        // For these two data types the parsed entity is cast and
                                        // then given loginMethod and openId from the wrapper
                                        // before completion, so type must resolve to
                                        // AccountDataEntity.
                                        val accountDataEntity = repository.gson
                                            .fromJson<Any>(payload, type) as AccountDataEntity
                                        accountDataEntity.loginMethod = loginMethod
                                        accountDataEntity.openId = json?.openId
                                        completion(accountDataEntity, null)
                                    }
                                    else -> {
                                        // Other data types are parsed the same way but keep
                                        // whatever loginMethod and openId the payload itself sets.
                                        completion(
                                            repository.gson.fromJson<AccountDataEntity>(
                                                payload,
                                                type
                                            ), null
                                        )
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                // A malformed payload is reported as a ServerErrorEvent on the
                                // bus; completion is not called on this path.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(
                                    ServerErrorEvent(
                                        ServerError(
                                            e.message
                                        )
                                    )
                                )
                            }
                        }
                    } else if (hasData != true || payload != null) {
                        // Reached whenever isSuccess is not true; for example isSuccess false with
                        // statusCode ERR_INTERNAL completes with an error that carries only that
                        // code.
                        if (json?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            completion(null,
                                ServerError(
                                    statusCode = json?.statusCode
                                )
                            )
                        } else if (json?.statusCode == StatusCode.SLOWDOWN.value
                            && payload != null
                        ) {
                            // On SLOWDOWN with a payload the parsed data is still delivered, and
                            // SlowdownEvent is posted afterwards whether or not parsing succeeded.
                            try {
                                completion(
                                    repository.gson.fromJson<AccountDataEntity>(
                                        payload,
                                        type
                                    ), null
                                )
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        } else {
                            completion(
                                null,
                                ServerError(
                                    statusCode = json?.statusCode
                                )
                            )
                        }
                    } else {
                        // A success without a payload completes with (null, null).
                        completion(null, null)
                    }

                    // Runs after completion for every 200 response, success or not; for
                    // SSOOauthAuthorization the Set-Cookie header values are handed to
                    // CookieHandler.
                    when (dataType) {
                        DataType.SSOOauthAuthorization -> {
                            val cookies = response.headers().values("Set-Cookie")
                            CookieHandler.saveCookies(cookies)
                        }
                        else -> {
                        }
                    }
                }
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    // With no error body the method returns without calling completion.
                    val errorBody = response.errorBody() ?: return

                    // The ServerError's statusCode, not the HTTP code, decides the handling below.
                    val serverError =
                        repository.gson.fromJson(errorBody.string(), ServerError::class.java) ?: ServerError(response.message())

                    when (serverError.statusCode) {
                        StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                        StatusCode.GSV_EXPIRED_CACHERECORD.value,
                        StatusCode.GSV_MISSING_CACHE_RECORD.value,
                        StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value
                        -> {
                            // These statuses end the session through repository.logout with the
                            // error; completion is not invoked here.
                            repository.logout(serverError)
                        }
                        StatusCode.GSV_EXPIRED_SESSION.value-> {
                            // queue the call to be retried once the session is refreshed
                            repository.addCall(retryCall, type, completion)
                            SessionRefreshManager.refreshSession()
                        }
                        else -> {
                            // post error
                            completion(null, serverError)
                        }
                    }
                }
                else -> {
                    val errorBody = response.errorBody() ?: return
                    // The body can be read only once, so both parses use the same text
                    val errorText = errorBody.string()

                    // A separate Gson instance reads the same text as a SimpleResponse so its
                    // dataType can be checked before it is read as a ServerError.
                    val gson = Gson()
                    val responseType: Type = object : TypeToken<SimpleResponse?>() {}.type
                    val mResponse: SimpleResponse? = gson.fromJson(errorText, responseType)

                    // An OauthError data type logs out without calling completion.
                    if (mResponse?.dataType == DataType.OauthError) {
                        repository.logout()
                    } else {
                        try {
                            completion(null, repository.gson.fromJson(errorText, ServerError::class.java) ?: ServerError(response.message()))
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                        }
                    }
                }

            }
        } catch (e: JsonSyntaxException) {
            // Parse failures not caught by an inner block, including Gson's IllegalStateException
            // for JSON of the wrong shape, complete with their message as the ServerError.
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // Timeouts and other failures reach the caller as a ServerError with the throwable's
        // message. An unknown host posts NoInternetEvent instead.
        when (t) {
            is SocketTimeoutException -> {
                completion(null, ServerError(t.message))
            }
            is UnknownHostException -> {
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
}
