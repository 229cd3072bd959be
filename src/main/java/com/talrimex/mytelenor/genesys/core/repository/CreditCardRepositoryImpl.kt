/*
 * Implements the credit card repository: deleting a card goes through a hand-written Retrofit
 * callback, while updating and fetching cards start calls through ResponseHandler and hand back or
 * consume its shared flows. Every delete outcome is folded into localHandleResult, which reports
 * only whether an error arose, while side effects such as logout, session refresh, cookie saving
 * and bus events are triggered along the way. One PaymentCardManager per repository holds the card
 * cache: delete and fetchCreditCardsWithClearCache empty it, the fetch methods fill it by
 * collecting ResponseHandler.creditCardsFlow, and collectionFlow and isCacheEmpty read it.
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
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardManager
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardManagerImpl
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.model.invoice.ChangeBankCardResponse
import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CreditCardRepository
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreditCardRepositoryImpl @Inject constructor(
    api: YtelService, @ApiGson gson: Gson
) :
    BaseRepository(api, gson), CreditCardRepository {

    /**
     * Created here rather than injected, so each repository instance owns its own cache; every
     * cache method below delegates to it.
     */
    private val manager: PaymentCardManager = PaymentCardManagerImpl()

    /**
     * Sends the delete request asynchronously and returns at once; the outcome reaches completion
     * later from the Retrofit callback.
     */
    override fun deleteCreditCard(completion: suspend (DeleteCreditCardResponse) -> Unit) {
        // The cached cards are dropped before the request is sent, whatever its outcome, so after
        // a failed delete the cache stays empty until the next fetch.
        manager.clearCache()

        val call = api.deleteCreditCard()

        // Every result path below calls this handler. It ignores the data argument: success is
        // only error == null, so a SimpleResponse built with isSuccess false but no error still
        // reports a successful delete.
        val localHandleResult: (data: SimpleResponse?, error: ServerError?) -> Unit =
            { _, error ->
                error?.message

                launch {
                    // completion is a suspend function, so it is started with launch instead of
                    // being called from the non-suspending callback.
                    completion(
                        DeleteCreditCardResponse(isSuccess = error == null)
                    )
                }
            }

        try {
            try {
                // enqueue runs the request in the background and invokes exactly one of onFailure
                // or onResponse.
                call.enqueue(object : Callback<SimpleResponse> {
                    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                        // UnknownHostException and SocketTimeoutException are both IOExceptions,
                        // so they must be matched before the IOException case. A missing host is
                        // reported by posting NoInternetEvent on the bus; timeouts and other
                        // failures become a ServerError carrying the throwable's message.
                        when (t) {
                            is SocketTimeoutException -> {
                                val serverError = ServerError(t.message)
                                localHandleResult(null, serverError)
                            }
                            is UnknownHostException -> {
                                CoreDependencyFactory.bus.post(NoInternetEvent(t))
                            }
                            is IOException -> {
                                val serverError = ServerError(t.message)
                                localHandleResult(null, serverError)
                            }
                            else -> {
                                val serverError = ServerError(t.message)
                                localHandleResult(null, serverError)
                            }
                        }
                    }

                    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                        try {
                            // Only status 200 reads the body; 401, 403 and 500 go to error-body
                            // parsing with session checks, and every other code, including other
                            // 2xx ones, goes to the final branch.
                            if (response.code() == HttpURLConnection.HTTP_OK) {

                                val resultObject = response.body()

                                val isSuc = resultObject?.isSuccess
                                val payload = resultObject?.payload
                                val type = resultObject?.dataType
                                val loginMethod = resultObject?.loginMethod

                                // Example: a 200 body with isSuccess true and a null payload takes
                                // the else-if branch, gets a default SimpleResponse and a null
                                // error, so completion receives isSuccess true.
                                if (isSuc == true && payload != null) {
                                    try {
                                        // A JSON null payload is a non-null JsonElement, so it
                                        // passes the null check above and needs its own test here.
                                        if (payload.isJsonNull) {
                                            if (type == DataType.NoData) {
                                                localHandleResult(NoData() as? SimpleResponse, null)
                                            } else {
                                                val defualtObject =
                                                    SimpleResponse(false, null, null, null, StatusCode.OK.value, null, null, null)
                                                localHandleResult(defualtObject, null)
                                            }
                                        } else {
                                            when (type) {
                                                DataType.NoData -> {
                                                    val defualtObject =
                                                        SimpleResponse(false, null, null, null, StatusCode.OK.value, null, null, null)
                                                    localHandleResult(defualtObject, null)
                                                }

                                                // These types carry a SimpleResponse inside the
                                                // payload; a malformed payload throws
                                                // JsonSyntaxException, caught below.
                                                DataType.Post, DataType.SSOOauthAuthorization -> {
                                                    val data =
                                                        gson.fromJson(
                                                            payload,
                                                            SimpleResponse::class.java
                                                        )

                                                    localHandleResult(data, null)

                                                }

                                                DataType.OauthError -> {
                                                    localHandleResult(NoData() as? SimpleResponse, null)
                                                }

                                                else -> {
                                                    localHandleResult(
                                                        gson.fromJson(
                                                            payload, SimpleResponse::class.java
                                                        ), null
                                                    )
                                                }
                                            }
                                        }
                                    } catch (e: JsonSyntaxException) {
                                        // A malformed payload posts a global ServerErrorEvent
                                        // and reaches completion as an error.
                                        e.printStackTrace()
                                        CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                        localHandleResult(null, ServerError(e.message))
                                    }
                                } else if (isSuc == true && payload == null) {
                                    // handle SimpleResponse with isSuccess == true and payload == null
                                    val defualtObject = SimpleResponse(false, null, null, null, StatusCode.OK.value, null, null, null)
                                    localHandleResult(defualtObject, null)
                                } else {
                                    // Reached when isSuccess is false or missing, or the body
                                    // itself is null. Example: a null body leaves resultObject and
                                    // its statusCode null, so neither code matches and the final
                                    // else reports ServerError(statusCode = null).
                                    if (resultObject?.statusCode == StatusCode.ERR_INTERNAL.value) {
                                        // resultObject is smart-cast to non-null here, since its
                                        // statusCode just compared equal to a status value.
                                        localHandleResult(null, ServerError(statusCode = resultObject.statusCode))
                                    } else if (resultObject?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                                        try {
                                            val data = gson.fromJson(payload, SimpleResponse::class.java)
                                            localHandleResult(data, null)
                                        } catch (e: JsonSyntaxException) {
                                            e.printStackTrace()
                                            localHandleResult(null, ServerError(e.message))
                                        }
                                        // SlowdownEvent is posted even when the payload failed to
                                        // parse.
                                        CoreDependencyFactory.bus.post(SlowdownEvent())
                                    } else {
                                        localHandleResult(
                                            null,
                                            ServerError(statusCode = resultObject?.statusCode)
                                        )
                                    }
                                }

                                // Runs after whichever 200 branch was taken, including failed
                                // payload parses, so Set-Cookie headers are saved whenever the
                                // body declares SSOOauthAuthorization.
                                if (resultObject?.dataType == DataType.SSOOauthAuthorization) {
                                    //save cookies
                                    val cookies: List<String> =
                                        response.headers().values("Set-Cookie")
                                    CookieHandler.saveCookies(cookies)
                                }
                            } else if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED || response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR
                                || response.code() == HttpURLConnection.HTTP_FORBIDDEN
                            ) {
                                val serverMessage = response.errorBody()

                                if (serverMessage != null) {
                                    // Gson returns null for an empty body string, so the
                                    // response's HTTP message becomes the fallback error.
                                    // Malformed text throws JsonSyntaxException, caught at the end
                                    // of onResponse.
                                    val jsonError = gson.fromJson(
                                        serverMessage.string(), ServerError::class.java
                                    ) ?: ServerError(response.message())

                                    // These four session codes call logout with the error; an
                                    // expired session instead registers the call with addCall and
                                    // asks SessionRefreshManager to refresh, and any other code
                                    // goes to the handler.
                                    when (jsonError.statusCode) {
                                        StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
                                        StatusCode.GSV_EXPIRED_CACHERECORD.value,
                                        StatusCode.GSV_MISSING_CACHE_RECORD.value,
                                        StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                            logout(jsonError)
                                        }

                                        StatusCode.GSV_EXPIRED_SESSION.value -> {
                                            // addCall comes before refreshSession so the call and
                                            // its handler are already registered when the refresh
                                            // begins.
                                            addCall(call, SimpleResponse::class.java, localHandleResult)
                                            SessionRefreshManager.refreshSession()
                                        }

                                        else -> localHandleResult(null, jsonError)
                                    }
                                }
                            } else {
                                val serverMessage = response.errorBody()

                                if (serverMessage != null) {
                                    // the error body can be read only once, so both parses use this text
                                    val errorString = serverMessage.string()

                                    // Parsed with a fresh Gson rather than the injected one, only
                                    // to read dataType.
                                    val simpleResponse: SimpleResponse? =
                                        Gson().fromJson(
                                            errorString,
                                            object : TypeToken<SimpleResponse>() {}.type
                                        )

                                    // An OauthError body logs out; any other body is parsed again
                                    // as a ServerError with the injected gson.
                                    if (simpleResponse?.dataType == DataType.OauthError) {
                                        logout()
                                    } else {
                                        try {
                                            val jsonError = gson.fromJson(
                                                errorString, ServerError::class.java
                                            )

                                            localHandleResult(null, jsonError)

                                        } catch (e: JsonSyntaxException) {
                                            e.printStackTrace()
                                            // Reached when the text parsed as a SimpleResponse but
                                            // not as a ServerError; the failure is posted as a
                                            // ServerErrorEvent.
                                            CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                        }
                                    }
                                }
                            }
                        } catch (e: JsonSyntaxException) {
                            // Catches parse and state errors thrown anywhere in onResponse that
                            // the inner handlers miss, such as a malformed 401, 403 or 500 error
                            // body, and reports them through the handler.
                            val serverError = ServerError(e.message)
                            localHandleResult(null, serverError)
                        } catch (e: IllegalStateException) {
                            val serverError = ServerError(e.message)
                            localHandleResult(null, serverError)
                        }
                    }
                })
            } catch (e: JsonSyntaxException) {
                // Retrofit's enqueue throws IllegalStateException when the Call has already been
                // executed; that and the other listed exceptions are reported through the handler.
                val serverError = ServerError(e.message)
                localHandleResult(null, serverError)
            } catch (e: IllegalStateException) {
                val serverError = ServerError(e.message)
                localHandleResult(null, serverError)
            } catch (e: NullPointerException) {
                val serverError = ServerError(e.message)
                localHandleResult(null, serverError)
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            localHandleResult(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            localHandleResult(null, ServerError(e.message))
        }
    }

    /**
     * The result is not returned here: the caller reads the outcome from
     * ResponseHandler.changeBankCardsFlow, returned after the call is started.
     */
    override fun updateCreditCard(): SharedFlow<ChangeBankCardResponse> {
        ResponseHandler.makeCall(api.updateCreditCard())
        return ResponseHandler.changeBankCardsFlow
    }

    override fun fetchCreditCards() {
        // The cache is not cleared first, unlike in fetchCreditCardsWithClearCache.
        // The manager fills its cache by collecting the response flow, from before the call: the
        // flow keeps no answer for a later collector.
        manager.collectData(ResponseHandler.creditCardsFlow)
        ResponseHandler.makeCall(api.getCreditCards())
    }

    override fun fetchCreditCardsWithClearCache() {
        manager.clearCache()
        manager.collectData(ResponseHandler.creditCardsFlow)
        ResponseHandler.makeCall(api.getCreditCards())
    }

    /**
     * Reads the manager's state at each access; the repository stores no copy.
     */
    override val isCacheEmpty: Boolean
        get() = manager.isCacheEmpty

    /**
     * Cards reach this flow from the manager's cache, which the fetch methods fill.
     */
    override fun collectionFlow(): Flow<List<PaymentCard>> {
        return manager.collectionFlow()
    }

    override fun clearCache() {
        manager.clearCache()
    }

    companion object{
        /**
         * Held in the companion object, so one mutable value is shared by every instance and
         * readable without one.
         */
        var NEED_RUNTIME_CARD_TEST:Boolean = false
    }
}
