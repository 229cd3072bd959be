/*
 * Refreshes an expired session token and replays the API calls that were queued while the session
 * was expired. The app and widget entry points both check and set `isRefreshing`, send a Retrofit
 * refresh request with the stored appsid, and route each outcome through
 * `handleRefreshCallResponse`, which clears the flag first. On HTTP 200 the payload becomes an
 * `AccountDataResponse`. If it carries an appsid, `handleRefreshResponse` saves it, replays and
 * empties `callsDuringExpiredSession`, and posts `SessionUpdateEvent`. Certain error status codes
 * lead to `logout`, which drops the queue and posts `CanNotRefreshSessionEvent`.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.CanNotRefreshSessionEvent
import com.talrimex.mytelenor.genesys.core.event.SessionUpdateEvent
import com.talrimex.mytelenor.genesys.core.model.RefreshRequestData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SessionData
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse

import java.lang.reflect.Type
import java.net.HttpURLConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object SessionRefreshManager {

    /**
     * Other code fills this queue. It is emptied after a successful replay in
     * `handleRefreshResponse`, and also by `logout` and `clearRefreshQueue`.
     */
    val callsDuringExpiredSession = ArrayList<ApiCall>()

    /**
     * While true, both refresh entry points return at once without invoking their completion. The
     * flag is reset in `handleRefreshCallResponse`, `handleRefreshResponse` and
     * `clearRefreshQueue`.
     */
    @Volatile
    private var isRefreshing = false

    /**
     * Hands the refresh to the SSO login repository and leaves the flag and queue untouched here.
     */
    fun refreshSession() {

        Log.d(TAG, "Session Refresh needed")
        val sSOLoginRepository = RepositoryFactory.ssoLoginRepository
        sSOLoginRepository.refreshToken()
    }

    /**
     * The completion receives the parsed account data on success, or a `ServerError` on transport
     * failure or an unreadable payload.
     */
    fun refreshSession(api: YtelService, gson: Gson,
                       completion: (AccountDataResponse?, ServerError?) -> Unit) {

        if (isRefreshing) {
            return
        }
        isRefreshing = true

        val json = RefreshRequestData(CoreDependencyFactory.yettelPreferences.getAppsid())
        // A missing stored appsid is sent as an empty string rather than skipping the request.
        val call: Call<SimpleResponse> = api.ssoOAuthRefreshTokenV1(json.appsid ?: "")

        try {
            call.enqueue(object : Callback<SimpleResponse> {
                // A null response only clears the flag, so the failure itself reaches completion.
                override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                    handleRefreshCallResponse(gson, null, completion)
                    completion(null, ServerError(t.message))
                }

                override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                    try {
                        // If the error body is malformed, gson throws here, and the retry with a
                        // null response only resets the flag, so completion is not invoked.
                        handleRefreshCallResponse(gson, response, completion)
                    } catch (ex: JsonSyntaxException) {
                        handleRefreshCallResponse(gson, null, completion)
                    } catch (ex: IllegalStateException) {
                        handleRefreshCallResponse(gson, null, completion)
                    }
                }
            })
        } catch (ex: JsonSyntaxException) {
            handleRefreshCallResponse(gson, null, completion)
        } catch (ex: IllegalStateException) {
            handleRefreshCallResponse(gson, null, completion)
        } catch (ex: NullPointerException) {
            handleRefreshCallResponse(gson, null, completion)
        }
    }

    /**
     * Callers pass exactly one of the two completions. The app path passes `completionAccountData`
     * and the widget path passes `completionAppsid`.
     */
    private fun handleRefreshCallResponse(gson: Gson, response: Response<SimpleResponse>?,
                                          completionAccountData: ((AccountDataResponse?, ServerError?) -> Unit)? = null,
                                          completionAppsid: ((String?, ServerError?) -> Unit)? = null) {
        isRefreshing = false

        // A null response fails this check and reaches the else branch, where `errorBody` is
        // skipped, so only the flag reset takes effect.
        if (response?.code() == HttpURLConnection.HTTP_OK) {
            response.body()?.let { simpleResponse ->
                try {
                    val accountDataResponse: AccountDataResponse = gson.fromJson(simpleResponse.payload, AccountDataResponse::class.java)
                    // The new appsid is saved and queued calls are replayed before the completion
                    // runs, so callers observe the stored appsid already updated.
                    accountDataResponse.appsid?.let { appsid ->
                        handleRefreshResponse(appsid)
                    }

                    completionAccountData?.let { it(accountDataResponse, null) }
                    completionAppsid?.let { it(accountDataResponse.appsid, null) }
                } catch (exception: Exception) {
                    // The appsid completion gets a fallback from the raw response. An
                    // unreadable payload gives completionAccountData the error.
                    completionAppsid?.let { it(simpleResponse.appsid, null) }
                    completionAccountData?.let { it(null, ServerError(exception.message)) }
                }
            }
        } else {
            // `string()` consumes the error body. If gson yields null for an empty body, the `?:
            // return@let` exits without logging out.
            response?.errorBody()?.let { responseBody ->
                val responseError: ServerError = gson.fromJson(responseBody.string(), ServerError::class.java) ?: return@let

                // These errors mean the session can no longer be refreshed
                if (responseError.statusCode == StatusCode.GOR_MISSING_DEVICE_ID.value
                        || responseError.statusCode == StatusCode.GOR_UNSUPPORTED_MEDIA_TYPE.value
                        || responseError.statusCode == StatusCode.GOR_MISSING_APPSID.value
                        || responseError.statusCode == StatusCode.GOR_CAN_NOT_REFRESH.value
                        || responseError.statusCode == StatusCode.GOC_INVALID_PROFILE_ERROR.value) {
                    // Any other error code only clears the flag, with no completion call and no
                    // event.
                    logout()
                }
            }


        }
    }

    /**
     * Resets the flag as well, so a new refresh can start even if one was still pending.
     */
    fun clearRefreshQueue() {
        callsDuringExpiredSession.clear()
        isRefreshing = false
    }

    /**
     * Public, so a refresh finished elsewhere can also persist the appsid and drain the queue.
     */
    fun handleRefreshResponse(appsid: String) {
        Log.d(TAG, "Session refresh new appsid: $appsid")
        CoreDependencyFactory.yettelPreferences.saveAppsid(appsid)

        isRefreshing = false

        for (apiCall in callsDuringExpiredSession) {
            if (apiCall is ResponseHandlerCall) {
                // A Retrofit `Call` can run only once, so a clone is executed instead of the
                // queued instance.
                ResponseHandler.makeCall((apiCall).call.clone())
            }
            else if (apiCall is BaseRepositoryCall<*>) {
                val sSOLoginRepository = RepositoryFactory.ssoLoginRepository
                @Suppress("UNCHECKED_CAST")
                sSOLoginRepository.repeatCall(apiCall as BaseRepositoryCall<Any>)
            }
        }
        // Clearing after the loop ensures every queued call is replayed exactly once per
        // successful refresh.
        callsDuringExpiredSession.clear()

        // Listeners are notified only after the replayed calls have been dispatched.
        CoreDependencyFactory.bus.post(SessionUpdateEvent(SessionData(appsid)))
    }

    /**
     * Queued calls are discarded rather than failed, so their completions are never invoked.
     */
    fun logout() {
        callsDuringExpiredSession.clear()
        CoreDependencyFactory.bus.post(CanNotRefreshSessionEvent())
    }

    /**
     * Uses the widget refresh endpoint and reports only the appsid. It shares `isRefreshing` with
     * the app path, so an app refresh in progress makes this return immediately.
     */
    fun refreshSessionForWidget(api: YtelService, gson: Gson,
                                completion: (String?, ServerError?) -> Unit) {

        if (isRefreshing) {
            return
        }
        isRefreshing = true

        val json = RefreshRequestData(CoreDependencyFactory.yettelPreferences.getAppsid())
        val call: Call<SimpleResponse> = api.ssoOAuthRefreshTokenV1ForWidget(json.appsid ?: "")

        try {
            call.enqueue(object : Callback<SimpleResponse> {
                override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                    // As in the app variant, the null response only clears the flag, and the next
                    // line reports the failure.
                    handleRefreshCallResponse(gson, null, null, completion)
                    completion(null, ServerError(t.message))
                }

                override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                    try {
                        handleRefreshCallResponse(gson, response, null, completion)
                    } catch (ex: JsonSyntaxException) {
                        handleRefreshCallResponse(gson, null, null, completion)
                    } catch (ex: IllegalStateException) {
                        handleRefreshCallResponse(gson, null, null, completion)
                    }
                }
            })
        } catch (ex: JsonSyntaxException) {
            handleRefreshCallResponse(gson, null, null, completion)
        } catch (ex: IllegalStateException) {
            handleRefreshCallResponse(gson, null, null, completion)
        } catch (ex: NullPointerException) {
            handleRefreshCallResponse(gson, null, null, completion)
        }
    }


    private const val TAG = "SessionRefreshManager"

    /**
     * Marker type that lets both kinds of pending call sit in one queue.
     */
    interface ApiCall

    class ResponseHandlerCall(val call: Call<SimpleResponse>): ApiCall
    /**
     * Holds the original call, the result `Type` and the caller's completion, so the repository
     * can repeat the request and deliver a typed result.
     */
    class BaseRepositoryCall<T>(val call: Call<SimpleResponse>, val type: Type,
                                val completion: (T?, ServerError?) -> Unit): ApiCall
}
