/*
 * Turns the Retrofit result of an account login request into one call of the completion lambda
 * with data or an error, into events on the shared bus, or into session actions on the repository.
 * Transport failures arrive in onFailure. onResponse branches first on the HTTP status, then on
 * the envelope's isSuccess flag and payload, then on its dataType or statusCode, and parses
 * payloads with repository.gson into the constructor's type. Session errors are handed to the
 * repository: some status codes log out, and an expired session registers originalCall before a
 * refresh. For SSO OAuth authorization, Set-Cookie headers are stored through CookieHandler after
 * the completion has run.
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
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Holds what one request needs to finish or be replayed: the completion gets the data as its first
 * argument or an error as its second, type is the Gson target for the payload, and originalCall is
 * given back to the repository when the session has expired.
 */
class AccountSSOLoginCallback(private val completion: (data: Any?, error: Any?) -> Unit,
                              private val repository: BaseRepository,
                              private val type: Type,
                              private val originalCall: Call<SimpleResponse>) : Callback<SimpleResponse> {

    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected
     * exception occurred creating the request or processing the response.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // The branches are tested in order, and SocketTimeoutException and UnknownHostException
        // are both IOExceptions, so they must stay above the IOException branch to be reached.
        when (t) {
            is SocketTimeoutException -> {
                val error = ServerError(t.message)
                completion.invoke(null, error)
            }

            is UnknownHostException -> {
                // An unresolvable host is reported as a NoInternetEvent on the shared bus rather
                // than through the completion.
                CoreDependencyFactory.bus.post(NoInternetEvent(t))
            }

            is IOException -> {
                val error = ServerError(t.message)
                completion.invoke(null, error)
            }

            else -> {
                // Any other Throwable, for example one raised while building the request, also
                // becomes a ServerError that carries only its message.
                val error = ServerError(t.message)
                completion.invoke(null, error)
            }
        }
    }

    /**
     * Invoked for a received HTTP response.
     *
     * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call [Response.isSuccessful] to determine if the response indicates success.
     */
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        // Only JsonSyntaxException and IllegalStateException thrown by the branches below are
        // caught here and turned into a ServerError for the completion; the inner catches see
        // parse errors first where they exist.
        try {

            val statusCode = response.code()

            when (statusCode) {
                HttpURLConnection.HTTP_OK -> {

                    // Even on a 200 the typed body can be null; the safe calls then leave every
                    // derived value null, which sends control to the error branch below with a
                    // null statusCode.
                    val data = response.body()
                    val serverRespSuccess = data?.isSuccess
                    val dataPayload = data?.payload
                    val responseDataType = data?.dataType
                    val loginMethod = data?.loginMethod

                    if (serverRespSuccess == true && dataPayload != null) {
                        // The payload field is present but holds JSON null, so nothing is parsed
                        // and the dataType alone decides what the completion receives.
                        if (dataPayload.isJsonNull) {
                            if (responseDataType == DataType.NoData) {
                                // Good scenario: data should be null
                                completion.invoke(NoData() as? AccountDataEntity, null)
                            } else {//IsSuccess is true but no payload & no errorObject
                                val errorObject = SimpleResponse( statusCode = StatusCode.OK.value)
                                completion.invoke(null, null)
                            }
                        } else {
                            // try to parse the payload data as given in declared type argument!
                            try {
                                // The declared dataType, not the shape of the payload, picks the
                                // branch; NoData and NBALogin ignore the payload even though it is
                                // present.
                                when (responseDataType) {
                                    DataType.NoData -> completion.invoke(NoData() as? AccountDataEntity, null)
                                    DataType.NBALogin -> {
                                        val errorObject = SimpleResponse( statusCode = StatusCode.OK.value)
                                        completion.invoke(null, null)
                                    }

                                    DataType.OpenIDAuthorization -> {
                                        // For this data type the constructor's type must
                                        // deserialize to an AccountDataEntity or the cast throws;
                                        // loginMethod and openId are copied from the envelope, not
                                        // from the payload.
                                        val accountEntity = repository.gson.fromJson<Any>(dataPayload, type) as AccountDataEntity
                                        accountEntity.loginMethod = loginMethod
                                        // data cannot be null here, because isSuccess was read as
                                        // true through it.
                                        accountEntity.openId = data!!.openId
                                        completion.invoke(accountEntity, null)
                                    }
                                    DataType.SSOOauthAuthorization -> { // its session cookies are saved below
                                        // Built the same way as for OpenIDAuthorization; only the
                                        // cookie step after this when differs.
                                        val accountEntity = repository.gson.fromJson<Any>(dataPayload, type) as AccountDataEntity
                                        accountEntity.loginMethod = loginMethod
                                        accountEntity.openId = data!!.openId
                                        completion.invoke(accountEntity, null)
                                    }
                                    // Array and every other data type share one path: the
                                    // constructor's type alone decides whether Gson builds a list
                                    // or a single object.
                                    DataType.Array -> completion.invoke(repository.gson.fromJson<Any>(dataPayload, type), null) // result set/array
                                    else -> completion.invoke(repository.gson.fromJson<Any>(dataPayload, type), null) // single object
                                }
                            } catch (e: JsonSyntaxException) {// if parsing fails -> display error
                                // A malformed payload is logged and reported as a ServerErrorEvent
                                // on the bus instead of through the completion.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    } else if (serverRespSuccess == true && dataPayload == null) {
                        // A success without a payload completes with (null, null).
                        completion.invoke(null, null)
                    } else {// System-level error i.e errorObject
                        // Reached when isSuccess is false or null, including a null body; the
                        // envelope's statusCode picks the outcome, and an unknown or null code
                        // gets the generic ServerError.
                        when (data?.statusCode) {
                            StatusCode.ERR_INTERNAL.value -> // GO internal error!
                                completion.invoke(null, ServerError( statusCode = data?.statusCode))

                            StatusCode.SLOWDOWN.value -> // GO SlowDown site
                                if (dataPayload != null) { // if payload is not null then deliver it
                                    // A parsable slowdown payload is delivered as normal data, and
                                    // the SlowdownEvent is posted afterwards whether parsing
                                    // succeeded or not.
                                    try {
                                        completion.invoke(repository.gson.fromJson<Any>(dataPayload, type), null)
                                    } catch (e: JsonSyntaxException) {// if parsing fails -> only log it
                                        e.printStackTrace()
                                    }
                                    CoreDependencyFactory.bus.post(SlowdownEvent())

                                } else {
                                    completion.invoke(null, ServerError(statusCode = data?.statusCode))
                                }

                            else -> { // System-level error i.e errorObject
                                completion.invoke(null, ServerError(statusCode = data?.statusCode))
                            }
                        }
                    }

                    // Runs after the when above, so it applies to every outcome whose dataType is
                    // SSOOauthAuthorization, and only after the completion has been called; all
                    // Set-Cookie header values are passed on together.
                    if(responseDataType == DataType.SSOOauthAuthorization){
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }

                // Auth and server errors carry ServerError JSON in the error body; empty body text
                // makes Gson return null, so a ServerError built from the HTTP status message is
                // used instead.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    val error = response.errorBody()

                    if (error != null) {

                        // A missing, expired or empty app session or device id ends in a logout
                        val errorObject = repository.gson.fromJson(error.string(), ServerError::class.java) ?: ServerError(response.message())
                        // Four status codes end the session through repository.logout. An expired
                        // session hands originalCall, type and completion to the repository before
                        // the refresh starts, so the completion is not called here. Any other code
                        // reaches the completion as the error.
                        val scode = errorObject.statusCode
                        if (scode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value ||
                                scode == StatusCode.GSV_EXPIRED_CACHERECORD.value ||
                                scode == StatusCode.GSV_MISSING_CACHE_RECORD.value ||
                                scode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value) {
                            repository.logout(errorObject)
                        } else if (scode == StatusCode.GSV_EXPIRED_SESSION.value) {
                            // register the call and refresh the session
                            repository.addCall(originalCall, type, completion)
                            SessionRefreshManager.refreshSession()
                        } else {
                            completion.invoke(null, errorObject)
                        }
                    }
                }

                else -> {
                    // Every other HTTP status lands here, including 2xx codes other than 200,
                    // since only 200 is matched above.
                    val errorBody = response.errorBody()

                    if (errorBody != null) {

                        // The body can be read only once, so its text is kept and parsed twice:
                        // first as a SimpleResponse to read dataType, then as a ServerError.
                        val errorText = errorBody.string()
                        //This is to get dataType from response
                        val type = AccountLoginSimpleResponseToken().getType()
                        // The local type shadows the constructor's type inside this block, and
                        // this parse uses a new Gson instance rather than repository.gson.
                        val dataPayload = Gson().fromJson<SimpleResponse>(errorText, type)

                        // An OauthError data type logs out without an error argument, and the
                        // completion is not called.
                        if (dataPayload?.dataType == DataType.OauthError) {
                            repository.logout()
                        } else {
                            try {
                                // Empty error text makes Gson return null, and a ServerError built
                                // from the HTTP status message is used instead.
                                val errorObject = repository.gson.fromJson(errorText, ServerError::class.java) ?: ServerError(response.message())
                                completion.invoke(null, errorObject)
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()
                                // Error text that is not valid ServerError JSON is reported on the
                                // bus as a ServerErrorEvent instead of through the completion.
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // Catches remaining parse failures, such as malformed JSON in the 401, 403 or 500
            // error body, which has no inner catch; IllegalStateException below is handled the
            // same way.
            completion.invoke(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion.invoke(null, ServerError(e.message))
        }
    }
}
