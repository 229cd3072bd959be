/*
 * Manages insurance data for the app. It fetches the available and current insurances and
 * insurance documents through ResponseHandler.makeCall, which fills LiveData objects held by
 * ResponseHandler itself; the repository's properties only point at those shared objects. It
 * creates and deletes insurances with enqueued Retrofit calls. Each callback turns the HTTP code,
 * body and dataType into one (SimpleResponse?, ServerError?) handler call, and that handler
 * reports a Boolean to the caller's completion on the main dispatcher. Along the way the callbacks
 * can post bus events, save cookies, log out, or hand the call to addCall for a session refresh.
 */
package com.talrimex.mytelenor.genesys.core.repository

import javax.inject.Inject
import retrofit2.Callback
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.CookieHandler
import com.talrimex.mytelenor.genesys.core.common.dispatcher.MainDispatcher
import com.talrimex.mytelenor.genesys.core.di.ApiGson
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.SlowdownEvent
import com.talrimex.mytelenor.genesys.core.model.DeleteInsuranceRequest
import com.talrimex.mytelenor.genesys.core.model.NoData
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.model.uhi.AvailableInsurance
import com.talrimex.mytelenor.genesys.core.model.uhi.CreateInsuranceRequest
import com.talrimex.mytelenor.genesys.core.model.uhi.CurrentInsurance
import com.talrimex.mytelenor.genesys.core.model.uhi.DocumentResponse
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceDocumentRequest
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceItemRequest
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancePackage
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceRequest
import com.talrimex.mytelenor.genesys.core.model.uhi.OwnerRequest
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import com.talrimex.mytelenor.genesys.core.repository.interfaces.InsuranceRepository
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

/**
 * The api and gson arguments are passed to BaseRepository, and the callbacks below use them from
 * there. mainDispatcher is used only to run the completion lambdas of createInsurance and
 * deleteInsurance.
 */
