/*
 * Completes an authentication request by mapping each Retrofit failure or HTTP response to one
 * call of the completion lambda, to bus events, or to session actions on the repository.
 * onResponse branches on the HTTP status, then on the envelope's isSuccess flag and payload, then
 * on dataType or statusCode, and parses payloads with repository.gson into the constructor's type.
 * Login payloads are built as AccountDataEntity and passed on as SSOAuthenticationResponse. An
 * expired session hands originalCall, type and completion to the repository before
 * SessionRefreshManager is triggered. Set-Cookie headers of SSO OAuth responses are saved through
 * CookieHandler once the completion has run.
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
import com.talrimex.mytelenor.genesys.core.model.SSOAuthenticationResponse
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
 * The completion takes the data as its first argument or an error as its second; type is the Gson
 * target for payloads, and originalCall is kept so it can be registered again after a session
 * refresh.
 */
class AuthenticateCallback(private val completion: (data: Any?, error: Any?) -> Unit,
                           private val repository: BaseRepository,
                           private val type: Type,
                           private val originalCall: Call<SimpleResponse>) : Callback<SimpleResponse> {

    /**
     * Invoked when a network exception occurred talking to the server or when an unexpected
     * exception occurred creating the request or processing the response.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // SocketTimeoutException and UnknownHostException are subclasses of IOException, and the
        // when tests branches in order, so both must stay above the IOException branch.
        when (t) {

            is SocketTimeoutException -> {
                val error = ServerError(t.message)
                completion.invoke(null, error)
            }

            is UnknownHostException -> {
                // A host that cannot be resolved is treated as having no connectivity and is
                // posted as a NoInternetEvent on the bus, not passed to the completion.
                CoreDependencyFactory.bus.post(NoInternetEvent(t))
            }

            is IOException -> {
                val error = ServerError(t.message)
                completion.invoke(null, error)
            }

            else -> {
                // Every remaining Throwable, such as one raised while the request was being built,
                // is wrapped in a ServerError holding only its message.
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
        // The outer catches turn any JsonSyntaxException or IllegalStateException that no inner
        // catch handles into a ServerError on the completion.
        try {
            val statusCode = response.code()

            when (statusCode) {
                HttpURLConnection.HTTP_OK -> {

                    // A 200 can still come with a null body; all values derived through the safe
                    // calls are then null, and control reaches the error branch with a null
                    // statusCode.
                    val data = response.body()
                    val serverRespSuccess = data?.isSuccess
                    val dataPayload = data?.payload
                    val responseDataType = data?.dataType
                    val loginMethod = data?.loginMethod

                    if (serverRespSuccess == true && dataPayload != null) {
                        // The payload is present as JSON null, so nothing is parsed and the
                        // dataType decides what the completion gets.
                        if (dataPayload.isJsonNull) {
                            if (responseDataType == DataType.NoData) {
                                // Good scenario: data should be null
                                completion.invoke(NoData() as? SSOAuthenticationResponse, null)
                            } else {//IsSuccess is true but no payload & no errorObject
                                val errorObject = SimpleResponse( statusCode = StatusCode.OK.value)
                                completion.invoke(null, null)
                            }
                        } else {
                            // try to parse the payload data as given in declared type argument!
                            try {
                                // The branch follows the declared dataType, not the payload
                                // itself; NoData and NBALogin never read the payload.
                                when (responseDataType) {
                                    DataType.NoData -> completion.invoke(NoData() as? SSOAuthenticationResponse, null)
                                    DataType.NBALogin -> {
                                        val errorObject = SimpleResponse( statusCode = StatusCode.OK.value)
                                        completion.invoke(null, null)
                                    }

                                    DataType.OpenIDAuthorization -> {
                                        // For this data type the constructor's type must
                                        // deserialize to an AccountDataEntity, or the cast throws;
                                        // loginMethod and openId come from the envelope.
                                        val accountEntity = repository.gson.fromJson<Any>(dataPayload, type) as AccountDataEntity
                                        accountEntity.loginMethod = loginMethod
                                        // The non-null assertion holds because isSuccess was
                                        // already read as true through data.
                                        accountEntity.openId = data!!.openId
                                        // The class that type produces must be both an
                                        // AccountDataEntity and an SSOAuthenticationResponse, or
                                        // this second cast throws.
                                        completion.invoke(accountEntity as SSOAuthenticationResponse, null)
                                    }
                                    // Same steps as OpenIDAuthorization; the difference is the
                                    // cookie saving after the when.
                                    DataType.SSOOauthAuthorization -> { // its session cookies are saved below
                                        val accountEntity = repository.gson.fromJson<Any>(dataPayload, type) as AccountDataEntity
                                        accountEntity.loginMethod = loginMethod
                                        accountEntity.openId = data!!.openId
                                        completion.invoke(accountEntity as SSOAuthenticationResponse, null)
                                    }
                                    // Array and every other data type are parsed the same way, and
                                    // the constructor's type decides whether the result is a list
                                    // or a single object.
                                    DataType.Array -> completion.invoke(repository.gson.fromJson<Any>(dataPayload, type), null) // result set/array
                                    else -> completion.invoke(repository.gson.fromJson<Any>(dataPayload, type), null) // single object
                                }
                            } catch (e: JsonSyntaxException) {// if parsing fails -> display error
                                // A payload that fails to parse is logged and sent to the bus as a
                                // ServerErrorEvent; the completion does not see it.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    } else if (serverRespSuccess == true && dataPayload == null) {
                        // A success without a payload completes with (null, null).
                        completion.invoke(null, null)
                    } else {// System-level error i.e errorObject
                        // Covers isSuccess false or null, a null body included; the envelope's
                        // statusCode chooses the result, and unknown or null codes get a plain
                        // ServerError.
                        when (data?.statusCode) {
                            StatusCode.ERR_INTERNAL.value -> // GO internal error!
                                completion.invoke(null, ServerError( statusCode = data?.statusCode))

                            StatusCode.SLOWDOWN.value -> // GO SlowDown site
                                if (dataPayload != null) { // if payload is not null then deliver it
                                    // A slowdown payload that parses is delivered as data; the
                                    // SlowdownEvent follows in either case.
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

                    // Applies to any outcome with dataType SSOOauthAuthorization, error branches
                    // included, and runs after the completion; every Set-Cookie value of the
                    // response is saved.
                    if(responseDataType == DataType.SSOOauthAuthorization){
                        val cookies = response.headers().values("Set-Cookie")
                        CookieHandler.saveCookies(cookies)
                    }
                }

                // For these three statuses the error body is read as ServerError JSON; if the text
                // is empty Gson yields null and the HTTP status message is used.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    val error = response.errorBody()

                    if (error != null) {

                        // A missing, expired or empty app session or device id ends in a logout
                        val errorObject = repository.gson.fromJson(error.string(), ServerError::class.java) ?: ServerError(response.message())
                        // Missing or expired session records and missing app session or device ids
                        // log out. GSV_EXPIRED_SESSION registers the call with the repository
                        // before the refresh, without calling the completion. Other codes are
                        // passed to the completion.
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
                    // Any status not matched above comes here, including 2xx codes other than 200.
                    val errorBody = response.errorBody()

                    if (errorBody != null) {

                        // The error body can be consumed only once, so its text is read into a
                        // string and reused for both parses below.
                        val errorText = errorBody.string()
                        //This is to get dataType from response
                        val type = AuthenticateResponseType().getType()
                        // Inside this block the local type shadows the constructor's type, and
                        // parsing uses a new Gson instance instead of repository.gson.
                        val dataPayload = Gson().fromJson<SimpleResponse>(errorText, type)

                        // An OauthError response triggers a logout with no argument, and the
                        // completion is not called.
                        if (dataPayload?.dataType == DataType.OauthError) {
                            repository.logout()
                        } else {
                            try {
                                val errorObject = repository.gson.fromJson(errorText, ServerError::class.java)
                                completion.invoke(null, errorObject)
                            } catch (e: JsonSyntaxException) {
                                // Error text that is not valid ServerError JSON goes to the bus as
                                // a ServerErrorEvent rather than to the completion.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                            }
                        }
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // Reached, for example, when the 401, 403 or 500 error body holds malformed JSON,
            // since that branch has no catch of its own; IllegalStateException is handled the same
            // way.
            completion.invoke(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            completion.invoke(null, ServerError(e.message))
        }

    }}
