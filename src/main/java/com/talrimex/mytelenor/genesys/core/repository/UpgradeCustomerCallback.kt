/*
 * Handles the reply to a call that yields a SimpleResponse envelope and turns it into one
 * completion(result, error) call, a bus event, or a session action. onResponse branches on the
 * HTTP code. For 200 it unwraps isSuccess, payload and dataType, and deserializes the payload with
 * repository.gson into the Type given to the constructor. 401, 500 and 403 read the error body as
 * a ServerError, which can log the user out or queue originalCall behind a session refresh. Other
 * codes check the error body for an OAuth error first. Some paths end without calling completion,
 * so callers must also listen on the bus.
 */
package com.talrimex.mytelenor.genesys.core.repository

import retrofit2.Callback
import com.google.gson.Gson
import com.google.gson.JsonElement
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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class UpgradeCustomerCallback(
    private val completion: (Any?, Any?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val originalCall: Call<SimpleResponse>
) : Callback<SimpleResponse> {
    /**
     * Transport failures report through completion as a ServerError carrying the exception
     * message. An unknown host posts NoInternetEvent instead.
     */
    override fun onFailure(call: Call<SimpleResponse>, throwable: Throwable) {
        if (throwable is SocketTimeoutException) {
            completion(null, ServerError(throwable.message))
        } else if (throwable is UnknownHostException) {
            // completion is not called on this path, so the only signal is NoInternetEvent on
            // CoreDependencyFactory.bus.
            CoreDependencyFactory.bus.post(NoInternetEvent(throwable))
        } else if (throwable is IOException) {
            completion(null, ServerError(throwable.message))
        } else completion(null, ServerError(throwable.message))
    }

    /**
     * Parse errors thrown inside any branch reach the outer catch at the end, which reports them
     * through completion as a ServerError.
     */
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    // A null body makes every field below null, so isSuccessful is not true and
                    // control goes to the else-if branch. Without a payload the SLOWDOWN case
                    // cannot match, so the result is completion(null, ServerError(statusCode =
                    // null)).
                    val simpleResponse: SimpleResponse? = response.body()

                    val isSuccessful: Boolean? = simpleResponse?.isSuccess
                    val payloadElement: JsonElement? = simpleResponse?.payload
                    val dataType: DataType? = simpleResponse?.dataType
                    val loginMethod: String? = simpleResponse?.loginMethod
                    // Only a literal true counts as success, so an absent or null isSuccess flag
                    // is handled as a failure envelope.
                    if (isSuccessful == true) {
                        // A successful reply with a missing or JSON null payload completes with
                        // (null, null) and returns early, so the cookie step below is skipped for it.
                        if (payloadElement == null || payloadElement.isJsonNull) {
                            if (dataType == DataType.NoData) {
                                NoData()
                                completion(null, null)
                                return
                            } else {
                                SimpleResponse(
                                    false,
                                    null,
                                    null,
                                    null,
                                    StatusCode.OK.value,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                                completion(null, null)
                                return
                            }
                        } else {
                            try {
                                // The branch is chosen by the enum's declaration position, so
                                // reordering DataType constants changes which branch runs. A null
                                // dataType maps to -1 and goes to the else branch, which
                                // deserializes the payload into type.
                                when (dataType?.ordinal ?: -1) {
                                    3 -> {
                                        // For these ordinals the caller must pass a type that
                                        // deserializes to AccountDataEntity. loginMethod and
                                        // openId come from the envelope, not the payload, and are
                                        // copied onto the entity before completion.
                                        val entity: AccountDataEntity =
                                            repository.gson.fromJson(payloadElement, type)
                                        entity.loginMethod = loginMethod
                                        entity.openId = simpleResponse?.openId

                                        completion(entity, null)
                                    }
                                    2 -> {
                                        val entity: AccountDataEntity =
                                            repository.gson.fromJson(payloadElement, type)
                                        entity.loginMethod = loginMethod
                                        entity.openId = simpleResponse?.openId

                                        completion(entity, null)
                                    }

                                    // For this ordinal and ordinal 5 a payload is present but
                                    // ignored, and completion gets (null, null).
                                    1 -> {
                                        SimpleResponse(
                                            false, null, null, null, StatusCode.OK.value,
                                            null, null, null, null, null
                                        )
                                        completion(null, null)
                                    }
                                    5 -> {
                                        NoData()
                                        completion(null, null)
                                    }
                                    4 -> {
                                        completion(
                                            repository.gson.fromJson(
                                                payloadElement, type
                                            ), null
                                        )
                                    }

                                    else -> {
                                        completion(
                                            repository.gson.fromJson(
                                                payloadElement, type
                                            ), null
                                        )
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                // A payload that does not fit type is reported on the bus and to
                                // completion.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                completion(null, ServerError(e.message))
                            }
                        }
                    } else if (isSuccessful != true || payloadElement != null) {
                        if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            // An internal-error status is reported with only the status code, and
                            // any payload is not read.
                            completion(null, ServerError(statusCode = simpleResponse?.statusCode))
                        } else {
                            // A SLOWDOWN status with a payload still delivers the parsed payload
                            // as a result. SlowdownEvent is posted after the try/catch, so it
                            // fires even when parsing failed and completion received an error.
                            if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && payloadElement != null) {
                                try {
                                    completion(
                                        repository.gson.fromJson(
                                            payloadElement, type
                                        ), null
                                    )
                                } catch (e: JsonSyntaxException) {
                                    e.printStackTrace()
                                    completion(null, ServerError(e.message))
                                }
                                CoreDependencyFactory.bus.post(SlowdownEvent())
                            } else completion(
                                null,
                                ServerError(statusCode = simpleResponse?.statusCode)
                            )
                        }
                    }
                    // This step runs after completion has already been called, on both the success
                    // and the failure envelope paths. Only the two early returns for a missing
                    // payload skip it.
                    if (dataType === DataType.SSOOauthAuthorization) {
                        val cookieList: List<String> = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookieList)
                    }
                }
                // A missing error body returns without calling completion. If Gson yields null for
                // the body, the HTTP reason phrase from response.message() is used as the error
                // instead.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    val errorBody: ResponseBody = response.errorBody() ?: return
                    val error: ServerError = repository.gson
                        .fromJson(errorBody.string(), ServerError::class.java) ?: ServerError(response.message())
                    when (error.statusCode) {
                        // These four codes end in repository.logout(error), and completion is not
                        // called.
                        StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                        StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value,
                        StatusCode.GSV_MISSING_CACHE_RECORD.value,
                        StatusCode.GSV_EXPIRED_CACHERECORD.value -> {
                            repository.logout(error)
                        }
                        StatusCode.GSV_EXPIRED_SESSION.value -> {
                            // The original call, its type and its completion are queued first and
                            // the refresh is started second, so the call is already registered
                            // when the refresh begins.
                            repository.addCall(originalCall, type, completion)
                            SessionRefreshManager.refreshSession()
                        }
                        else -> {
                            completion(null, error)
                        }
                    }
                }
                else -> {
                    // A missing error body returns silently here as well.
                    val errorBody: ResponseBody = response.errorBody() ?: return
                    // the body can be read only once, so it is kept as a string for both parses
                    val errorJson: String = errorBody.string()
                    // This local type shadows the constructor's type and is used only for the
                    // envelope parse below.
                    val type: Type = object : TypeToken<SimpleResponse>() {}.type
                    val errorSimpleResponse: SimpleResponse? =
                        Gson().fromJson(errorJson, type)

                    // An OAuth error logs out and returns, and completion is not called.
                    if (errorSimpleResponse?.dataType === DataType.OauthError) {
                        run {
                            repository.logout()
                            return
                        }
                    }
                    try {
                        completion(
                            null,
                            repository.gson.fromJson(errorJson, ServerError::class.java)
                        )
                    } catch (e: JsonSyntaxException) {
                        // If the body is not valid ServerError JSON, only ServerErrorEvent is
                        // posted and completion is not called.
                        e.printStackTrace()
                        val serverError: ServerError = ServerError(e.message)
                        CoreDependencyFactory.bus.post(ServerErrorEvent(serverError))
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // This catch covers JSON errors from the error-body parses in the non-200 branches,
            // which have no catch of their own.
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion(null, ServerError(e.message))
        }
    }
}
