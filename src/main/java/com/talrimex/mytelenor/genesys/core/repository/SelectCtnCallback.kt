/*
 * Turns the Retrofit result of a SimpleResponse call into a single call of the (data, error)
 * completion lambda or into an event posted on CoreDependencyFactory.bus. A 200 body is unwrapped
 * by its success flag, status code and dataType, and the payload is parsed with repository.gson
 * into the type given at construction. 401, 403 and 500 error bodies are read as ServerError and
 * may log out or queue originalCall for a session refresh. Other codes are first read as
 * SimpleResponse to spot an OAuth error. Transport failures arrive in onFailure instead.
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
import retrofit2.Call
import retrofit2.Response

/**
 * originalCall is kept only to be handed to repository.addCall when the server reports an expired
 * session.
 */
class SelectCtnCallback(
    private val completion: (data: Any?, error: ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val originalCall: Call<SimpleResponse>
) : Callback<SimpleResponse> {

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            // Retrofit only fills body() for 2xx codes, so only the 200 branch reads it; a 201 or
            // 204 falls to the else branch, where errorBody() is null and nothing is called.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val simpleResp = response.body()
                    val isSuccess = simpleResp?.isSuccess
                    val payload = simpleResp?.payload
                    val dataType = simpleResp?.dataType
                    val loginMethod = simpleResp?.loginMethod

                    // A null body also reaches the last case, because isSuccess is then null
                    // rather than true.
                    if (isSuccess == true && payload != null) {
                        // A payload written as JSON null arrives as a JsonNull element, so the
                        // non-null check above does not exclude it.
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
                                when (dataType) {
                                    DataType.EmptyString -> {
                                        completion(null, null)
                                    }
                                    DataType.NoData -> completion(NoData() as? AccountDataEntity, null)
                                    DataType.AccountData -> {
                                        // loginMethod and openId come from the envelope, not the
                                        // payload, so they are copied onto the parsed entity
                                        // before completion; simpleResp is non-null here because
                                        // payload was read from it.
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
                                // A malformed payload never reaches completion; it is reported
                                // only as a ServerErrorEvent.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    } else if (isSuccess == true && payload == null) {
                        // A success without a payload completes with (null, null).
                        completion(null, null)
                    } else {
                        if (simpleResp?.statusCode  == StatusCode.ERR_INTERNAL.value) {
                            completion(null, ServerError(statusCode = simpleResp?.statusCode))
                        } else if (simpleResp?.statusCode == StatusCode.SLOWDOWN.value && payload != null ) {
                            // SLOWDOWN still delivers the payload as data, and SlowdownEvent is
                            // posted afterwards even when parsing failed and nothing was
                            // delivered.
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

                    // Runs after every 200 case above except a JSON null payload, which has
                    // already returned; all Set-Cookie header values, one string per header line,
                    // go to CookieHandler.
                    if (dataType == DataType.SSOOauthAuthorization) {
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }

                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    // Without an error body nothing is called; a parse failure here is not caught
                    // locally and ends in the outer catch.
                    response.errorBody()?.let {
                        val error: ServerError = repository.gson.fromJson(
                            it.string(),
                            ServerError::class.java
                        )
                        when {
                            // Each of these four status codes ends in repository.logout(error)
                            // with no completion call.
                            error.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value || error.statusCode == StatusCode.GSV_EXPIRED_CACHERECORD.value || error.statusCode == StatusCode.GSV_MISSING_CACHE_RECORD.value || error.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                repository.logout(error)
                            }
                            error.statusCode == StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // The call is registered with the repository before the refresh
                                // starts, and completion is not called here.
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
                        // The local type shadows the constructor field inside this block; the
                        // anonymous TypeToken subclass keeps SimpleResponse as the target for this
                        // first parse.
                        val gson = Gson()
                        val type = object :
                            TypeToken<SimpleResponse>() {}.type
                        val errorResponse: SimpleResponse? =
                            gson.fromJson(bodyString, type)
                        // An OAuth error logs out without calling completion; otherwise the same
                        // string is parsed a second time as ServerError.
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
            // Reached by parse failures not caught inside, such as the 401, 403 and 500 error body
            // or the SimpleResponse parse, and completes with the exception message.
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // Only UnknownHostException skips completion and posts NoInternetEvent; the IOException
        // case must follow its two subclasses, because when takes the first match.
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
