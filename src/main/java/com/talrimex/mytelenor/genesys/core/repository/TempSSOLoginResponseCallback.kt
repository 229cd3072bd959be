/*
 * Turns the outcome of a Retrofit call that returns SimpleResponse into a call of the completion
 * lambda (a parsed model or a ServerError), a bus event, a logout or a session refresh. onFailure
 * sorts transport errors. onResponse branches first on the HTTP status, then on the body's success
 * flag, and then on its DataType to choose how the payload is parsed with the repository's Gson
 * and the given Type. On an expired session, the original call and its completion are handed back
 * to the repository before a refresh starts. SSO authorization responses also store their
 * Set-Cookie headers through CookieHandler.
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
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * type is the target Gson type for payloads and slowdown notices, and call is kept so an
 * expired-session error can hand the same request back to the repository.
 */
class TempSSOLoginResponseCallback(
    private val completion: (Any?, ServerError?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>
) : Callback<SimpleResponse> {

    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {

        // The two specific exceptions must be tested before IOException, because
        // SocketTimeoutException and UnknownHostException are both subclasses of IOException and
        // would otherwise fall into its branch.
        when (t) {
            is SocketTimeoutException -> {
                completion(null, ServerError(t.message))
            }

            is UnknownHostException -> {
                // A missing host is reported only through the bus as NoInternetEvent; this branch
                // does not invoke the completion.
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

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            // Only 200, 401, 403 and 500 get dedicated handling; every other status goes to the
            // final else, which inspects the error body as a SimpleResponse.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val serverResponse = response.body()
                    val isSuccess: Boolean? = serverResponse?.isSuccess
                    val payload = serverResponse?.payload
                    val dataType = serverResponse?.dataType
                    val loginMethod: String? = serverResponse?.loginMethod

                    // A missing body or a missing isSuccess field makes this null, and null is
                    // handled together with false as a failure.
                    when (isSuccess) {

                        true -> {
                            // payload is read through serverResponse, so a non-null payload here
                            // also guarantees serverResponse is non-null, which is why the later
                            // serverResponse!! cannot throw.
                            if (payload != null) {

                                // A JSON null payload is distinct from an absent one: the field
                                // was present but held null.
                                if (payload.isJsonNull) {


                                    if (dataType == DataType.NoData) {
                                        completion(null, null)
                                    } else {
                                        completion(null, null)
                                    }
                                    // An empty payload ends here without saving cookies
                                    return

                                } else {

                                    // A malformed payload is caught here and reported as a
                                    // ServerErrorEvent on the bus rather than through the
                                    // completion.
                                    try {
                                        when (dataType) {

                                            DataType.NoData -> {
                                                completion(null, null)
                                            }

                                            // Both data types are parsed into AccountDataEntity,
                                            // which is then enriched with loginMethod and openId
                                            // from the envelope, since the payload itself does not
                                            // carry them.
                                            DataType.AccountDetail, DataType.TempSSOAuthToken  -> {
                                                val accountDetail: AccountDataEntity =
                                                    repository.gson.fromJson(payload, type)
                                                accountDetail.loginMethod = loginMethod
                                                accountDetail.openId = serverResponse!!.openId
                                                completion(accountDetail, null)
                                            }

                                            // The payload is parsed to the caller-supplied type
                                            // without further changes.
                                            DataType.SSOAccessTokenResponse -> {
                                                val ssoToken = repository.gson.fromJson<Any>(
                                                    payload,
                                                    type
                                                )
                                                completion(ssoToken, null)
                                            }

                                            DataType.NoInternet -> {
                                                completion(null, null)
                                            }

                                            else -> {
                                                // Any DataType not listed above, including
                                                // SSOOauthAuthorization, is parsed generically to
                                                // the supplied type.
                                                val model = repository.gson.fromJson<Any>(payload, type)
                                                completion(model, null)
                                            }

                                        }
                                    } catch (e: JsonSyntaxException) {
                                        e.printStackTrace()
                                        CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                    }
                                }

                            } else {
                                // A success without a payload completes with (null, null).
                                completion(null, null)
                            }
                        }

                        // Failures complete with a ServerError that carries only the envelope's
                        // statusCode; when serverResponse is null, that statusCode is null too.
                        false, null -> {

                            if (payload == null) {

                                if (serverResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                                    completion(null, ServerError(statusCode = serverResponse?.statusCode))
                                } else {
                                    completion(
                                        null,
                                        ServerError(statusCode = serverResponse?.statusCode)
                                    )
                                }

                            } else {

                                when (serverResponse?.statusCode) {
                                    StatusCode.ERR_INTERNAL.value -> {
                                        completion(
                                            null,
                                            ServerError(statusCode = serverResponse?.statusCode)
                                        )
                                    }
                                    // A slowdown is treated as a soft failure: its payload is
                                    // passed to the completion as a normal result, and the
                                    // SlowdownEvent is posted even if that parse fails.
                                    StatusCode.SLOWDOWN.value -> {

                                        try {
                                            val slowDownNotification =
                                                repository.gson.fromJson<Any>(payload, type)
                                            completion(slowDownNotification, null)
                                        } catch (e: JsonSyntaxException) {
                                            e.printStackTrace()
                                        }

                                        CoreDependencyFactory.bus.post(SlowdownEvent())
                                    }

                                    else -> {
                                        completion(
                                            null,
                                            ServerError(statusCode = serverResponse?.statusCode)
                                        )
                                    }
                                }


                            }
                        }
                    }

                    // This runs after the success and failure handling for every HTTP 200 of this
                    // data type, whatever isSuccess was; values returns every Set-Cookie header
                    // line, so all of them are saved together.
                    if (dataType == DataType.SSOOauthAuthorization) {
                        response.headers().values("Set-Cookie")
                            .also { CookieHandler.saveCookies(it) }
                    }
                }

                HttpURLConnection.HTTP_UNAUTHORIZED -> {

                    // The 401 body is parsed as ServerError, and its statusCode decides between a
                    // logout, a session refresh and a plain error.
                    when (response.errorBody()) {
                        null -> {
                        }

                        else -> {

                            // Gson returns null for an empty body, so the HTTP reason phrase
                            // becomes the fallback message; a malformed body throws
                            // JsonSyntaxException, which is caught at the end of onResponse.
                            val serverError =
                                repository.gson.fromJson<ServerError>(response.errorBody()!!.string(), ServerError::class.java) ?: ServerError(response.message())
                            when (serverError.statusCode) {

                                StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value, StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {

                                    // These codes all concern missing or expired session
                                    // identifiers, so the repository logs out with this error
                                    // instead of calling the completion.
                                    repository.logout(serverError)
                                }
                                StatusCode.GSV_EXPIRED_SESSION.value -> {

                                    // The call and its completion are registered with the
                                    // repository before the refresh is started, so the repository
                                    // already holds the pending request when the refresh begins.
                                    repository.addCall(this.call, type, completion)

                                    SessionRefreshManager.refreshSession()
                                }

                                else -> {
                                    completion(null, serverError)
                                }

                            }

                        }
                    }

                }
                // 500 and 403 use the same status-code dispatch as 401.
                HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    when (response.errorBody()) {

                        null -> {
                        }

                        else -> {

                            val serverError =
                                repository.gson.fromJson<ServerError>(response.errorBody()!!.string(), ServerError::class.java) ?: ServerError(response.message())
                            when (serverError.statusCode) {

                                StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value, StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {

                                    repository.logout(serverError)
                                }
                                StatusCode.GSV_EXPIRED_SESSION.value -> {

                                    repository.addCall(this.call, type, completion)

                                    SessionRefreshManager.refreshSession()
                                }

                                else -> {
                                    completion(null, serverError)
                                }
                            }

                        }

                    }

                }

                else -> {
                    response.errorBody()?.let {
                        val responseType =
                            object : TypeToken<SimpleResponse>() {}.type

                        // The error body can be read only once, so both parses share its text
                        val errorBodyText = it.string()

                        // This parse uses a default Gson instance, not the repository's configured
                        // one, and only its dataType is inspected.
                        val simpleResponse = Gson().fromJson<SimpleResponse>(errorBodyText, responseType)

                        // An OauthError data type ends the session through a logout with no
                        // argument, and the completion is not called.
                        if (simpleResponse?.dataType == DataType.OauthError) {
                            repository.logout()
                        } else {
                            try {
                                // A null parse result, which Gson returns for an empty body, falls
                                // back to the HTTP reason phrase.
                                val error = repository.gson.fromJson(errorBodyText, ServerError::class.java) ?: ServerError(response.message())
                                completion(null, error)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    }
                }
            }

        } catch (e: JsonSyntaxException) {
            // This catches parse failures from the branches that have no local handler, such as
            // the 401, 403 and 500 error bodies and the SimpleResponse parse of other statuses.
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }

}
