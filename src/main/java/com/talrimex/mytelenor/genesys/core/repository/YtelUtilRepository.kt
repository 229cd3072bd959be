/*
 * Fetches and caches utility data for the app: widget data, dashboard balances, cross-auth tokens,
 * form posts, push tokens and an Exponea hard ID, with local copies of widget and balance data
 * kept in the Room database. Widget, token and hard-ID methods enqueue a Retrofit call and map
 * each HTTP outcome to a completion lambda, either with fresh data, with cached rows or with a
 * ServerError. Dashboard requests are instead handed to ResponseHandler.makeCall, and this class
 * re-exposes ResponseHandler's LiveData and Flow streams. Cached dashboard data is reused for ten
 * minutes after the last load, measured from dashboardDataLastAccessTime. An expired session
 * starts SessionRefreshManager, and for widget data it also leads to a full retry.
 */
package com.talrimex.mytelenor.genesys.core.repository

import javax.inject.Inject
import retrofit2.Callback
import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.common.dispatcher.IoDispatcher
import com.talrimex.mytelenor.genesys.core.common.dispatcher.MainDispatcher
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationData
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationResponseData
import com.talrimex.mytelenor.genesys.core.model.ExponeaHardID
import com.talrimex.mytelenor.genesys.core.model.Lifecycle
import com.talrimex.mytelenor.genesys.core.model.RedirectResourceToken
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.SnackData
import com.talrimex.mytelenor.genesys.core.model.SubscriptionRegistrationData
import com.talrimex.mytelenor.genesys.core.model.WidgetDataRequest
import com.talrimex.mytelenor.genesys.core.model.dashboard.AllowanceInfo
import com.talrimex.mytelenor.genesys.core.model.dashboard.BalanceInfo
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDirectDebit
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.api.TextbookApi
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.UtilRepository
import com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.domain.model.user.UserData
import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import com.talrimex.mytelenor.genesys.domain.model.utility.WidgetData
import com.talrimex.mytelenor.genesys.local.entity.utility.PushToken
import com.talrimex.mytelenor.genesys.local.mapper.balance.EntityBalanceLocalMapper
import com.talrimex.mytelenor.genesys.local.mapper.user.EntityUserLocalMapper
import com.talrimex.mytelenor.genesys.local.mapper.utility.EntityUtilityLocalMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Receives the database, an application scope, and the IO and main dispatchers that
 * processWidgetDataResponse uses to move work between threads; api and gson are passed to
 * BaseRepository and read back from there as api and gson.
 */
