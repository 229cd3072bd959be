/*
 * Retrofit callback that turns a SimpleResponse envelope into one (data, error) completion call,
 * or into a bus event, a logout or a session refresh. HTTP 200 bodies are routed by success flag,
 * payload and dataType, and the payload is parsed through the repository's Gson into the Type
 * given at construction. Error statuses are parsed from the error body as a ServerError or a
 * SimpleResponse. Some paths never call the completion: JSON parse failures inside the 200 branch,
 * logouts and expired-session requeueing. Set-Cookie headers are saved only for SSO OAuth
 * authorization responses.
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
 * The completion receives (parsed data, error), type is the target of every payload parse, and
 * call is kept so an expired-session request can be handed back to the repository.
 */
class AccountResponseCallback(
    private val completion: (data: Any?, error: ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>
) : Callback<SimpleResponse> {
    /**
     * The anonymous subclass captures SimpleResponse as a runtime Type for the plain Gson parse of
     * other-status error bodies.
     */
    private class SimpleResponseToken : TypeToken<SimpleResponse>()

    /**
     * Each failure below reports null data and the throwable's message to the completion, except
     * an unknown host, which posts NoInternetEvent instead.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        /**
         * SocketTimeoutException and UnknownHostException are both IOExceptions, so they must come
         * before the IOException case to be matched.
         */
        when (t) {
            is SocketTimeoutException -> {
                completion.invoke(null, ServerError(t.message))
            }
            is UnknownHostException -> CoreDependencyFactory.bus.post(NoInternetEvent(t))
            is IOException -> {
                completion.invoke(null, ServerError(t.message))
            }
            else -> {
                completion.invoke(null, ServerError(t.message))
            }

        }
    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        // The outer catches cover everything inside, including the 401/403/500 error-body parse,
        // which has no catch of its own.
        try { val code = response.code()
            when (code) {
                HttpURLConnection.HTTP_OK -> {
                    val simpleResponse = response.body()
                    val success = simpleResponse?.isSuccess
                    val payload = simpleResponse?.payload
                    val dataType = simpleResponse?.dataType
                    val loginMethod = simpleResponse?.loginMethod
                    // Only a success flag of true with a payload present takes the data path; a
                    // missing body leaves every field null and falls to the status-code branch
                    // below.
                    if (success == true && payload != null) {
                        // A JSON null payload yields (null, null) whatever the dataType, and these
                        // returns also skip the Set-Cookie step at the end.
                        if (payload.isJsonNull) {
                            if(dataType == DataType.NoData) {
                                completion.invoke(
                                    null,
                                    null
                                )
                                return
                            } else {
                                completion.invoke(
                                    null,
                                    null
                                )
                                return
                            }
                        } else {
                            try {
                                when (dataType) {
                                    DataType.NoData -> {
                                        completion.invoke(
                                            null,
                                            null
                                        )
                                    }
                                    DataType.FullInformation, DataType.PartialInformation -> {
                                        // loginMethod and openId are taken from the envelope and
                                        // set on the parsed entity, overwriting any values the
                                        // payload parse produced.
                                        val accountDataEntity: AccountDataEntity =
                                            repository.gson.fromJson(payload, type)
                                        accountDataEntity.loginMethod = loginMethod
                                        accountDataEntity.openId = simpleResponse?.openId
                                        completion.invoke(accountDataEntity, null) // returns with parsed obj
                                    }
                                    // Delivered without the envelope fields; the cookies from this
                                    // response are saved after the completion has run.
                                    DataType.SSOOauthAuthorization -> {
                                        completion.invoke(repository.gson.fromJson(payload, type), null)
                                    }
                                    DataType.SSONoLists -> {
                                        completion.invoke(
                                            null,
                                            null
                                        )
                                    }
                                    else -> {
                                        // Any other dataType, including a null one, is parsed into
                                        // type and delivered as data.
                                        completion.invoke(repository.gson.fromJson(payload, type), null)
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                // A parse failure here does not call the completion; it is
                                // reported only as a ServerErrorEvent on the bus.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    } else if (success != true || payload != null) {
                        // Reached only when success is not true, with or without a payload;
                        // ERR_INTERNAL gives an error that carries just the status code.
                        if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            completion.invoke(
                                null,
                                ServerError(statusCode = simpleResponse.statusCode)
                            )
                        } else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                            // Slowdown still delivers the parsed payload as data; if parsing fails
                            // no completion runs, but SlowdownEvent is posted either way.
                            try {
                                completion.invoke(repository.gson.fromJson(payload, type), null)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        } else {
                            completion.invoke(
                                null,
                                ServerError(statusCode = simpleResponse?.statusCode)
                            )
                        }
                    }
                    // Runs after every 200 branch that did not return early, so cookies are saved
                    // even when the envelope reported failure or the payload failed to parse.
                    if (dataType == DataType.SSOOauthAuthorization) {
                        val cookies = response
                            .headers().values("Set-Cookie")

                        CookieHandler.saveCookies(cookies)
                    }
                }
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    response.errorBody()?.let { error ->
                        val genericResponse = repository.gson.fromJson(error.string(), ServerError::class.java)
                            ?: ServerError(response.message())
                        when (genericResponse.statusCode) {
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                            StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value,
                            StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                // Missing or expired session-cache fields end the session through
                                // logout, and the completion is not called.
                                repository.logout(genericResponse)
                            }
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // The call and its completion are queued on the repository before
                                // the refresh starts, and nothing is delivered to the completion
                                // now.
                                repository.addCall(this.call, type, completion)
                                SessionRefreshManager.refreshSession()
                            }
                            else -> completion.invoke(null, genericResponse)
                        }
                    }
                }
                else -> {
                    // For any other status code, nothing at all is reported when there is no error
                    // body.
                    response.errorBody()?.let { error ->
                        // the body can be read only once, so both parses use the same text
                        val errorString = error.string()
                        // This local type shadows the constructor's type and is used only for the
                        // envelope parse with a fresh Gson.
                        val type = SimpleResponseToken().type
                        val errorResponse: SimpleResponse? = Gson().fromJson(errorString, type)
                        if (errorResponse?.dataType == DataType.OauthError) {
                            // An OauthError envelope logs out without calling the completion.
                            repository.logout()
                        } else {
                            try {
                                completion.invoke(null, repository.gson.fromJson(errorString, ServerError::class.java))
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // Parse errors not caught further in, such as from the 401/403/500 body or the
            // envelope parse above, reach the completion as a ServerError with the exception
            // message.
            completion.invoke(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion.invoke(null, ServerError(e.message))
        }
    }
}
