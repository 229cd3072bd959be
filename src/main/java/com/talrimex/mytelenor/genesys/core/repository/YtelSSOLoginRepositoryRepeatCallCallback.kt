/*
 * Turns the Retrofit result of a SimpleResponse call into a completion(result, error) callback.
 * onFailure maps transport exceptions. onResponse branches on the HTTP code: a 200 unwraps the
 * response envelope and deserializes its payload into type according to dataType. A 401, 403 or
 * 500 reads a ServerError and may log out, or may queue the original call for a repeat after a
 * session refresh. Any other code logs out on an OauthError envelope and otherwise reports a
 * ServerError. Several paths post a bus event or log out instead, so callers cannot rely on
 * completion being invoked on every response.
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
 * The call held here is the original request. It is handed to repository.addCall when the session
 * has expired. type is the target type for payload deserialization and is passed along with that
 * call.
 */
class YtelSSOLoginRepositoryRepeatCallCallback (private val completion: (Any?, Any?) -> Unit,
                                                private val repository: BaseRepository,
                                                private  val type: Type,
                                                private val call: Call<SimpleResponse>): Callback<SimpleResponse>{
    /**
     * A timeout or other I/O failure is passed to completion as a ServerError carrying the
     * exception message. An unknown host posts NoInternetEvent instead.
     */
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // SocketTimeoutException and UnknownHostException are both IOException subclasses, so they
        // must stay above the IOException branch to be matched.
        when (t) {
            is SocketTimeoutException -> completion(null, ServerError(t.message))
            is UnknownHostException -> CoreDependencyFactory.bus.post(
                NoInternetEvent(t)
            )
            is IOException -> completion(null, ServerError(t.message))
            else -> completion(null, ServerError(t.message))
        }
    }

    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        try {
            when (response.code()){
                HttpURLConnection.HTTP_OK -> {
                    val responseData = response.body()
                    val isSuccess = responseData?.isSuccess
                    val payload = responseData?.payload
                    val dataType = responseData?.dataType
                    val loginMethod =  responseData?.loginMethod

                    // A 200 with isSuccess true and a payload is the normal result path.
                    if(isSuccess == true && payload != null)
                    {
                        // For a JSON null payload, NoData yields NoData() and every other dataType
                        // yields a locally built SimpleResponse with false first and
                        // StatusCode.OK. The return skips the cookie saving further down.
                        if(payload.isJsonNull)
                        {
                            when(dataType){
                                DataType.NoData -> completion(NoData(), null)
                                else -> completion(SimpleResponse (false, null,null,null, StatusCode.OK.value, null,null,null,null,null), null)
                            }
                            return
                        }
                        else
                        {
                            try
                            {
                                when (dataType){
                                    // OauthError is delivered as a result value, not as an error.
                                    DataType.OauthError -> completion(SimpleResponse (false, null,null,null, StatusCode.OK.value, null,null,null,null,null), null)
                                    DataType.SSO, DataType.SSOOauthAuthorization -> {
                                        // For these data types, type must describe
                                        // AccountDataEntity, because the deserialized value is
                                        // cast to it directly.
                                        val entity = repository.gson.fromJson<Any>(payload, type) as AccountDataEntity
                                        // loginMethod and openId come from the envelope, not from
                                        // the payload, so they are copied onto the entity before
                                        // it is delivered.
                                        entity.loginMethod = loginMethod
                                        entity.openId = responseData?.openId

                                        completion(entity, null)
                                    }
                                    // Unknown and any unlisted dataType are treated the same way:
                                    // the payload is deserialized into type.
                                    DataType.Unknown -> completion(repository.gson.fromJson<Any>(payload, type), null)
                                    DataType.NoData -> completion(NoData(), null)
                                    else -> completion(repository.gson.fromJson<Any>(payload, type), null)
                                }
                            }
                            catch (e: JsonSyntaxException){
                                // On a syntax error here, completion is not called; the
                                // ServerErrorEvent is the only signal. Execution then continues to
                                // the cookie check.
                                e.printStackTrace()
                                CoreDependencyFactory.bus.post(
                                    ServerErrorEvent(
                                        ServerError(e.message)
                                    )
                                )
                            }
                        }
                    }
                    else if(isSuccess != true || payload != null)
                    {
                        // Having failed the first test, this branch is taken whenever isSuccess is
                        // not true. For example, isSuccess false with a null payload lands here,
                        // while isSuccess true with a null payload falls through to the final
                        // else.
                        if(responseData?.statusCode == StatusCode.ERR_INTERNAL.value)
                        {
                            completion(null, ServerError(statusCode = responseData?.statusCode))
                        }
                        else if(responseData?.statusCode == StatusCode.SLOWDOWN.value && payload != null)
                        {
                            try
                            {
                                // With a slowdown status the payload is still delivered as a
                                // result. If it fails to parse, completion is skipped, but
                                // SlowdownEvent is posted either way.
                                completion(repository.gson.fromJson<Any>(payload, type), null)
                            }
                            catch (e: JsonSyntaxException){
                                e.printStackTrace()
                            }
                            CoreDependencyFactory.bus.post(
                                SlowdownEvent()
                            )
                        }
                        else
                        {
                            completion(null, ServerError(statusCode = responseData?.statusCode))
                        }
                    }
                    else
                    {
                        // A success without a payload is an empty success.
                        completion(null, null)
                    }

                    // This runs after every 200 branch except the JSON null return. Cookies are
                    // therefore saved even when completion reported an error.
                    if(dataType == DataType.SSOOauthAuthorization)
                    {
                        CookieHandler.saveCookies(response.headers().values("Set-Cookie"))
                    }

                }
                // If the error body is null, nothing happens and completion is not called.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN ->
                    response.errorBody()?.let { errorBody ->
                        val serverError = repository.gson.fromJson(errorBody.string(), ServerError::class.java)

                        // For these four status codes, completion is not called; the repository
                        // logs out with the error.
                        if(serverError.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value || serverError.statusCode == StatusCode.GSV_EXPIRED_CACHERECORD.value || serverError.statusCode == StatusCode.GSV_MISSING_CACHE_RECORD.value || serverError.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value)
                            repository.logout(serverError)
                        else if(serverError.statusCode == StatusCode.GSV_EXPIRED_SESSION.value)
                        {
                            // Queue the original call so it is repeated once the session is refreshed
                            repository.addCall(this.call, type, completion)
                            // The call is registered before the refresh starts, so it is already
                            // queued when the refresh runs.
                            SessionRefreshManager.refreshSession()
                        }
                        else
                            completion(null, serverError)
                    }
                else ->
                    response.errorBody()?.let { errorBody ->
                        val type = object : TypeToken<SimpleResponse>() {}.type
                        // The body is read into a string once, because a ResponseBody can only be
                        // consumed once and the same text is parsed twice below.
                        val errorBodyString = errorBody.string()
                        // This parse uses a fresh Gson rather than repository.gson. Its syntax
                        // errors are not caught by the inner handler and reach the outer catch.
                        val recivedServerErrorString =
                            Gson().fromJson<SimpleResponse>(errorBodyString, type)

                        if ((recivedServerErrorString?.dataType) == DataType.OauthError) {
                            // An OauthError envelope logs out without an error, and completion is
                            // not called.
                            repository.logout()
                        } else {
                            try {
                                completion(null, repository.gson.fromJson(errorBodyString, ServerError::class.java))
                            } catch (e: JsonSyntaxException) {
                                e.printStackTrace()

                                CoreDependencyFactory.bus.post(
                                    ServerErrorEvent(
                                        ServerError(e.message)
                                    )
                                )
                            }
                        }
                    }
            }

        } catch (e: JsonSyntaxException) {
            // Parsing failures not handled by an inner catch, such as those from the error-body
            // parses, are reported to completion as a ServerError carrying the message.
            completion(null, ServerError(e.message))
        } catch (e: IllegalStateException){
            completion(null, ServerError(e.message))
        }
    }


}