class YtelUtilRepository @Inject constructor(
    api: YtelService,
    @ApiGson gson: Gson,
    internal val appDb: AppDatabase,
    private val appScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    internal val ytelPreferences: YtelPreferencies,
    private val textbookApi: TextbookApi,
    private val entityUtilityLocalMapper: EntityUtilityLocalMapper,
    internal val entityBalanceLocalMapper: EntityBalanceLocalMapper,
    internal val entityUserLocalMapper: EntityUserLocalMapper
) : BaseRepository(api, gson), UtilRepository {

    // Data reconciliation repository part

    override fun startDataReconciliation(data: DataReconciliationData) {
        // Returns nothing to the caller; the only related output this class exposes is
        // ResponseHandler.dataReconciliationLiveData.
        ResponseHandler.makeCall(api.dataReconciliation(data))
    }

    // widget data & dashboard logic

    private var dashboardValidityDuration: Long = 0L
    /**
     * Epoch milliseconds of the last loadDashboardData run. It stays 0 until the first run, so the
     * first expiry check always finds the data expired.
     */
    internal var dashboardDataLastAccessTime: Long = 0L

    init {
        dashboardValidityDuration = 10 * 60 * 1000L // 10 minutes duration
    }

    override fun getBalancesCachedData(completion: (BalanceAndQuotas?) -> Unit) {
        // Reads the local row only, never the network; completion receives null when nothing is
        // cached and is invoked from inside the launched coroutine.
        launch {
            val data = appDb.balanceAndQuotasDao().getData()
            val balanceQuotasData = data?.let { entityBalanceLocalMapper.toDomainBalanceAndQuotas(it) }
            completion(balanceQuotasData)
        }
    }

    /**
     * These getters read ResponseHandler's live data on every access rather than keeping their own
     * copies.
     */
    override val lifecycleLiveData: MutableLiveData<Lifecycle>
        get() = ResponseHandler.lifecycleLiveData

    override val dataReconciliationLiveData: MutableLiveData<DataReconciliationResponseData>
        get() = ResponseHandler.dataReconciliationLiveData

    /**
     * Each handled outcome reaches completion through processWidgetDataResponse with a null error:
     * a success passes the fresh data, which is cached first, and any failure passes whatever is
     * cached. With an expired session, completion runs once with cached data and, if the refresh
     * yields a non-empty token, runs again after the whole request is retried.
     */
    override fun getHipernetWidgetData(widgetDataRequest: WidgetDataRequest, completion: (WidgetData?, ServerError?) -> Unit) {
        launch {
            val call = api.getWidgetData(widgetDataRequest)
            // This try guards only exceptions thrown synchronously by enqueue; failures inside the
            // callbacks are caught within them.
            try {
                call.enqueue(object : Callback<SimpleResponse> {
                    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                        processWidgetDataResponse(null, completion)
                    }

                    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                        with(response) {
                            try {
                                if (code() == HttpURLConnection.HTTP_OK) {
                                    // A 200 with no body or no payload, like a payload that fails
                                    // to parse, falls back to whatever widget data is cached.
                                    val simpleResponse = response.body() ?: return processWidgetDataResponse(null, completion)
                                    val widgetPayload = simpleResponse.payload ?: return processWidgetDataResponse(null, completion)
                                    // A payload holding JSON null is treated the same as a missing
                                    // one.
                                    if (widgetPayload.isJsonNull) {
                                        processWidgetDataResponse(null, completion)
                                        return
                                    }
                                    val data: WidgetData? = try {
                                        // A fresh Gson parses the payload here, not the injected
                                        // one. JsonSyntaxException is a JsonParseException, so a
                                        // malformed payload lands in the catch and yields null,
                                        // which means cached data.
                                        Gson().fromJson(widgetPayload, object : TypeToken<WidgetData>() {}.type)
                                    } catch (e: JsonParseException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    processWidgetDataResponse(data, completion)
                                } else {
                                    // Any status other than 200 comes here; a missing error body
                                    // falls straight back to the cache.
                                    val errorJson = response.errorBody() ?: return processWidgetDataResponse(null, completion)

                                    parseServerError(errorJson)?.let {
                                        // The status code is matched by its value. A null code, like
                                        // any other code, falls back to cached data without refreshing.
                                        if ((it.statusCode ?: return processWidgetDataResponse(null, completion)) == StatusCode.GSV_EXPIRED_SESSION.value) {
                                            processWidgetDataResponse(null, completion)

                                            // Cached data has already been delivered above. The
                                            // callback retries the full request only for a
                                            // non-empty token, so after a failed refresh the
                                            // caller has only that cached result.
                                            SessionRefreshManager.refreshSessionForWidget(api, gson) { sessionToken, _ ->

                                                if (sessionToken?.isNotEmpty() == true) {
                                                    getHipernetWidgetData(widgetDataRequest, completion)
                                                }

                                            }
                                        } else processWidgetDataResponse(null, completion)
                                    } ?: processWidgetDataResponse(null, completion)
                                }
                            } catch (e: JsonSyntaxException) {
                                processWidgetDataResponse(null, completion)
                            } catch (e: IllegalStateException) {
                                processWidgetDataResponse(null, completion)
                            }
                        }
                    }
                })
            } catch (e: JsonSyntaxException) {
                processWidgetDataResponse(null, completion)
            } catch (e: IllegalStateException) {
                processWidgetDataResponse(null, completion)
            } catch (e: NullPointerException) {
                processWidgetDataResponse(null, completion)
            }
        }
    }

    /**
     * Consumes the error body, which can be read only once. A blank body becomes null, and Gson
     * returns null for a null string, so the result is null rather than an exception. For example,
     * an error response with an empty body yields null, and the widget path falls back to the
     * cache. Malformed JSON throws JsonSyntaxException to the caller.
     */
    internal fun parseServerError(errorBody: ResponseBody): ServerError? {
        val errorString = errorBody.string().let {
            it.ifBlank { null }
        }
        return Gson().fromJson(errorString, ServerError::class.java)
    }

    /**
     * The database work runs on ioDispatcher in appScope, so it is not tied to the caller's scope,
     * and completion is then posted to mainDispatcher. The error argument is always null, so
     * callers see failures only as cached or null data.
     */
    internal fun processWidgetDataResponse(data: WidgetData?, completion: (WidgetData?, ServerError?) -> Unit) {
        appScope.launch(ioDispatcher) {

            val widgetData = getAndUpdateDatabase(data)

            launch(mainDispatcher) {
                completion(widgetData, null)
            }
        }
    }

    /**
     * Makes blocking DAO calls, so it must run off the main thread, as processWidgetDataResponse
     * arranges. Non-null data replaces the cached data (delete, then insert) and is returned as it
     * is; null reads the cached entity back through the mapper, which receives whatever getData
     * returns.
     */
    private fun getAndUpdateDatabase(data: WidgetData?): WidgetData? {
        if (data != null) {
            appDb.widgetDao().deleteData()
            appDb.widgetDao().insertData(entityUtilityLocalMapper.toEntityWidgetData(data))
            return data
        }

        return entityUtilityLocalMapper.toDomainWidgetData(appDb.widgetDao().getData())
    }

    /**
     * Chooses between network and cache. When refresh is true or the data is older than ten
     * minutes, all four dashboard calls go through ResponseHandler.makeCall; otherwise cached user
     * and balance data are posted. The access time is stamped afterwards in both cases, so a read
     * from cache also extends the window. Example: after a load at T, a call at T+5 min without
     * refresh reads the cache and moves the next expiry to T+15 min.
     */
    override fun loadDashboardData(refresh: Boolean) {
        launch {
            if (refresh || isDashboardDataExpired()) {
                Timber.d("refresh or expired load from API")
                // refresh is forwarded as it is, so a reload caused only by expiry passes false to
                // the API.
                ResponseHandler.makeCall(api.getBalanceInfo(refresh))
                ResponseHandler.makeCall(api.getAllowanceInfo(refresh))
                ResponseHandler.makeCall(api.getOpenInvoices(refresh))
                ResponseHandler.makeCall(api.getGetCampaignCards(refresh))
            } else {
                val data = appDb.balanceAndQuotasDao().getData()
                val balanceData = data?.let { entityBalanceLocalMapper.toDomainBalanceAndQuotas(it) }
                val accountData = appDb.userDataDao().getData()
                val accountDomainData = accountData?.let { entityUserLocalMapper.toDomainUser(it) }
                // The cast needs the user repository's LiveData to be mutable at runtime; any
                // other type would throw ClassCastException inside this coroutine.
                accountDomainData?.let { (userDataLiveData as MutableLiveData<UserData>).postValue(it) }

                balanceData?.let {
                    Timber.d("load from cache")
                    ResponseHandler.balancesLiveData.postValue(balanceData) }
                    ?: run {
                        Timber.d("no data cached , load from API")
                        ResponseHandler.makeCall(api.getBalanceInfo(true))
                    ResponseHandler.makeCall(api.getAllowanceInfo(true))
                    ResponseHandler.makeCall(api.getOpenInvoices(true))
                    ResponseHandler.makeCall(api.getGetCampaignCards(true))
                }
            }
            dashboardDataLastAccessTime = System.currentTimeMillis()
        }
    }

    /**
     * Example: with the last access at T, a check at T+300000 ms gives 300000 > 600000, which is
     * false, so the data is fresh; at T+600001 ms it has expired. Because the comparison is
     * strictly greater, exactly 600000 ms still counts as fresh.
     */
    internal fun isDashboardDataExpired(): Boolean =
        System.currentTimeMillis() - dashboardDataLastAccessTime > dashboardValidityDuration

    @Deprecated("Push token handling is no longer done this way.")
    override fun registerPushToken() {
        // Only reads the stored token and logs an error when the row or its token is missing;
        // nothing is sent.
        launch {
            val tokenEntity = appDb.pushTokenDao().getData()

            if (tokenEntity?.token == null) {
                Timber.e("No push token found.")
                return@launch
            }
        }
    }

    /**
     * Delegates to the user repository's stream; loadDashboardData posts cached users into it.
     */
    override val userDataLiveData: LiveData<UserData?>
        get() = RepositoryFactory.userRepository.userDataLiveData

    override fun onNewPushToken(token: String) {
        launch {
            // The token is stored first so that registerPushToken, launched next, can read it.
            // Registration is attempted only when an appsid is stored.
            appDb.pushTokenDao().insertData(PushToken(token))

            val job = launch {
                if (ytelPreferences.getAppsid() != null) {
                    registerPushToken()
                }
            }
            job.join()
        }
    }

    override fun token(completion: (token: String?) -> Unit) {
        launch {
            // Completion receives null when no token row exists or when its token is null.
            val tokenEntity = appDb.pushTokenDao().getData()

            completion(tokenEntity?.token)
        }
    }

    override val snackDataLiveData: LiveData<SnackData>
        get() = ResponseHandler.snackDataLiveData

    override fun sendForm(data: SubscriptionRegistrationData): Boolean {
        var isSuccess= false
        launch {
            val call = api.postForm(data)
            try {
                call.enqueue(object : Callback<SimpleResponse> {
                    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                        isSuccess = false
                    }

                    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                        try {
                            // Only HTTP 200 counts as success; the response body is not inspected.
                            isSuccess = response.code() == HttpURLConnection.HTTP_OK
                        } catch (e: JsonSyntaxException) {
                            isSuccess = false
                        } catch (e: IllegalStateException) {
                            isSuccess = false
                        }
                    }
                })
            } catch (e: JsonSyntaxException) {
                isSuccess = false
            } catch (e: IllegalStateException) {
                isSuccess = false
            } catch (e: NullPointerException) {
                isSuccess = false
            }
        }
        return isSuccess
    }

    /**
     * Maps the outcome to completion(token, error): a parsed RedirectResourceToken, (null, null)
     * for a success without a token, or (null, ServerError). Several paths end without calling
     * completion directly: an unknown host, the logout status codes, an OauthError body and a
     * missing error body. The expired-session path hands completion to addCall instead.
     */
    override fun getCrossAuthToken(completion: (RedirectResourceToken?, ServerError?) -> Unit) {
        launch {
            val crossAuthTokenCall = api.getCrossAuthToken()

            // the outer handler covers failures raised while reporting an enqueue error
            try {
                try {
                    crossAuthTokenCall.enqueue(object : Callback<SimpleResponse> {
                        override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                            // UnknownHostException is an IOException, so its branch must stay
                            // before the IOException one; it posts NoInternetEvent and does not
                            // call completion.
                            when (t) {
                                is SocketTimeoutException -> {
                                    completion(null, ServerError(message = t.message))
                                }
                                is UnknownHostException -> {
                                    CoreDependencyFactory.bus.post(NoInternetEvent(t))
                                }
                                is IOException -> {
                                    completion(null, ServerError(message = t.message))
                                }
                                else -> completion(null, ServerError(message = t.message))
                            }
                        }

                        override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                            try {
                                when (response.code()) {
                                    HttpURLConnection.HTTP_OK -> {
                                        val loginSimpleResponse = response.body()
                                        val isSuccess = loginSimpleResponse?.isSuccess
                                        val payload = loginSimpleResponse?.payload
                                        val type = loginSimpleResponse?.dataType

                                        if (isSuccess == true && payload != null) {
                                            // A JSON-null payload gives (null, null) whatever the
                                            // dataType, and it returns before the cookie step
                                            // below.
                                            if (payload.isJsonNull) {
                                                if (type == DataType.NoData) {
                                                    completion(null, null)
                                                    return
                                                } else {
                                                    completion(null, null)
                                                    return
                                                }
                                            } else {
                                                try {
                                                    // Types not listed here still try to parse a token.
                                                    // A parse failure in any branch both posts a
                                                    // ServerErrorEvent and reports the error to
                                                    // completion.
                                                    when (type) {
                                                        DataType.SSOZeroBalance -> {
                                                            completion(null, null)
                                                        }
                                                        DataType.OauthAuthorization, DataType.SSOOauthAuthorization -> {
                                                            // The parsed token is returned as it is; a token is
                                                            // no account to give a login method.
                                                            completion(gson.fromJson(payload, RedirectResourceToken::class.java), null)
                                                        }
                                                        DataType.SSOAuthorization -> {
                                                            completion(gson.fromJson(payload, RedirectResourceToken::class.java), null)
                                                        }
                                                        DataType.NoData -> {
                                                            completion(null, null)
                                                        }
                                                        else -> {
                                                            val resourceToken = gson.fromJson(payload, RedirectResourceToken::class.java)
                                                            completion(resourceToken, null)
                                                        }
                                                    }
                                                } catch (e: JsonSyntaxException) {
                                                    e.printStackTrace()
                                                    CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(message = e.message)))
                                                    completion(null, ServerError(message = e.message))
                                                }
                                            }
                                        } else if (isSuccess == true) {
                                            completion(null, null)
                                        } else {
                                            // A failure with a status code: ERR_INTERNAL and
                                            // unmatched codes return only the code. SLOWDOWN with
                                            // a payload still returns the parsed token, and
                                            // SlowdownEvent is posted after completion even when
                                            // parsing failed.
                                            if (loginSimpleResponse?.statusCode == StatusCode.ERR_INTERNAL.value) {
                                                completion(null, ServerError(statusCode = loginSimpleResponse?.statusCode))
                                            } else if (loginSimpleResponse?.statusCode == StatusCode.SLOWDOWN.value && payload != null) {
                                                try {
                                                    completion(gson.fromJson(payload, RedirectResourceToken::class.java), null)
                                                } catch (e: JsonSyntaxException) {
                                                    e.printStackTrace()
                                                    completion(null, ServerError(message = e.message))
                                                }
                                                CoreDependencyFactory.bus.post(SlowdownEvent())
                                            } else {
                                                completion(null, ServerError(statusCode = loginSimpleResponse?.statusCode))
                                            }
                                        }

                                        // Runs after completion in each 200 branch that did not
                                        // return, so the cookies are saved only after the caller
                                        // already has the token.
                                        if (type === DataType.SSOOauthAuthorization) {
                                            val cookies = response.headers().values("Set-Cookie")
                                            CookieHandler.saveCookies(cookies)
                                        }
                                    }
                                    HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                                        response.errorBody()?.let {
                                            // Gson returns null for an empty body, and that case
                                            // falls back to a ServerError carrying the HTTP reason
                                            // phrase.
                                            val errorResponse = gson.fromJson(it.string(), ServerError::class.java)
                                                ?: ServerError(message = response.message())

                                            // These four codes end the session through
                                            // logout(errorResponse), and completion is not called.
                                            if (errorResponse.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value ||
                                                errorResponse.statusCode == StatusCode.GSV_EXPIRED_CACHERECORD.value ||
                                                errorResponse.statusCode == StatusCode.GSV_MISSING_CACHE_RECORD.value ||
                                                errorResponse.statusCode == StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value
                                            ) {
                                                logout(errorResponse)//returning here to avoid going next and handling body
                                                return
                                            }
                                            // For an expired session, the call, its result type
                                            // and completion are registered with addCall before
                                            // the refresh starts; completion is not called here.
                                            if (errorResponse.statusCode == StatusCode.GSV_EXPIRED_SESSION.value) {
                                                addCall(crossAuthTokenCall, RedirectResourceToken::class.java, completion)
                                                SessionRefreshManager.refreshSession()
                                            } else {
                                                completion(null, errorResponse)
                                            }
                                        }
                                    }
                                    else -> {
                                        response.errorBody()?.let {
                                            // The body stream can be read only once, so the string
                                            // is kept and parsed twice: first as a SimpleResponse
                                            // for its dataType, then as a ServerError.
                                            val errorString = it.string()
                                            val loginSimpleResponse = Gson().fromJson(errorString, object : TypeToken<SimpleResponse>() {}.type) as? SimpleResponse?
                                            val errorDataType = loginSimpleResponse?.dataType
                                            // An OauthError body logs out without an error
                                            // argument and without calling completion.
                                            if (errorDataType == DataType.OauthError) {
                                                logout()
                                                return
                                            }
                                            try {
                                                // If this parse fails, only a ServerErrorEvent is
                                                // posted and completion is not called. A body that
                                                // already failed the SimpleResponse parse above
                                                // instead reaches the outer JsonSyntaxException
                                                // catch, which does report to completion.
                                                completion(null, gson.fromJson(errorString, ServerError::class.java) ?: ServerError(response.message()))
                                            } catch (e: JsonSyntaxException) {
                                                e.printStackTrace()
                                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(message = e.message)))
                                            }

                                        }
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                completion(null, ServerError(message = e.message))
                            } catch (e: IllegalStateException) {
                                completion(null, ServerError(message = e.message))
                            }
                        }
                    })
                } catch (e: JsonSyntaxException) {
                    completion(null, ServerError(message = e.message))
                } catch (e: IllegalStateException) {
                    completion(null, ServerError(message = e.message))
                } catch (e: NullPointerException) {
                    completion(null, ServerError(message = e.message))
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                completion(null, ServerError(message = e.message))
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                completion(null, ServerError(message = e.message))
            }
        }
    }

    override suspend fun getTextbook(type: String): Textbook? {
        // Suspends on the API call directly; nothing here catches exceptions from textbookApi, so
        // they reach the caller.
        return textbookApi.getTextBook(type)
    }

    override fun fetchExponeaHardId(msisdn: String, completion: (ExponeaHardID?) -> Unit) {
        // Unlike the other network methods, this one enqueues directly without launch. Completion
        // receives null on a network failure, a non-200 status or a JSON-null payload, and the
        // parsed ID on success. A 200 with no body, no payload or an unparseable payload returns
        // without calling completion.
        val call = api.fetchExponeaHardId(msisdn)
        try {
            call.enqueue(object : Callback<SimpleResponse> {
                override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                    completion(null)
                }

                override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                    try {
                        with(response) {
                            if (code() == HttpURLConnection.HTTP_OK) {
                                val simpleResponse = response.body() ?: return
                                val payload = simpleResponse.payload ?: return
                                if (payload.isJsonNull) {
                                    completion(null)
                                } else {
                                    val data: ExponeaHardID? = try {
                                        Gson().fromJson(payload, object : TypeToken<ExponeaHardID>() {}.type)
                                    } catch (e: JsonParseException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    data?.let {
                                        completion(data)
                                    }
                                }
                            } else {
                                completion(null)
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        completion(null)
                    } catch (e: IllegalStateException) {
                        completion(null)
                    }
                }
            })
        } catch (e: JsonSyntaxException) {
            completion(null)
        } catch (e: IllegalStateException) {
            completion(null)
        } catch (e: NullPointerException) {
            completion(null)
        }
    }

    override val invoiceDirectDebitModulLiveData: LiveData<InvoiceDirectDebit>
        get() = ResponseHandler.invoiceDirectModulLiveData

    override val balanceInfoFlow: Flow<BalanceInfo?>
        get() = ResponseHandler.balanceInfoFlow

    /**
     * filterNotNull drops null emissions, so collectors see only values, whereas balanceInfoFlow
     * passes nulls through.
     */
    override val allowanceInfoFlow: Flow<AllowanceInfo>
        get() = ResponseHandler.allowanceInfoFlow.filterNotNull()

    override val cardDashboardLiveData: LiveData<CardData>
        get() = ResponseHandler.cardDashboardLiveData

    override val balancesLiveData: LiveData<BalanceAndQuotas>
        get() {

            // Each read of this property builds a new mediator, so each observer gets its own
            // subscription to ResponseHandler.balancesLiveData. While the mediator is active, each
            // non-null emission is forwarded and written to the database, replacing the cached row
            // that getBalancesCachedData and loadDashboardData read back.
            val mediatorData = MediatorLiveData<BalanceAndQuotas>()

            mediatorData.addSource(ResponseHandler.balancesLiveData) { balances ->


                balances?.let {

                    mediatorData.postValue(balances)

                    launch {
                        appDb.balanceAndQuotasDao().deleteData()
                        appDb.balanceAndQuotasDao().insertData(entityBalanceLocalMapper.toEntityBalanceAndQuotas(balances))
                    }

                }

            }
            return mediatorData
        }

    override fun getLifecycle() {
        // Returns nothing; this class exposes ResponseHandler.lifecycleLiveData separately.
        ResponseHandler.makeCall(api.getLifecycle())
    }
}
