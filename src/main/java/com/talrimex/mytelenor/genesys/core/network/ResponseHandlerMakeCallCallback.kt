/*
 * Retrofit callback that runs the optional completion and then routes a SimpleResponse by HTTP
 * code. On 200 it sends the body to ResponseHandler's simple, socket or server-error handlers,
 * posting a SlowdownEvent for slowdown status codes. On 401, 403 or 500 it reads the status code
 * from the error body and either logs out or queues the original call with SessionRefreshManager
 * before starting a session refresh.
 */
package com.talrimex.mytelenor.genesys.core.network

import java.net.HttpURLConnection
import retrofit2.Callback
import com.google.gson.JsonSyntaxException
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import retrofit2.Call
import retrofit2.Response

class ResponseHandlerMakeCallCallback(private val completion: (() -> Unit)?,
                                      private val url: String,
                                      private val originalCall: Call<SimpleResponse>) : Callback<SimpleResponse> {
    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
        // Completion runs before error handling on failure as well as on success.
        completion?.invoke()
        ResponseHandler.handleException(t)
    }
    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
        // Tracks whether completion already ran, so a parse error raised afterwards does not
        // invoke it a second time.
        var completed = false
        try {
            completion?.invoke()
            completed = true
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    val serverResponse = response.body()
                    // A body with a null or empty requestId gets the request url in its place.
                    if (serverResponse?.requestId.isNullOrEmpty() && serverResponse != null) {
                        serverResponse.requestId = url
                    }
                    when {
                        serverResponse != null && serverResponse.isSuccess && !serverResponse.isOnSocket -> ResponseHandler.handleSimpleResponse(serverResponse)
                        serverResponse != null && serverResponse.isSuccess && serverResponse.isOnSocket -> ResponseHandler.handleSocketCommunication(serverResponse, originalCall)
                        serverResponse != null && serverResponse.statusCode == StatusCode.SLOWDOWN.value && !serverResponse.isOnSocket -> {
                            ResponseHandler.handleSimpleResponse(serverResponse)
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        }
                        serverResponse != null && serverResponse.statusCode == StatusCode.SLOWDOWN.value && serverResponse.isOnSocket -> {
                            ResponseHandler.handleSocketCommunication(serverResponse, originalCall)
                            CoreDependencyFactory.bus.post(SlowdownEvent())
                        }
                        serverResponse != null && !serverResponse.isSuccess -> ResponseHandler.handleServerError(ServerError(serverResponse.errorMessage, serverResponse.statusCode, serverResponse.dataType), originalCall)
                    }
                }
                // Any other HTTP code, and a null error body, fall through with no handling.
                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                    response.errorBody()?.let {
                        val statusCode = ResponseHandler.gson.fromJson(it.string(), ServerError::class.java)?.statusCode
                        when {
                            statusCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value ||
                                    statusCode == StatusCode.GSV_EXPIRED_CACHERECORD.value ||
                                    statusCode == StatusCode.GSV_MISSING_CACHE_RECORD.value ||
                                    statusCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                ResponseHandler.logout()
                            }
                            statusCode == StatusCode.GSV_EXPIRED_SESSION.value -> {
                                // The original call is queued before refreshSession is started.
                                SessionRefreshManager.callsDuringExpiredSession.add(SessionRefreshManager.ResponseHandlerCall(originalCall))
                                SessionRefreshManager.refreshSession()
                            }
                        }
                    }
                }
            }
        }catch (e: JsonSyntaxException){
            if (!completed) completion?.invoke()
            ResponseHandler.handleException(e)

        }catch (e: IllegalStateException){
            if (!completed) completion?.invoke()
            ResponseHandler.handleException(e)
        }
    }
}
