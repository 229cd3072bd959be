/*
 * Converts the result of a Retrofit call returning a SimpleResponse envelope into one
 * completion(result, error) call, a bus event, a logout or a queued retry. onFailure maps network
 * exceptions to errors. onResponse selects a path by HTTP code, then by the envelope's isSuccess,
 * statusCode and dataType. Payloads are deserialized with repository.gson into the supplied type.
 * On an expired session, the call, type and completion go to repository.addCall, and
 * SessionRefreshManager.refreshSession is then triggered.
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
 * completion receives (result, error), and type is the Gson target for payloads. call is used here
 * only when an expired session hands the request to repository.addCall.
 */
class ChangeNickNameResponseCallback(
    private val completion: (Any?, Any?) -> Unit,
    private val repository: BaseRepository,
    private val type: Type,
    private val call: Call<SimpleResponse>
) : Callback<SimpleResponse> {

    /**
     * Timeouts and other I/O failures end in completion(null, ServerError) with the exception
     * message as the only detail. An unknown host posts NoInternetEvent instead.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // The timeout and unknown-host branches must come before IOException, because both
        // exceptions extend it and would otherwise be matched by that broader branch.
        when (t) {
            is SocketTimeoutException -> completion(null, ServerError(t.message))
            is UnknownHostException -> {
                CoreDependencyFactory.bus.post(NoInternetEvent(t))
            }
            is IOException -> {
                completion(null, ServerError(t.message))
            }
            else -> completion(null, ServerError(t.message))
        }
    }

    /**
     * JsonSyntaxException and IllegalStateException escaping the branches below are caught at the
     * end and turned into completion(null, ServerError(message)).
     */
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            // A 200 reads the parsed body. 401, 500 and 403 share an error-body path, and all
            // other codes take the generic path.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    // check simple response object
                    val simpleResponse = response.body()

                    // The body can be null even on 200, so every field is read with ?. and may be
                    // null.
                    val isSuccess = simpleResponse?.isSuccess
                    val data = simpleResponse?.payload
                    val dataType = simpleResponse?.dataType
                    val loginMethod = simpleResponse?.loginMethod

                    // isSuccess must be exactly true (null counts as failure), and the payload
                    // present.
                    if (isSuccess == true && data != null) {
                        // payload is a Gson JsonElement. A JSON null arrives as a non-null
                        // JsonNull, so it passes the data != null test and is detected here.
                        if (data.isJsonNull) {
                            // handle success empty response; no result object is passed on
                            when (dataType) {
                                DataType.NoData -> {
                                    NoData()
                                    completion(null, null)
                                }
                                else -> {
                                    SimpleResponse(statusCode = StatusCode.OK.value)
                                    completion(null, null)
                                }
                            }
                        } else {
                            try {
                                // map to expected response
                                when (dataType) {
                                    // The BBHID callback types require type to produce an
                                    // AccountDataEntity for the cast. loginMethod and openId from
                                    // the envelope are then set on the result.
                                    DataType.BBHIDEmailCallback,
                                    DataType.BBHIDMsisdnCallback -> {
                                        val result = repository.gson.fromJson<Any>(data, type) as AccountDataEntity
                                        // append login method to result
                                        result.loginMethod = loginMethod
                                        // append openid to result
                                        result.openId = simpleResponse!!.openId

                                        completion(result, null)
                                    }
                                    DataType.NoData -> {
                                        SimpleResponse(statusCode = StatusCode.OK.value)
                                        completion(null, null)
                                    }
                                    // Handled identically to the else branch below.
                                    DataType.TelbaDataList -> {
                                        completion(repository.gson.fromJson<Any>(data, type), null)
                                    }
                                    DataType.LoginBBHIDTelenor -> {
                                        NoData()
                                        completion(null, null)
                                    }
                                    else -> {
                                        // map to expected response
                                        completion(repository.gson.fromJson<Any>(data, type), null)
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                // Payloads that do not fit type go to bus subscribers as a
                                // ServerErrorEvent, not through completion.
                                e.printStackTrace()

                                // return server error
                                val serverError = ServerError(e.message)
                                CoreDependencyFactory.bus.post(ServerErrorEvent(serverError))
                            }
                        }
                    } else if (isSuccess == true) {
                        // A success envelope with no payload completes with neither result nor
                        // error, as a JSON null payload does.
                        completion(null, null)
                    } else {
                        // Given the tests above failed, this branch runs only when isSuccess is not
                        // true.
                        if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                            // internal server error
                            val serverError = ServerError(statusCode = simpleResponse.statusCode)
                            // Example: isSuccess false with statusCode equal to
                            // StatusCode.ERR_INTERNAL.value yields a ServerError carrying that
                            // code and no message.
                            completion(null, serverError)
                        } else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && data != null) {
                            // A SLOWDOWN envelope with a payload still delivers the data as a
                            // result, and SlowdownEvent is posted whether or not parsing
                            // succeeded.
                            try {
                                // map to expected response
                                completion(repository.gson.fromJson<Any>(data, type), null)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                            }
                            // notify observers about the slowdown
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        } else {
                            // status code is not ok, so return server error
                            val serverError = ServerError(statusCode = simpleResponse?.statusCode)
                            // This covers isSuccess false or null with any other status, and
                            // SLOWDOWN without a payload. A null body gives ServerError(statusCode
                            // = null).
                            completion(null, serverError)
                        }
                    }

                    // This is checked after the branches above, for any 200 with dataType
                    // SSOOauthAuthorization, even an unsuccessful one. values lists all Set-Cookie
                    // headers, and the list may be empty.
                    if (dataType == DataType.SSOOauthAuthorization) {
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }
                // These statuses are expected to return a ServerError-shaped JSON body, whose
                // statusCode selects logout, session refresh or a plain error.
                HttpURLConnection.HTTP_UNAUTHORIZED,
                HttpURLConnection.HTTP_INTERNAL_ERROR,
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    // try to get status code from api
                    val errorBody = response.errorBody()

                    // get data string to parse
                    if (errorBody != null) {
                        // string() consumes the body. An empty body makes Gson return null, so
                        // response.message() is used as the error message instead.
                        val jsonString = errorBody.string()

                        // try to parse it to server error model
                        val serverError = repository.gson.fromJson(jsonString, ServerError::class.java)
                            ?: ServerError(response.message())

                        // check specific statuses
                        when (serverError.statusCode) {
                            // Missing or expired session-cache statuses pass the error to
                            // repository.logout rather than to the caller.
                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                            StatusCode.GSV_EXPIRED_CACHERECORD.value,
                            StatusCode.GSV_MISSING_CACHE_RECORD.value,
                            StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                repository.logout(serverError)
                            }
                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // The call, type and completion are registered on the repository
                                // before the refresh is triggered. The completion is forwarded,
                                // not invoked.
                                repository.addCall(this.call, type, completion)

                                SessionRefreshManager.refreshSession()
                            }
                            else -> completion(null, serverError)
                        }
                    }
                }
                else -> {
                    // Handles every status code not listed above.
                    val errorBody = response.errorBody()

                    // get data string to parse
                    if (errorBody != null) {
                        // the body can be read only once
                        val jsonString = errorBody.string()

                        // This uses a new Gson instance and the ChangeNickNameResponseType token
                        // rather than repository.gson. Malformed JSON throws at this parse and is
                        // handled by the outer catch.
                        val responseType = ChangeNickNameResponseType().type

                        // try to parse it to simple response model for check login error
                        val simpleResponse: SimpleResponse? =
                            Gson().fromJson<SimpleResponse>(jsonString, responseType)

                        // OauthError triggers logout with no error argument. A body without
                        // dataType yields null and falls through to the ServerError parse.
                        when (simpleResponse?.dataType) {
                            DataType.OauthError -> {
                                repository.logout()
                            }
                            else -> {
                                try {
                                    // try to parse it to server error model
                                    val serverError = repository.gson.fromJson(
                                        jsonString,
                                        ServerError::class.java
                                    )
                                    // return server error
                                    completion(null, serverError)
                                } catch (e: JsonSyntaxException) {
                                    e.printStackTrace()

                                    // return server error
                                    val serverError = ServerError(e.message)
                                    CoreDependencyFactory.bus.post(ServerErrorEvent(serverError))
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // Catches parse errors not handled in a branch, such as malformed JSON in a 401, 403
            // or 500 error body.
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            // Treated the same as a syntax error: the exception message becomes the ServerError
            // detail.
            completion(null, ServerError(e.message))
        }
    }
}
