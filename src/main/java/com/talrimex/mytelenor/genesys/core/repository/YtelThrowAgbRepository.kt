/*
 * Sends the friend-list and throw requests of the throwAgb feature to the backend. The
 * friend-list, add, delete and edit calls are handed to ResponseHandler.makeCall. ResponseHandler
 * also holds the shared throwAgbFriendList and throwAgbFriendError flows, which this class
 * re-exposes. throwAgb instead enqueues its own Retrofit call and maps HTTP outcomes to the
 * successCompletion lambda, to an error emitted into the shared error flow on appScope, or to side
 * effects such as event-bus posts, logout or a session refresh. getAvailableSocAsync is a
 * suspending call straight to ThrowAgbApi.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.FlickAGigSocResponseModel
import com.talrimex.mytelenor.genesys.core.model.ModifyContactData
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbFriendServerError
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbRequest
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.api.ThrowAgbApi
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.ThrowAgbReopository
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * api and gson are passed on to BaseRepository, while appScope is used only to emit errors from
 * Retrofit callbacks.
 */
class YtelThrowAgbRepository @Inject constructor(
    api: YtelService,
    @ApiGson
    gson: Gson,
    private val appScope: CoroutineScope,
    private val throwAgbApi: ThrowAgbApi
) : BaseRepository(api, gson),
    ThrowAgbReopository {
    /**
     * Get friend list
     *
     */
    override fun getFriendList() {
        // Both shared flows are cleared before the request, so observers of throwAgbFriendList and
        // throwAgbFriendErrors see null until new values are set.
        ResponseHandler.throwAgbFriendError.value = null
        ResponseHandler.throwAgbFriendList.value = null
        ResponseHandler.makeCall(api.getContacts(false))
    }

    /**
     * Adding a new friend
     *
     * @param newFriend
     */
    override fun addNewFriend(newFriend: Contact) {
        // Nothing is returned to the caller; the call is only handed to ResponseHandler.makeCall.
        ResponseHandler.makeCall(api.addContact(newFriend))
    }

    /**
     * Deleting a friend
     *
     * @param friendId
     */
    override fun deleteFriend(friendId: Long?) {
        // friendId may be null and is passed through as is to the contact endpoint.
        ResponseHandler.makeCall(api.deleteContact(friendId))
    }

    /**
     * Unlike the other calls, this suspends and returns whatever ThrowAgbApi yields instead of
     * going through ResponseHandler.
     */
    override suspend fun getAvailableSocAsync() = throwAgbApi.getAvailableFlickAGigSoc()

    private fun handleError(serverError: ServerError) {
        // emit is a suspend function, so it is launched in appScope to be callable from Retrofit
        // callbacks; the error lands in ResponseHandler.throwAgbFriendError through the
        // throwAgbFriendErrors getter.
        appScope.launch {
            throwAgbFriendErrors.emit(
                ThrowAgbFriendServerError(
                    serverError
                )
            )
        }
    }

    /**
     * The caller gets no return value: a success runs successCompletion and an error goes to the
     * shared error flow. Some outcomes call neither directly, including an unknown host, a
     * 401/403/500 without error body, an OAuth error, the logout cases and a session refresh.
     */
    override fun throwAgb(requestData: ThrowAgbRequest, successCompletion: () -> Unit) {
        val throwAgbCall = api.throwAgbRequest(data = requestData)
        // The same class is used to parse payloads and is handed to addCall when an expired
        // session is refreshed.
        val javaType = SimpleResponse::class.java

        // Despite its name, this is the single outcome sink: a non-null error goes to handleError,
        // otherwise successCompletion runs and result is ignored. For example, onFailure(NoData()
        // as? SimpleResponse, null) counts as success even if the cast yields null.
        fun onFailure(result: SimpleResponse?, error: ServerError?) {
            if (error != null) {
                handleError(error)
            } else {
                successCompletion()
            }
        }

        // Used only for exceptions thrown synchronously by enqueue, such as Retrofit's
        // IllegalStateException for a call that was already executed; the nested catches cover
        // failures raised while reporting that error.
        fun onException(t: RuntimeException) {
            try {
                onFailure(null, ServerError(t.message))
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                onFailure(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                onFailure(null, ServerError(e.message))
            }
        }

        try {
            throwAgbCall.enqueue(object : Callback<SimpleResponse?> {
                override fun onFailure(call: Call<SimpleResponse?>, t: Throwable) {
                    // Timeouts and other I/O or unexpected failures are all reported as a
                    // ServerError carrying the exception message. An unknown host only posts
                    // NoInternetEvent, so successCompletion does not run for it.
                    if (t is SocketTimeoutException) {
                        onFailure(null, ServerError(t.message))
                    } else if (t is UnknownHostException) {
                        CoreDependencyFactory.bus.post(NoInternetEvent(t))
                    } else if (t is IOException) {
                        onFailure(null, ServerError(t.message))
                    } else {
                        onFailure(null, ServerError(t.message))
                    }
                }

                override fun onResponse(
                    call: Call<SimpleResponse?>,
                    response: Response<SimpleResponse?>
                ) {
                    try {
                        val code = response.code()
                        // Only a 200 reads the envelope; 401, 403 and 500 go through the session
                        // checks below, and every other code goes through the OAuth branch.
                        if (HttpURLConnection.HTTP_OK == code) {
                            val simpleResponse: SimpleResponse? = response.body()
                            val isSuccess = simpleResponse?.isSuccess
                            val jsonElement: JsonElement? = simpleResponse?.payload
                            val dataType = simpleResponse?.dataType

                            // A 200 with isSuccess true ends in success unless parsing the payload
                            // throws. For example, a JsonNull payload with dataType NoData gives
                            // onFailure(result, null) and so runs successCompletion.
                            if (isSuccess == true && jsonElement != null) {
                                if (jsonElement.isJsonNull) {
                                    if (dataType == DataType.NoData) {
                                        onFailure(NoData() as? SimpleResponse, null)
                                    } else {
                                        onFailure(
                                            SimpleResponse(statusCode = StatusCode.OK.value),
                                            null
                                        )
                                    }
                                    // Returning here, as in the null-payload branch below, skips
                                    // the Set-Cookie handling at the end of the 200 branch.
                                    return
                                } else {
                                    try {
                                        when (dataType) {
                                            DataType.Contacts -> {
                                                // Because onFailure ignores result when error is
                                                // null, parsing here only matters for whether it
                                                // throws.
                                                onFailure(gson.fromJson(jsonElement, javaType), null)
                                            }
                                            DataType.NoData -> {
                                                onFailure(NoData() as? SimpleResponse, null)
                                            }
                                            DataType.SSOOauthAuthorization -> {
                                                // The account is no SimpleResponse, so the envelope
                                                // reaches the callback.
                                                onFailure(simpleResponse, null)
                                            }
                                            DataType.NoOperation -> {
                                                onFailure(
                                                    SimpleResponse(statusCode = StatusCode.OK.value),
                                                    null
                                                )
                                            }
                                            else -> {
                                                onFailure(gson.fromJson(jsonElement, javaType), null)
                                            }
                                        }
                                    } catch (e: JsonSyntaxException) {
                                        e.printStackTrace()
                                        // A payload that fails to parse both posts a global
                                        // ServerErrorEvent and reports the error to this caller.
                                        CoreDependencyFactory.bus.post(
                                            ServerErrorEvent(
                                                ServerError(e.message)
                                            )
                                        )
                                        onFailure(null, ServerError(e.message))
                                    }
                                }
                            } else if (isSuccess == true && jsonElement == null) {
                                onFailure(SimpleResponse(statusCode = StatusCode.OK.value), null)
                                return
                            } else {
                                // When isSuccess is false or missing, including a null body, the
                                // envelope's statusCode decides. ERR_INTERNAL and any code other
                                // than SLOWDOWN with a payload become an error carrying that
                                // statusCode, which is null for an empty body.
                                if (simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                                    onFailure(
                                        null,
                                        ServerError(statusCode = simpleResponse?.statusCode)
                                    )
                                } else if (simpleResponse?.statusCode == StatusCode.SLOWDOWN.value && jsonElement != null) {
                                    // With SLOWDOWN and a payload, the payload is passed on as a
                                    // non-error result, or the parse error. SlowdownEvent is
                                    // posted even when that parse fails.
                                    try {
                                        onFailure(gson.fromJson(jsonElement, javaType), null)
                                    } catch (e: JsonSyntaxException) {
                                        e.printStackTrace()
                                        onFailure(null, ServerError(e.message))
                                    }
                                    CoreDependencyFactory.bus.post(SlowdownEvent())
                                } else {
                                    onFailure(
                                        null,
                                        ServerError(statusCode = simpleResponse?.statusCode)
                                    )
                                }
                            }

                            // Reached only when the branches above did not return; for an
                            // SSOOauthAuthorization response, all Set-Cookie header values are
                            // stored via CookieHandler after the outcome has been reported.
                            if (dataType == DataType.SSOOauthAuthorization) {
                                val cookies = response.headers().values("Set-Cookie")
                                CookieHandler.saveCookies(cookies)
                            }
                        } else if (HttpURLConnection.HTTP_UNAUTHORIZED == code || HttpURLConnection.HTTP_INTERNAL_ERROR == code || HttpURLConnection.HTTP_FORBIDDEN == code) {
                            //handle Global session
                            if (response.errorBody() != null) {
                                // Gson returns null for an empty body, so the fallback builds a
                                // ServerError from the HTTP status message. A malformed body
                                // throws JsonSyntaxException, which is caught at the end of
                                // onResponse and reported as an error.
                                val loginError =
                                    gson.fromJson(
                                        response.errorBody()!!.string(),
                                        ServerError::class.java
                                    ) ?: ServerError(response.message())

                                // Missing app or device identifiers and missing or expired cache
                                // records end in logout without any outcome reported; any
                                // statusCode not checked here is reported as an error.
                                if (loginError.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value || loginError.statusCode == StatusCode.GSV_EXPIRED_CACHERECORD.value || loginError.statusCode == StatusCode.GSV_MISSING_CACHE_RECORD.value || loginError.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value) {
                                    logout(loginError)
                                } else if (loginError.statusCode == StatusCode.GSV_EXPIRED_SESSION.value) {
                                    // An expired session does not fail the request: the call, its
                                    // response type and the outcome sink are handed to addCall
                                    // before refreshSession starts, and no outcome runs here.
                                    addCall(throwAgbCall, javaType, ::onFailure)
                                    SessionRefreshManager.refreshSession()
                                } else {
                                    onFailure(null, loginError)
                                }
                            }
                        } else {
                            //handle OAuth
                            if (response.errorBody() != null) {
                                // the error body can be read only once
                                val errorBodyString = response.errorBody()!!.string()
                                val type = object : TypeToken<SimpleResponse>() {}.type
                                // The body string is parsed first with a new default Gson
                                // instance, not the injected gson, only to read dataType; an
                                // OauthError ends in logout without any outcome reported.
                                val errorResponse: SimpleResponse? = Gson().fromJson(
                                    errorBodyString,
                                    type
                                )
                                if (errorResponse?.dataType == DataType.OauthError) {
                                    logout()
                                } else {
                                    // Otherwise the same string is parsed again as a ServerError
                                    // with the injected gson; if that fails, only a
                                    // ServerErrorEvent is posted and the caller gets no outcome.
                                    try {
                                        onFailure(
                                            null,
                                            gson.fromJson(
                                                errorBodyString,
                                                ServerError::class.java
                                            )
                                        )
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
                        // Catches parse and state errors from anywhere in onResponse, including
                        // the default-Gson parse above, and reports them as an error.
                        onFailure(null, ServerError(e.message))
                    } catch (e: IllegalStateException) {
                        onFailure(null, ServerError(e.message))
                    }
                }
            })
        } catch (e: JsonSyntaxException) {
            onException(e)
        } catch (e: IllegalStateException) {
            onException(e)
        } catch (e: NullPointerException) {
            onException(e)
        }
    }

    override fun modifyFriend(modifyFriendData: ModifyContactData, friendId: Long?) {
        // friendId may be null; as with the other friend calls, nothing is returned to the caller.
        ResponseHandler.makeCall(api.editContact(modifyFriendData, friendId))
    }

    /**
     * Both properties are views of ResponseHandler's shared flows, not state of this instance, so
     * all instances and ResponseHandler itself read and write the same values.
     */
    override val throwAgbFriendErrors: MutableStateFlow<ThrowAgbFriendServerError?>
        get() = ResponseHandler.throwAgbFriendError

    /**
     * getFriendList resets this flow to null before each request; this class never sets a list
     * itself.
     */
    override val throwAgbFriendList: MutableStateFlow<List<Contact>?>
        get() = ResponseHandler.throwAgbFriendList
}
