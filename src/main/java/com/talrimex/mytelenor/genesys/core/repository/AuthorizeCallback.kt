/*
 * Turns the Retrofit result of an SSO authorization call into a completion callback, an event on
 * the shared bus, a logout or a re-queued call. Transport failures arrive in onFailure. onResponse
 * branches on the HTTP status. A 200 response unwraps the SimpleResponse envelope and deserializes
 * its payload according to dataType. A 401, 403 or 500 response reads a ServerError to choose
 * between logout, session refresh and error. Any other status checks for an OAuth error before
 * reporting. Some JSON parse errors are posted on the bus and others reach completion, depending
 * on which try block catches them.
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
import com.talrimex.mytelenor.genesys.core.model.SSOAuthorizationResponse
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.local.entity.account.AccountDataEntity
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Keeps its own call and the payload type so that an expired session can hand both back to the
 * repository for replay after refresh.
 */
class AuthorizeCallback(private val completion: (SSOAuthorizationResponse?, ServerError?) -> Unit, private val repository: BaseRepository, private val type: Type, private val call: Call<SimpleResponse>) : Callback<SimpleResponse> {

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // UnknownHostException is a subclass of IOException, so its branch must come before the
        // IOException branch. For a host lookup failure, a NoInternetEvent is posted instead of
        // calling completion.
        when (t) {
            is SocketTimeoutException -> completion(null, ServerError(message = t.message))
            is UnknownHostException -> CoreDependencyFactory.bus.post(NoInternetEvent(t))
            is IOException -> completion(null, ServerError(message = t.message))
            else -> completion(null, ServerError(message = t.message))
        }
    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            // Only exactly 200 takes this path. Other 2xx codes fall to the final else branch and
            // are read as an error body.
            if (response.code() == HttpURLConnection.HTTP_OK) {
                val simpleResponse = response.body()
                val isSuccess = simpleResponse?.isSuccess
                val data = simpleResponse?.payload
                val dataType = simpleResponse?.dataType
                val loginMethod = simpleResponse?.loginMethod
                val openId = simpleResponse?.openId

                if (isSuccess == true && data != null) {
                    // A JSON null payload returns early and skips the cookie step below. The as?
                    // casts pass null as the result whenever NoData or SimpleResponse is not an
                    // SSOAuthorizationResponse.
                    if (data.isJsonNull) {
                        if (dataType == DataType.NoData) {
                            completion(NoData() as? SSOAuthorizationResponse, null)
                            return
                        }
                        completion(SimpleResponse(statusCode = StatusCode.OK.value) as? SSOAuthorizationResponse, null)
                        return
                    }

                    try {
                        when (dataType) {

                            DataType.NoData -> {
                                completion(SimpleResponse(statusCode = StatusCode.OK.value) as? SSOAuthorizationResponse, null)
                            }
                            DataType.OpenIDUserDetail, DataType.SSOOauthAuthorization -> {
                                // loginMethod and openId arrive on the envelope rather than in the
                                // payload, so they are copied onto the parsed entity before it is
                                // returned.
                                val accountData = repository.gson.fromJson<Any>(data, type) as AccountDataEntity
                                accountData.loginMethod = loginMethod
                                accountData.openId = openId
                                completion(accountData as SSOAuthorizationResponse, null)
                            }
                            DataType.IntegrationAccount -> {
                                completion(repository.gson.fromJson<SSOAuthorizationResponse>(data, type), null)
                            }
                            DataType.Empty -> {
                                completion(NoData() as? SSOAuthorizationResponse, null)
                            }
                            else -> {
                                completion(repository.gson.fromJson<SSOAuthorizationResponse>(data, type), null)
                            }
                        }
                    } catch (error: JsonSyntaxException) {
                        error.printStackTrace()
                        CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(message = error.message)))
                    }
                } else if (isSuccess == true) {
                    // A successful envelope with no payload completes with neither result nor
                    // error, as a JSON null payload does.
                    completion(null, null)
                } else {
                    // Reached only when isSuccess is not true.
                    if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                        completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                    } else if (simpleResponse?.statusCode ==  StatusCode.SLOWDOWN.value && data != null) {
                        try {
                            completion(repository.gson.fromJson<SSOAuthorizationResponse>(data, type), null)
                        } catch (ex: JsonSyntaxException) {
                            ex.printStackTrace()
                        }
                        CoreDependencyFactory.bus.post(SlowdownEvent())
                    } else {
                        completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                    }
                }
                // Runs after completion has been called in every branch above that does not return
                // early. Set-Cookie headers are stored whenever the envelope's dataType is
                // SSOOauthAuthorization, even when isSuccess was false.
                if (dataType == DataType.SSOOauthAuthorization) {
                    val cookie = response.headers().values("Set-Cookie")
                    CookieHandler.saveCookies(cookie)
                }

            } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR || response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                val error = response.errorBody()
                if (error != null) {
                    // string() consumes the body. When Gson returns null, for example for an empty
                    // body, the fallback builds an error from the HTTP reason phrase instead.
                    val serverError = repository.gson.fromJson(error.string(), ServerError::class.java)
                        ?: ServerError(message = response.message())
                    val statusCode = serverError.statusCode

                    // Missing or stale session data logs out; an expired session is refreshed and the call queued again
                    if (statusCode != StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value
                        && statusCode != StatusCode.GSV_EXPIRED_CACHERECORD.value
                        && statusCode != StatusCode.GSV_MISSING_CACHE_RECORD.value
                        && statusCode != StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value) {
                        if (statusCode == StatusCode.GSV_EXPIRED_SESSION.value) {
                            // The original call is handed back to the repository with its
                            // completion, and the refresh is started afterwards. Completion is
                            // therefore deferred rather than called here.
                            repository.addCall(this.call, type, completion)
                            SessionRefreshManager.refreshSession()
                            return
                        }
                        completion(null, serverError)
                        return
                    }
                    // Reached only for the four GSV codes tested above. Logout receives the error,
                    // and completion is not called.
                    repository.logout(serverError)
                }
            } else {
                val error = response.errorBody()
                if (error != null) {
                    val errorString = error.string()
                    val simpleResponseAfterErrorToken = AuthorizeResponseType()
                    // This parse sits outside the inner try. A malformed body is therefore caught
                    // by the outer handler and reaches completion as a ServerError.
                    val simpleResponse = Gson().fromJson<SimpleResponse?>(errorString, simpleResponseAfterErrorToken.type)

                    // An OAuth error logs out without an error argument and without calling
                    // completion.
                    if (simpleResponse?.dataType ==  DataType.OauthError) {
                        repository.logout()
                        return
                    }

                    try {
                        completion(null, repository.gson.fromJson(errorString, ServerError::class.java))
                    } catch (exp: JsonSyntaxException) {
                        exp.printStackTrace()
                        CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(message = exp.message)))
                    }
                }
            }
        } catch (exp: JsonSyntaxException) {
            // Catches parse and state exceptions not handled by the inner catches and reports each
            // one through completion as a message-only ServerError.
            completion(null, ServerError(message = exp.message))
        } catch (exp: IllegalStateException) {
            completion(null, ServerError(message = exp.message))
        }
    }
}
