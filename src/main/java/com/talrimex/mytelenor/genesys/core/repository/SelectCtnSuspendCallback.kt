/*
 * Turns the Retrofit result of a SimpleResponse call into a call of the (data, error) completion
 * lambda, into a bus event, or into no call at all. For HTTP 200 the envelope's success flag,
 * status code and dataType choose between delivering parsed payload, delivering nothing and
 * reporting a ServerError, and SSO OAuth responses also save their cookies. 401, 403 and 500
 * bodies become a ServerError that may trigger logout or queue originalCall behind a session
 * refresh. Other codes are first read through SelectCtnSuspendTypeToken to detect an OAuth error,
 * and onFailure maps transport exceptions.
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

class SelectCtnSuspendCallback(
    private val completion: (data: Any?, error: ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val originalCall: Call<SimpleResponse>
) : Callback<SimpleResponse> {

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            // Only 200 reads body(), since Retrofit sets it only for 2xx codes; other 2xx codes
            // reach the else branch with a null errorBody() and produce no call.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val simpleResp = response.body()
                    val isSuccess = simpleResp?.isSuccess
                    val payload = simpleResp?.payload
                    val dataType = simpleResp?.dataType
                    val loginMethod = simpleResp?.loginMethod

                    // When body() is null, isSuccess is null rather than true, so the response
                    // falls to the non-success case.
                    if (isSuccess == true && payload != null) {
                        // A JSON null payload is a JsonNull element, not a Kotlin null, so it gets
                        // past the check above and is handled here.
                        if (payload?.isJsonNull == true) {
                            when (dataType) {
                                DataType.NoData -> completion(NoData() as? AccountDataEntity, null)
                                else -> {
                                    completion(null, null)
                                }
                            }
                            // A JSON null payload ends here, without the cookie handling below
                            return
                        } else {
                            try {
                                // EmptyString and NoData deliver no parsed value; AccountData is
                                // parsed and enriched; every other dataType is parsed into type
                                // unchanged.
                                when (dataType) {
                                    DataType.EmptyString -> {
                                        completion(null, null)
                                    }
                                    DataType.NoData -> completion(NoData() as? AccountDataEntity, null)
                                    DataType.AccountData -> {
                                        // The entity is enriched with loginMethod and openId from
                                        // the envelope; simpleResp cannot be null here because
                                        // payload came from it.
                                        val accountDataEntity = repository.gson.fromJson<Any>(
                                            payload,
                                            type
                                        ) as AccountDataEntity
                                        accountDataEntity.loginMethod = loginMethod
                                        accountDataEntity.openId = simpleResp!!.openId
                                        completion(accountDataEntity, null)
                                    }
                                    else -> completion(
                                        repository.gson.fromJson<Any>(
                                            payload,
                                            type
                                        ), null
                                    )
                                }
                            } catch (e: JsonSyntaxException) {
                                // A JsonSyntaxException from the payload is reported on the bus
                                // only, so completion is not called for it.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    } else if (isSuccess == true && payload == null) {
                        // Success without a payload: nothing is delivered
                    } else {
                        // ERR_INTERNAL and any status other than SLOWDOWN with a payload complete
                        // with a ServerError holding the envelope's status code.
                        if (simpleResp?.statusCode  == StatusCode.ERR_INTERNAL.value) {
                            completion(null, ServerError(statusCode = simpleResp?.statusCode))
                        } else if (simpleResp?.statusCode == StatusCode.SLOWDOWN.value && payload != null ) {
                            // The SLOWDOWN payload is delivered as data; a parse failure is only
                            // printed, and SlowdownEvent is posted either way.
                            try {
                                completion(
                                    repository.gson.fromJson<Any>(
                                        payload,
                                        type
                                    ), null
                                )
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        } else {
                            completion(null, ServerError(statusCode = simpleResp?.statusCode))
                        }
                    }

                    // Reached after every 200 case except the JSON null payload; OkHttp returns
                    // each Set-Cookie header as its own string in the list saved by CookieHandler.
                    if (dataType == DataType.SSOOauthAuthorization) {
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }

                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    // A null error body ends with no call; JSON errors from this parse are left to
                    // the outer catch.
                    response.errorBody()?.let {
                        val error: ServerError = repository.gson.fromJson(
                            it.string(),
                            ServerError::class.java
                        )
                        when {
                            // These four status codes end in repository.logout(error) instead of a
                            // completion call.
                            error.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value || error.statusCode == StatusCode.GSV_EXPIRED_CACHERECORD.value || error.statusCode == StatusCode.GSV_MISSING_CACHE_RECORD.value || error.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                repository.logout(error)
                            }
                            error.statusCode == StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // The call is registered with the repository before the refresh
                                // begins, and completion is not called here.
                                repository.addCall(originalCall, type, completion)
                                SessionRefreshManager.refreshSession()
                            }
                            else -> {
                                completion(null, error)
                            }
                        }
                    }
                }
                else -> {
                    response.errorBody()?.let {
                        // The body can only be consumed once, so it is read into a string first
                        val bodyString = it.string()
                        val gson = Gson()
                        // The local type shadows the constructor field within this block and
                        // targets SimpleResponse for this first read of the body.
                        val type = SelectCtnSuspendTypeToken().type
                        val errorResponse : SimpleResponse ?= gson.fromJson(bodyString, type)
                        // An OAuth error logs out with no completion; any other body is read again
                        // from the same string as ServerError.
                        if (errorResponse?.dataType == DataType.OauthError) {
                            repository.logout()
                        } else {
                            try {
                                completion(
                                    null,
                                    repository.gson.fromJson(
                                        bodyString,
                                        ServerError::class.java
                                    )
                                )
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // Catches parse failures left uncaught above, such as the ServerError and
            // SimpleResponse reads of an error body, completing with the exception message.
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // UnknownHostException alone posts NoInternetEvent without completing; it and
        // SocketTimeoutException are listed before IOException, their supertype, since when picks
        // the first matching branch.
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
