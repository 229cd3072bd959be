/*
 * Turns the outcome of a Retrofit call returning a SimpleResponse envelope into a (value, error)
 * completion call, or into bus events for no internet, slowdown and parse failures. onFailure
 * sorts transport throwables, and onResponse branches first on the HTTP code, then on the
 * envelope's success flag, dataType and statusCode. Payloads are decoded with the repository's
 * Gson into the Type given at construction. For an expired session, the call, its type and the
 * completion are handed back to the repository and a session refresh starts. Missing
 * session-record codes and an OauthError body end in a logout without completing.
 */
package com.talrimex.mytelenor.genesys.core.repository

import retrofit2.Callback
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
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DeleteCtnCallback(private val completion: (Any?, ServerError?) -> Unit,
                        private val repository: BaseRepository,
                        private val type: Type,
                        private val call: Call<SimpleResponse>) : Callback<SimpleResponse> {

    /**
     * Transport failures report the throwable's message through completion, with a null value.
     * An unknown host posts NoInternetEvent instead.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        when (t) {
            is SocketTimeoutException -> {
                completion.invoke(null, ServerError(t.message))
                return
            }
            is UnknownHostException -> {
                CoreDependencyFactory.bus.post(NoInternetEvent(t))
                return
            }
            is IOException -> {
                completion.invoke(null, ServerError(t.message))
                return
            }
        }

        completion.invoke(null, ServerError(t.message))
    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        // A JsonSyntaxException or IllegalStateException thrown outside the inner try blocks, for
        // example by the error-body parses below, is caught at the end and becomes a ServerError
        // carrying the exception message.
        try {
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val simpleResponse = response.body()
                    // A null body makes success, data, dataType and loginMethod all null, so
                    // control falls to the success != true branch.
                    val success = simpleResponse?.isSuccess
                    val data = simpleResponse?.payload
                    val dataType = simpleResponse?.dataType
                    val ristLoginMethod = simpleResponse?.loginMethod
                    if (success == true && data != null) {
                        // The payload field exists but holds JSON null; both dataType cases
                        // complete with (null, null).
                        if (data.isJsonNull) {
                            if (dataType == DataType.NoData) {
                                NoData()
                                completion.invoke(null, null)
                            } else {
                                SimpleResponse(false, null,
                                        null, null, StatusCode.OK.value, null,
                                        null, null, null, null
                                )

                                completion.invoke(null, null)
                            }
                            // Returning here also skips the Set-Cookie handling at the end of the
                            // HTTP 200 branch.
                            return
                        } else {
                            try {
                                when (dataType) {
                                    DataType.NoData -> {
                                        SimpleResponse(false,
                                                null, null, null,
                                                StatusCode.OK.value, null, null,
                                                null, null, null
                                        )

                                        completion.invoke(null, null)
                                    }
                                    DataType.SSOOauthAuthorization,
                                    DataType.ContractList -> {
                                        // For these two data types the given Type must decode to
                                        // AccountDataEntity, because loginMethod and openId are
                                        // copied from the envelope onto it before completing.
                                        val value = repository.gson.fromJson<Any>(data, this.type) as AccountDataEntity
                                        value.let {
                                            it.loginMethod = ristLoginMethod
                                            // simpleResponse cannot be null here, since data was
                                            // read from it and is non-null.
                                            it.openId = simpleResponse!!.openId
                                            completion.invoke(it, null)
                                        }
                                    }
                                    DataType.PaymentList -> {
                                        completion.invoke(repository.gson.fromJson(data, this.type), null)
                                    }
                                    // PrimaryInfo completes with no value even though a payload is
                                    // present.
                                    DataType.PrimaryInfo -> {
                                        NoData()
                                        completion.invoke(null, null)
                                    }
                                    else -> {
                                        // Every other dataType, including a null one, is decoded
                                        // as the given Type and passed through without changes.
                                        val accountListDataEntity = repository.gson.fromJson<Any>(data, this.type)
                                        completion.invoke(accountListDataEntity, null)
                                    }
                                }
                            } catch (exception: com.google.gson.JsonSyntaxException) {
                                // A payload parse failure goes only to the bus as a
                                // ServerErrorEvent; completion is not called for it.
                                exception.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(exception.message)))
                            }
                        }

                    } else if (success == true && data == null) {
                        // A success without a payload completes with (null, null).
                        completion.invoke(null, null)
                    } else if (success != true) {
                        // For a null body every field is null, so the final else runs and
                        // completes with a ServerError whose statusCode is null.
                        if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            completion.invoke(null, ServerError(statusCode = simpleResponse.statusCode))
                        } else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && data != null) {

                            // SLOWDOWN with a payload still delivers the decoded value with no
                            // error; if decoding fails, the failure is only printed, and
                            // SlowdownEvent is posted in both cases.
                            try {
                                completion.invoke(repository.gson.fromJson(data, this.type), null)
                            } catch (exception: com.google.gson.JsonSyntaxException) {
                                exception.printStackTrace()
                            }
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        } else {
                            completion.invoke(null, ServerError(statusCode = simpleResponse?.statusCode))
                        }
                    }

                    // This runs after every HTTP 200 outcome except the JSON-null return above,
                    // and stores all Set-Cookie header values.
                    if (dataType == DataType.SSOOauthAuthorization) {
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    response.errorBody()?.let {
                        // If Gson returns null for the error body, for example because the body is
                        // empty, a ServerError built from the HTTP status message is used instead.
                        val serverError = this.repository.gson.fromJson(it.string(), ServerError::class.java) ?: ServerError(response.message())
                        when (serverError.statusCode) {
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                            StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value,
                            StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                // These four codes log out with the error and never call
                                // completion.
                                this.repository.logout(serverError)
                            }
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // The call is queued with its type and completion before the
                                // refresh starts, so it can be replayed once the session is
                                // renewed; nothing is completed here.
                                this.repository.addCall(this.call, this.type, completion)
                                SessionRefreshManager.refreshSession()
                            }
                            else -> {
                                completion.invoke(null, serverError)
                            }
                        }
                    }
                }
                else -> {
                    // For any other HTTP code a missing error body means neither completion nor an
                    // event happens.
                    response.errorBody()?.let {
                        // The body can only be read once, so it is kept for both parses
                        val errorBodyString = it.string()
                        val serverResponseTypeToken = DeleteCtnSimpleResponseTypeToken().type
                        // The body is first read as a SimpleResponse envelope only to check
                        // whether its dataType is OauthError.
                        val simpleResponse = Gson().fromJson<SimpleResponse>(errorBodyString, serverResponseTypeToken)

                        if (simpleResponse?.dataType == DataType.OauthError) {
                            // This logout passes no error, and completion is not called.
                            this.repository.logout()
                        } else {
                            try {
                                val serverError = this.repository.gson.fromJson(errorBodyString, ServerError::class.java) ?: ServerError(response.message())
                                completion.invoke(null, serverError)
                            } catch (exception: com.google.gson.JsonSyntaxException) {
                                exception.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(exception.message)))
                            }
                        }
                    }
                }
            }
        } catch (exception: com.google.gson.JsonSyntaxException) {
            // These outer catches report parse and state failures through completion, unlike the
            // inner catches, which post to the bus.
            completion.invoke(null, ServerError(exception.message))
        } catch (state: IllegalStateException) {
            completion.invoke(null, ServerError(state.message))
        }
    }
}
