/*
 * Requests prize game data for a game id through an asynchronous Retrofit call and publishes the
 * outcome to shared state flows instead of returning it. getPrizeGameData enqueues the call, and
 * its callback sorts the HTTP status and the SimpleResponse envelope. Every data or error result
 * then passes through one completion lambda, which hands lists to handlePrizeGameData and errors
 * to handleError. Those launch on the injected application scope and emit into flows owned by
 * ResponseHandler, so every reader of ResponseHandler sees the same values. Some outcomes skip the
 * flows entirely: bus events for no internet, slowdown and parse errors, logout for certain status
 * codes, and a queued retry after a session refresh.
 */
package com.talrimex.mytelenor.genesys.core.repository

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameServerError
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.PrizeGameRepository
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
 * Prize game repository backed by [YtelService]; results and errors are
 * published through the shared [ResponseHandler] flows.
 */
class YtelPrizeGameRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson,
    private val appScope: CoroutineScope
) : BaseRepository(api, gson), PrizeGameRepository {

    /**
     * The flow object is read from ResponseHandler once, at construction, and shared with it.
     * Being a MutableStateFlow, it keeps only the latest list, and emitting a list equal to the
     * current one does not notify collectors again.
     */
    override val prizeGame: MutableStateFlow<List<PrizeGameResponse>?> =
        ResponseHandler.getPrizeGameData

    /**
     * Unlike prizeGame, this is a getter, so each access reads whatever flow ResponseHandler
     * exposes at that moment.
     */
    override val prizeGameServerError: MutableStateFlow<PrizeGameServerError?>
        get() = ResponseHandler.getPrizeGameServerError

    /**
     * The error is wrapped in PrizeGameServerError and emitted inside a coroutine on appScope,
     * because emit needs a coroutine. The method returns before the value is set.
     */
    private fun handleError(it: ServerError) {
        appScope.launch {
            prizeGameServerError.emit(PrizeGameServerError(it))
        }
    }

    /**
     * Same launch-and-emit pattern as handleError, for successful lists.
     */
    private fun handlePrizeGameData(it: List<PrizeGameResponse>) {
        appScope.launch {
          prizeGame.emit(it)
        }
    }

    /**
     * Returns at once with no value. The result reaches callers only through prizeGame or
     * prizeGameServerError, or through bus events and logout.
     */
    override fun getPrizeGameData(gameId: Int) {
        // The anonymous TypeToken subclass keeps the generic List<PrizeGameResponse> type at
        // runtime, so Gson builds typed elements rather than maps. The same type is handed to
        // addCall for a retry.
        val prizeGameType = object : TypeToken<List<PrizeGameResponse>>() {}.type
        // This one Call object is both enqueued here and queued again on session expiry.
        val callGetPrizeGameData: Call<SimpleResponse> = api.getPrizeGameData(gameId)
        // An error takes precedence; a missing result without error is ignored.
        val completion: (List<PrizeGameResponse>?, ServerError?) -> Unit = { list, e ->
            if (e != null) {
                handleError(e)
            } else if (list != null) {
                handlePrizeGameData(list)
            }
        }
        // These nested try blocks surround only the enqueue call. Exceptions thrown later inside
        // the callback are caught by the callback's own handlers, since it runs after this method
        // has returned.
        try {
            try {
                callGetPrizeGameData.enqueue(object : Callback<SimpleResponse> {
                    override fun onResponse(
                        call: Call<SimpleResponse>,
                        response: Response<SimpleResponse>
                    ) {
                        try {
                            // Branches on the raw HTTP status. A 200 reads the envelope body; 401,
                            // 500 and 403 parse the error body as ServerError; any other code
                            // parses it as SimpleResponse first.
                            when (response.code()) {
                                HttpURLConnection.HTTP_OK -> {
                                    val simpleResponse = response.body()
                                    val isSuccess = simpleResponse?.isSuccess
                                    val jsonPayload = simpleResponse?.payload
                                    val dataType = simpleResponse?.dataType

                                    // Example: isSuccess true with a JSON array payload takes this
                                    // parse path. isSuccess false, or null, drops to the error
                                    // branch below.
                                    if (isSuccess == true && jsonPayload != null) {
                                        // A JSON null payload counts as success without data, so
                                        // completion gets a cast value and no error.
                                        if (jsonPayload.isJsonNull) {
                                            if (dataType == DataType.NoData) {
                                                completion(NoData() as? List<PrizeGameResponse>, null)
                                            } else {
                                                completion(
                                                    SimpleResponse(
                                                        false, null, null, null,
                                                        StatusCode.OK.value,
                                                        null, null, null
                                                    ) as? List<PrizeGameResponse>,
                                                    null
                                                )
                                            }
                                            // Returning here leaves onResponse, so the Set-Cookie
                                            // step further down does not run for a null payload.
                                            return
                                        }
                                        try {
                                            // dataType selects the handling. Every case except
                                            // UserCacheKey and NoData parses the payload into the
                                            // prize game list type.
                                            when (dataType) {
                                                DataType.UserCacheKey -> {
                                                    completion(
                                                        SimpleResponse(
                                                            false, null, null, null,
                                                            StatusCode.OK.value,
                                                            null, null, null
                                                        ) as? List<PrizeGameResponse>,
                                                        null
                                                    )
                                                }
                                                DataType.AccountPortal,
                                                DataType.OauthSuccess -> {
                                                    // The payload is parsed as the prize game list it
                                                    // is; a list is no account to give a login method.
                                                    completion(gson.fromJson(jsonPayload, prizeGameType), null)
                                                }
                                                // Parsed the same way as the default case.
                                                DataType.GetAnonymousIdentifier -> {
                                                    completion(gson.fromJson(jsonPayload, prizeGameType), null)
                                                }
                                                // NoData here handles a non-null payload whose
                                                // dataType still says there is no data.
                                                DataType.NoData -> {
                                                    completion(NoData() as? List<PrizeGameResponse>, null)
                                                }
                                                else -> {
                                                    completion(gson.fromJson(jsonPayload, prizeGameType), null)
                                                }
                                            }
                                        } catch (ex: JsonSyntaxException) {
                                            // A parse failure here is posted on the bus and goes
                                            // through completion as an error.
                                            ex.printStackTrace()
                                            CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(ex.message)))
                                            completion(null, ServerError(ex.message))
                                        }
                                    } else if (isSuccess != true || jsonPayload != null) {
                                        when {
                                            // The internal error status is reported with only its
                                            // status code and no message.
                                            simpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value -> completion(
                                                null,
                                                ServerError(statusCode = simpleResponse?.statusCode)
                                            )
                                            // A slowdown response that carries a payload still
                                            // delivers the parsed list. SlowdownEvent is posted
                                            // after completion whether the parse succeeded or not.
                                            simpleResponse?.statusCode == StatusCode.SLOWDOWN.value &&
                                                jsonPayload != null -> {
                                                try {
                                                    completion(gson.fromJson(jsonPayload, prizeGameType), null)
                                                } catch (ex: JsonSyntaxException) {
                                                    ex.printStackTrace()
                                                    completion(null, ServerError(ex.message))
                                                }
                                                CoreDependencyFactory.bus.post(SlowdownEvent())
                                            }
                                            else -> completion(
                                                null,
                                                ServerError(statusCode = simpleResponse?.statusCode)
                                            )
                                        }
                                    }

                                    // Runs for any 200 response that did not return early. It
                                    // stores every Set-Cookie header value; values yields an empty
                                    // list when there is none.
                                    if (dataType == DataType.SSOOauthAuthorization) {
                                        val cookies = response.headers().values("Set-Cookie")
                                        CookieHandler.saveCookies(cookies)
                                    }
                                }
                                HttpURLConnection.HTTP_UNAUTHORIZED,
                                HttpURLConnection.HTTP_INTERNAL_ERROR,
                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    // With a null error body nothing is reported. string()
                                    // consumes the body, so it is read only once.
                                    val errorBody = response.errorBody()
                                    if (errorBody != null) {
                                        // Gson returns null for an empty string. In that case the
                                        // HTTP reason phrase becomes the error message.
                                        val serverError = gson.fromJson(
                                            errorBody.string(),
                                            ServerError::class.java
                                        ) ?: ServerError(response.message())
                                        // The four GSV missing-or-expired codes end in logout with
                                        // this error. completion is not called, so the error flow
                                        // is not updated.
                                        when (serverError.statusCode) {
                                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value, StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> logout(
                                                serverError
                                            )
                                            StatusCode.GSV_EXPIRED_SESSION.value -> {
                                                // Queue the call again and retry it once the session is refreshed.
                                                addCall(
                                                    callGetPrizeGameData,
                                                    prizeGameType,
                                                    completion
                                                )
                                                // addCall runs first, so the call is already queued
                                                // when the refresh starts.
                                                SessionRefreshManager.refreshSession()
                                            }
                                            else -> completion(null, serverError)
                                        }
                                    }
                                }
                                else -> {
                                    // The body text is kept in errorString because it can be read
                                    // only once, and it is parsed twice below.
                                    val errorBodyCall = response.errorBody()
                                    if (errorBodyCall != null) {
                                        val errorType =
                                            object : TypeToken<SimpleResponse>() {}.type
                                        val errorString = errorBodyCall.string()
                                        // First pass, with a plain Gson instance, only to check
                                        // whether the body's dataType is OauthError.
                                        val simpleResponseError: SimpleResponse? =
                                            Gson().fromJson(
                                                errorString,
                                                errorType
                                            )
                                        // An OAuth error logs out and returns without calling
                                        // completion.
                                        if (simpleResponseError?.dataType == DataType.OauthError) {
                                            logout()
                                            return
                                        }
                                        // Otherwise the same text is parsed as ServerError. If
                                        // that parse fails, only ServerErrorEvent is posted and
                                        // completion is not called.
                                        try {
                                            completion(
                                                null,
                                                gson.fromJson(
                                                    errorString,
                                                    ServerError::class.java
                                                )
                                            )
                                        } catch (ex: JsonSyntaxException) {
                                            ex.printStackTrace()
                                            CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(ex.message)))
                                        }
                                    }
                                }
                            }
                        } catch (ex: JsonSyntaxException) {
                            // Catches JsonSyntaxException or IllegalStateException that the
                            // branches above let escape, such as a failed ServerError parse of a
                            // 401, 500 or 403 body. They are reported as errors.
                            completion(null, ServerError(ex.message))
                        } catch (ex: IllegalStateException) {
                            completion(null, ServerError(ex.message))
                        }
                    }

                    // Transport failures are reported as a ServerError that carries the exception
                    // message. An unknown host posts NoInternetEvent instead.
                    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                        // Order matters: SocketTimeoutException and UnknownHostException are
                        // IOException subclasses, so testing IOException first would absorb them.
                        // UnknownHostException alone skips completion, leaving the error flow
                        // unchanged.
                        when (t) {
                            is SocketTimeoutException -> {
                                completion(null, ServerError(t.message))
                            }
                            is UnknownHostException -> {
                                CoreDependencyFactory.bus.post(NoInternetEvent(t))
                            }
                            is IOException -> {
                                completion(null, ServerError(t.message))
                            }
                            else -> completion(null, ServerError(t.message))
                        }
                    }
                })
            } catch (ex: JsonSyntaxException) {
                // enqueue throws IllegalStateException when this Call was already executed. That
                // case, like the other two, is reported through completion.
                completion(null, ServerError(ex.message))
            } catch (ex: IllegalStateException) {
                completion(null, ServerError(ex.message))
            } catch (ex: NullPointerException) {
                completion(null, ServerError(ex.message))
            }
        } catch (ex: JsonSyntaxException) {
            ex.printStackTrace()
            completion(null, ServerError(ex.message))
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            completion(null, ServerError(ex.message))
        }
    }
}