internal class YtelInsuranceRepository @Inject constructor(
        api: YtelService,
        @ApiGson gson: Gson,
        @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) : BaseRepository(api, gson), InsuranceRepository {

    /**
     * Every read returns the same ResponseHandler object, so all callers and repository instances
     * observe one shared list.
     */
    override val activeInsurancesLiveData: MutableLiveData<List<CurrentInsurance>>
        get() = ResponseHandler.insurancesActiveLiveData

    override val availableInsurancesLiveData: MutableLiveData<List<AvailableInsurance>>
        get() = ResponseHandler.insurancesAvailableLiveData

    override val insuranceDocumentLiveData: MutableLiveData<DocumentResponse>
        get() = ResponseHandler.insuranceDocumentLiveData

    /**
     * Returns at once with the shared document LiveData. makeCall fills it later. As with any
     * LiveData, a new observer first receives the last stored value, which may belong to an
     * earlier documentId.
     */
    override fun getInsuranceDocument(documentId: String): MutableLiveData<DocumentResponse> {
        // The id is wrapped in an InsuranceDocumentRequest. Calling the service method only builds
        // the call, and makeCall sends it.
        ResponseHandler.makeCall(api.getInsuranceDocument(
                InsuranceDocumentRequest(
                        documentId
                )
        ))

        return insuranceDocumentLiveData
    }

    /**
     * Starts two calls, first the available list and then the current list, each passing on the
     * same refresh flag. Their results go to the two shared LiveData properties above, not to a
     * return value the caller must use.
     */
    override fun getInsurances(refresh: Boolean) = with(ResponseHandler) {
        makeCall(api.getAvailableInsurances(refresh))
        makeCall(api.getCurrentInsurances(refresh))
    }

    override fun createInsurance(insurancePackage: InsurancePackage, completion: (success: Boolean) -> Unit) {

        // The owner's customer, billing account and subscription ids are copied into the request
        // model in that order.
        val owner = insurancePackage.owner.run { OwnerRequest(customerId, billingAccountId, subscriptionId) }
        // campaignId!! throws NullPointerException when the offer has no campaign id. That happens
        // here, before any try block, so the exception reaches the caller and completion is never
        // called.
        val offer = insurancePackage.offer.run { InsuranceItemRequest(device, product, campaignId!!) }
        // The service takes a list, but exactly one insurance is sent per call.
        val insuranceList = listOf(InsuranceRequest(owner, offer))

        // Building the call does not send it. The request only goes out at enqueue below.
        val call = api.createInsurance(CreateInsuranceRequest(insuranceList))

        // Every outcome passes through this lambda. An error means completion(false), and a
        // response means completion(response.isSuccess). A response parsed from a payload carries
        // the payload's own isSuccess. If both arguments are null, completion is not called. The
        // work is launched on mainDispatcher, so completion runs there whatever thread the
        // Retrofit callback used.
        val handler: (SimpleResponse?, ServerError?) -> Unit = { response, error ->
            launch(mainDispatcher) {
                if (error != null) {
                    error.printStackTrace()
                    completion(false)
                }

                if (response != null) {
                    completion(response.isSuccess)
                }
            }
        }

        // enqueue returns at once, and the callbacks run later. So these outer catch blocks only
        // see exceptions thrown by enqueue itself, such as Retrofit's IllegalStateException when
        // the call was already executed. Exceptions raised inside onResponse are caught by its own
        // try block.
        try {
            try {
                call.enqueue(object : Callback<SimpleResponse> {
                    // The when tests subclasses first. SocketTimeoutException and
                    // UnknownHostException both extend IOException, so if the IOException branch
                    // were moved up it would take both cases.
                    override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                        // Timeouts and other I/O failures reach the handler as a ServerError
                        // carrying the exception message. An unknown host posts NoInternetEvent.
                        when (t) {
                            is SocketTimeoutException -> handler(null, ServerError(t.message))

                            is UnknownHostException -> {
                                // The handler is not called in this branch, so completion gets no
                                // result for an unknown host.
                                CoreDependencyFactory.bus.post(NoInternetEvent(t))
                            }

                            is IOException -> handler(null, ServerError(t.message))

                            else -> {
                                // Any other Throwable, including converter failures Retrofit
                                // reports here, is turned into a ServerError with the throwable's
                                // message, so completion(false).
                                val errorResponse = ServerError(t.message)
                                handler(null, errorResponse)
                            }
                        }
                    }

                    // Branches first on the HTTP status code, then on the parsed body. The HTTP
                    // 200 branch and most error branches return early.
                    override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                        // This is assigned only in the 401/500/403 branch. The other branches
                        // build their own ServerError values.
                        val error: ServerError?
                        try {
                            when (response.code()) {
                                // The body can be null, for example when it is empty. Then every
                                // model?. test below fails, and the else branch reports
                                // ServerError(statusCode = null).
                                HttpURLConnection.HTTP_OK -> {
                                    val model = response.body()
                                    when {
                                        // The when picks the first matching case. A body with
                                        // isSuccess true is handled as a success even if its
                                        // statusCode equals ERR_INTERNAL or SLOWDOWN.
                                        model?.isSuccess == true && model.payload != null -> {
                                            // The payload element is present but holds a JSON
                                            // null, so no payload object can be parsed.
                                            if (model.payload?.isJsonNull == true) {
                                                if (model.dataType == DataType.NoData) {
                                                    val noData = NoData()
                                                    // as? gives null when NoData is not a
                                                    // SimpleResponse. The handler would then get two
                                                    // nulls and completion would not run.
                                                    handler(noData as? SimpleResponse, null)
                                                } else {
                                                    // A SimpleResponse is built with statusCode OK. Only
                                                    // its default isSuccess is set, and that value
                                                    // decides what completion receives.
                                                    val noData = SimpleResponse()
                                                    noData.statusCode = StatusCode.OK.value
                                                    handler(noData, null)
                                                }
                                                // This return, like the one in the NoData case,
                                                // skips the Set-Cookie step further down.
                                                return
                                            } else {
                                                try {
                                                    when (model.dataType) {
                                                        // The account is no SimpleResponse, so for both
                                                        // account data types the outer body is handed on.
                                                        DataType.AccountData, DataType.WhiteListAccountData -> {
                                                            // For account data the outer body is passed on, so
                                                            // completion receives its isSuccess of true.
                                                            handler(model, null)
                                                        }

                                                        DataType.PinError -> {
                                                            // The payload is parsed as a SimpleResponse of its
                                                            // own. For a PIN error, completion therefore reports
                                                            // the payload's isSuccess, not the envelope's true.
                                                            val errorMsg = gson.fromJson(model.payload, SimpleResponse::class.java)
                                                            handler(errorMsg, null)
                                                        }

                                                        DataType.SuspendedError -> {
                                                            val errorMsg = gson.fromJson(model.payload, SimpleResponse::class.java)
                                                            handler(errorMsg, null)
                                                        }

                                                        DataType.NoData -> {
                                                            val noData = NoData()
                                                            handler(noData as? SimpleResponse, null)
                                                            // NoData with a non-null payload is answered like
                                                            // the JSON-null case, and the payload is ignored.
                                                            return
                                                        }

                                                        else -> {
                                                            // For any other dataType the payload is parsed as a
                                                            // SimpleResponse. A syntax error in it goes to the
                                                            // catch below.
                                                            handler(gson.fromJson(model.payload, SimpleResponse::class.java), null)
                                                        }
                                                    }
                                                } catch (e: JsonSyntaxException) {
                                                    // A payload that cannot be parsed posts a global
                                                    // ServerErrorEvent and also fails this completion.
                                                    e.printStackTrace()
                                                    CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                                    handler(null, ServerError(e.message))
                                                }
                                            }
                                        }

                                        // A success with no payload field at all gets a
                                        // synthesized OK SimpleResponse, as in the JSON-null case.
                                        model?.isSuccess == true && model.payload == null -> {
                                            val simpleResponse = SimpleResponse()
                                            simpleResponse.statusCode = StatusCode.OK.value
                                            handler(simpleResponse, null)
                                        }

                                        // Only the statusCode is carried into the error. No
                                        // message is copied from the body.
                                        model?.statusCode == StatusCode.ERR_INTERNAL.value -> {
                                            handler(null, ServerError(statusCode = model.statusCode))
                                        }

                                        // The payload goes to the handler if it parses, else the
                                        // parse error does. SlowdownEvent is posted either way.
                                        model?.statusCode == StatusCode.SLOWDOWN.value && model.payload != null -> {
                                            try {
                                                handler(gson.fromJson(model.payload, SimpleResponse::class.java), null)
                                            } catch (e: JsonSyntaxException) {
                                                e.printStackTrace()
                                                handler(null, ServerError(e.message))
                                            }
                                            CoreDependencyFactory.bus.post(SlowdownEvent())
                                        }

                                        else -> {
                                            // This covers every remaining case. Examples are
                                            // isSuccess false with an unhandled status code,
                                            // SLOWDOWN without a payload, and a null body. The
                                            // error carries model?.statusCode, which may be null.
                                            val error = ServerError(statusCode = model?.statusCode)
                                            handler(null, error)
                                        }
                                    }

                                    // This runs after the handler for the HTTP 200 cases that do
                                    // not return first. The Set-Cookie header values are stored
                                    // only when the response's dataType is SSOOauthAuthorization.
                                    if (model?.dataType == DataType.SSOOauthAuthorization) {
                                        response.headers().values("Set-Cookie")?.let {
                                            CookieHandler.saveCookies(it)
                                        }
                                    }

                                    return
                                }

                                // These three codes carry a ServerError in the error body. Other
                                // codes go to the final else branch. If errorBody() is null,
                                // nothing is reported and completion does not run.
                                HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                                    val data = response.errorBody()
                                    if (data != null) {
                                        // string() consumes the body, so it is read once only.
                                        // Gson returns null for an empty string, and the
                                        // ServerError is then built from the HTTP reason phrase.
                                        // For example, an empty 401 body gives
                                        // ServerError(response.message()).
                                        error = gson.fromJson(data.string(), ServerError::class.java) ?: ServerError(response.message())
                                        when (error.statusCode) {
                                            // These status codes end the session through
                                            // logout(error). The handler is not called, so
                                            // completion receives no value.
                                            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value,
                                            StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                                // logged out
                                                logout(error)
                                            }

                                            else -> {
                                                if (error.statusCode == StatusCode.GSV_EXPIRED_SESSION.value) {
                                                    // addCall runs before refreshSession, so the call
                                                    // and its handler are registered before the refresh
                                                    // starts. The handler is not called at this point.
                                                    addCall(call, SimpleResponse::class.java, handler)
                                                    SessionRefreshManager.refreshSession()
                                                    return
                                                } else {
                                                    // Any other status code in these bodies fails the
                                                    // completion with the parsed error.
                                                    handler(null, error)
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }

                                else -> {
                                    // This handles every HTTP code except 200, 401, 403 and 500.
                                    val errorError = response.errorBody()

                                    if (errorError != null) {
                                        // The body is read once into a string and reused for both
                                        // parses below, because string() can only consume it once.
                                        val errorJson = errorError.string()
                                        val mType = object : TypeToken<SimpleResponse?>() {}.type
                                        // This parse uses a new default Gson, not the injected
                                        // one. A syntax error here goes to the outer catch and
                                        // becomes a ServerError.
                                        val errorModel = Gson().fromJson<SimpleResponse>(errorJson, mType)
                                        if (errorModel?.dataType == DataType.OauthError) {
                                            // An OauthError body logs out without calling the
                                            // handler, so completion is not called.
                                            logout()
                                        } else {

                                            try {
                                                // Otherwise the same JSON is parsed again, this time
                                                // as a ServerError, and passed to the handler.
                                                val errorMsg = gson.fromJson(errorJson, ServerError::class.java)
                                                handler(null, errorMsg)
                                            } catch (e: JsonSyntaxException) {
                                                e.printStackTrace()
                                                // If the second parse fails, only a global
                                                // ServerErrorEvent is posted. This completion is not
                                                // called.
                                                CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: JsonSyntaxException) {
                            // This catches parse failures anywhere in the branches above that are
                            // not caught locally. They are reported as a failed completion.
                            handler(null, ServerError(e.message))
                        } catch (e: IllegalStateException) {
                            handler(null, ServerError(e.message))
                        }
                    }
                })
            } catch (e: JsonSyntaxException) {
                // Exceptions thrown synchronously by enqueue end here and fail the completion with
                // the exception's message.
                handler(null, ServerError(e.message))
            } catch (e: IllegalStateException) {
                handler(null, ServerError(e.message))
            } catch (e: NullPointerException) {
                handler(null, ServerError(e.message))
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            handler(null, ServerError(e.message))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            handler(null, ServerError(e.message))
        }
    }

    /**
     * Performs an api call to delete the selected insurance.
     */
    override fun deleteInsurance(insurance: InsuranceListItem, completion: (success: Boolean) -> Unit) {
        // Nothing is sent, and completion is never called, when the list item has no insurance or
        // that insurance has no contract.
        insurance.insurance?.apply {
            contract?.let {
                // Inside apply, this.contract is the same contract the let block checked. It is
                // paired with the owner of the list item, not of the inner insurance.
                val deleteInsuranceRequest = DeleteInsuranceRequest(insurance.owner, this.contract)

                // As in createInsurance, the call is only built here and is sent at enqueue.
                val call = api.deleteInsurance(deleteInsuranceRequest)

                // This handler behaves like the one in createInsurance. An error gives
                // completion(false), a response gives its isSuccess, and the completion is run on
                // mainDispatcher.
                val handler: (SimpleResponse?, ServerError?) -> Unit = { response, error ->

                    launch(mainDispatcher) {
                        if (error != null) {
                            error.printStackTrace()
                            completion(false)
                        }

                        if (response != null) {
                            completion(response.isSuccess)
                        }
                    }
                }

                // As above, these catch blocks see only exceptions thrown synchronously by
                // enqueue, not exceptions from inside the later callbacks.
                try {
                    try {
                        call.enqueue(object : Callback<SimpleResponse> {
                            override fun onFailure(call: Call<SimpleResponse>, t: Throwable) {
                                // The subclass branches stay above IOException for the same reason
                                // as in createInsurance. An unknown host again only posts
                                // NoInternetEvent.
                                when (t) {
                                    is SocketTimeoutException -> handler(null, ServerError(t.message))

                                    is UnknownHostException -> {
                                        CoreDependencyFactory.bus.post(NoInternetEvent(t))
                                    }

                                    is IOException -> handler(null, ServerError(t.message))

                                    else -> {
                                        val errorResponse = ServerError(t.message)
                                        handler(null, errorResponse)
                                    }
                                }
                            }

                            // Response handling matches createInsurance: the early returns skip
                            // the Set-Cookie step, and logout and a missing error body leave
                            // completion uncalled.
                            override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                                val error: ServerError?
                                try {
                                    when (response.code()) {
                                        HttpURLConnection.HTTP_OK -> {
                                            val model = response.body()
                                            when {
                                                // Successes are tested before the status-code cases.
                                                // A true isSuccess wins over ERR_INTERNAL or
                                                // SLOWDOWN.
                                                model?.isSuccess == true && model.payload != null -> {
                                                    if (model.payload?.isJsonNull == true) {
                                                        if (model.dataType == DataType.NoData) {
                                                            val noData = NoData()
                                                            // If NoData is not a SimpleResponse, this cast
                                                            // yields null, and the handler then runs with two
                                                            // nulls.
                                                            handler(noData as? SimpleResponse, null)
                                                        } else {
                                                            val noData = SimpleResponse()
                                                            noData.statusCode = StatusCode.OK.value
                                                            handler(noData, null)
                                                        }
                                                        return
                                                    } else {
                                                        try {
                                                            when (model.dataType) {
                                                                DataType.AccountData, DataType.WhiteListAccountData -> {
                                                                    // The whole envelope is passed on, so a successful
                                                                    // delete with account data reports true.
                                                                    handler(model, null)
                                                                }

                                                                DataType.PinError -> {
                                                                    val errorMsg = gson.fromJson(model.payload, SimpleResponse::class.java)
                                                                    handler(errorMsg, null)
                                                                }

                                                                DataType.SuspendedError -> {
                                                                    val errorMsg = gson.fromJson(model.payload, SimpleResponse::class.java)
                                                                    handler(errorMsg, null)
                                                                }

                                                                DataType.NoData -> {
                                                                    val noData = NoData()
                                                                    handler(noData as? SimpleResponse, null)
                                                                    return
                                                                }

                                                                else -> {
                                                                    // The parsed payload's isSuccess, not the
                                                                    // envelope's, decides what completion gets.
                                                                    handler(gson.fromJson(model.payload, SimpleResponse::class.java), null)
                                                                }
                                                            }
                                                        } catch (e: JsonSyntaxException) {
                                                            e.printStackTrace()
                                                            // The bus event and the failed completion both come
                                                            // from the same parse error.
                                                            CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                                            handler(null, ServerError(e.message))
                                                        }
                                                    }
                                                }

                                                model?.isSuccess == true && model.payload == null -> {
                                                    val simpleResponse = SimpleResponse()
                                                    simpleResponse.statusCode = StatusCode.OK.value
                                                    handler(simpleResponse, null)
                                                }

                                                model?.statusCode == StatusCode.ERR_INTERNAL.value -> {
                                                    handler(null, ServerError(statusCode = model.statusCode))
                                                }

                                                // A SLOWDOWN with a payload still fires
                                                // SlowdownEvent after the handler, whether or not
                                                // the parse succeeded.
                                                model?.statusCode == StatusCode.SLOWDOWN.value && model.payload != null -> {
                                                    try {
                                                        handler(gson.fromJson(model.payload, SimpleResponse::class.java), null)
                                                    } catch (e: JsonSyntaxException) {
                                                        e.printStackTrace()
                                                        handler(null, ServerError(e.message))
                                                    }
                                                    CoreDependencyFactory.bus.post(SlowdownEvent())
                                                }

                                                else -> {
                                                    // A null body or any unhandled status code ends
                                                    // here, with a ServerError whose statusCode may be
                                                    // null.
                                                    val error = ServerError(statusCode = model?.statusCode)
                                                    handler(null, error)
                                                }
                                            }

                                            // This is not reached after the early returns for a
                                            // JSON-null payload or NoData.
                                            if (model?.dataType == DataType.SSOOauthAuthorization) {
                                                response.headers().values("Set-Cookie")?.let {
                                                    CookieHandler.saveCookies(it)
                                                }
                                            }

                                            return
                                        }

                                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_INTERNAL_ERROR, HttpURLConnection.HTTP_FORBIDDEN -> {
                                            val data = response.errorBody()
                                            if (data != null) {
                                                // An empty error body makes Gson return null, so the
                                                // HTTP reason phrase is used instead.
                                                error = gson.fromJson(data.string(), ServerError::class.java) ?: ServerError(response.message())
                                                when (error.statusCode) {
                                                    StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value, StatusCode.GSV_EXPIRED_CACHERECORD.value,
                                                    StatusCode.GSV_MISSING_CACHE_RECORD.value, StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                                                        // logged out
                                                        logout(error)
                                                    }

                                                    else -> {
                                                        if (error.statusCode == StatusCode.GSV_EXPIRED_SESSION.value) {
                                                            // An expired session registers the call and handler
                                                            // through addCall, then starts the refresh. The
                                                            // handler is not called at this point.
                                                            addCall(call, SimpleResponse::class.java, handler)
                                                            SessionRefreshManager.refreshSession()
                                                            return
                                                        } else {
                                                            handler(null, error)
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        else -> {
                                            val errorError = response.errorBody()

                                            if (errorError != null) {
                                                val errorJson = errorError.string()
                                                // The error body was read into errorJson once,
                                                // because OkHttp's string() consumes the body.
                                                val mType = object : TypeToken<SimpleResponse?>() {}.type
                                                val errorModel = Gson().fromJson<SimpleResponse>(errorJson, mType)
                                                if (errorModel?.dataType == DataType.OauthError) {
                                                    // An OauthError logs out, and completion for the
                                                    // delete is not called.
                                                    logout()
                                                } else {

                                                    try {
                                                        val errorMsg = gson.fromJson(errorJson, ServerError::class.java)
                                                        handler(null, errorMsg)
                                                    } catch (e: JsonSyntaxException) {
                                                        e.printStackTrace()
                                                        // Only the global event is posted here. This
                                                        // delete's completion receives no result.
                                                        CoreDependencyFactory.bus.post(ServerErrorEvent(ServerError(e.message)))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } catch (e: JsonSyntaxException) {
                                    // Parse failures that escape the inner branches, including the
                                    // default-Gson parse, fail the completion.
                                    handler(null, ServerError(e.message))
                                } catch (e: IllegalStateException) {
                                    handler(null, ServerError(e.message))
                                }
                            }
                        })
                    } catch (e: JsonSyntaxException) {
                        handler(null, ServerError(e.message))
                    } catch (e: IllegalStateException) {
                        handler(null, ServerError(e.message))
                    } catch (e: NullPointerException) {
                        // A NullPointerException thrown by enqueue is caught only in this inner
                        // block.
                        handler(null, ServerError(e.message))
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    handler(null, ServerError(e.message))
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    handler(null, ServerError(e.message))
                }
            }
        }
    }
}
