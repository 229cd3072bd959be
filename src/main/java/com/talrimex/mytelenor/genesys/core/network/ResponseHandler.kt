/*
 * Routes the results of Retrofit calls and websocket messages into an event bus, LiveData holders
 * and coroutine flows, all kept on one singleton object. makeCall enqueues a call with a
 * ResponseHandlerMakeCallCallback, and the entry points handleSimpleResponse,
 * handleSocketCommunication, handleServerError and handleException take responses and failures. A
 * successful payload ends in parseResponseAndPostValue, which picks one destination by DataType.
 * Errors are sorted first by status code and then by data type; session codes are sent to
 * SessionRefreshManager or to logout instead. init must run before any payload is parsed, because
 * gson is lateinit, and reInitLiveData clears or replaces the held values.
 */
package com.talrimex.mytelenor.genesys.core.network

import timber.log.Timber

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.talrimex.mytelenor.genesys.core.SingleLiveEvent
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory.bus
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory.yettelPreferences
import com.talrimex.mytelenor.genesys.core.event.AccountRemovedEvent
import com.talrimex.mytelenor.genesys.core.event.CampaignConfirmationEvent
import com.talrimex.mytelenor.genesys.core.event.CanNotRefreshSessionEvent
import com.talrimex.mytelenor.genesys.core.event.CancelServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.ContactAddedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactDeletedEvent
import com.talrimex.mytelenor.genesys.core.event.ContactErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ContactModifiedEvent
import com.talrimex.mytelenor.genesys.core.event.DataReconciliationErrorEvent
import com.talrimex.mytelenor.genesys.core.event.InsurancesErrorEvent
import com.talrimex.mytelenor.genesys.core.event.NoDataEvent
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.event.OrderCampaignResponseEvent
import com.talrimex.mytelenor.genesys.core.event.OrderServiceResponseEvent
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceConfirmationEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationGeneralErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationNotEnoughBalanceErrorEvent
import com.talrimex.mytelenor.genesys.core.event.TopupErrorEvent
import com.talrimex.mytelenor.genesys.core.event.TopupResponseEvent
import com.talrimex.mytelenor.genesys.core.event.UserNameSetEvent
import com.talrimex.mytelenor.genesys.core.event.XtvAvailableTVOffersServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.XtvProductManipulationServerErrorEvent
import com.talrimex.mytelenor.genesys.core.legacy.SocketListener
import com.talrimex.mytelenor.genesys.core.legacy.SocketManagerImpl
import com.talrimex.mytelenor.genesys.core.legacy.SocketRequest
import com.talrimex.mytelenor.genesys.core.legacy.SocketState
import com.talrimex.mytelenor.genesys.core.manager.exception.AppException
import com.talrimex.mytelenor.genesys.core.manager.exception.ExceptionManagerFactory
import com.talrimex.mytelenor.genesys.core.model.CampaignOrderResponse
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.CouponsActivateServerError
import com.talrimex.mytelenor.genesys.core.model.CouponsActivationResult
import com.talrimex.mytelenor.genesys.core.model.CouponsDataClass
import com.talrimex.mytelenor.genesys.core.model.CurrentPricePlan
import com.talrimex.mytelenor.genesys.core.model.DashboardHighlightedFunctionsResponse
import com.talrimex.mytelenor.genesys.core.model.DataReconciliationResponseData
import com.talrimex.mytelenor.genesys.core.model.Employee
import com.talrimex.mytelenor.genesys.core.model.EricaCard
import com.talrimex.mytelenor.genesys.core.model.FlickAGigSocResponseModel
import com.talrimex.mytelenor.genesys.core.model.Lifecycle
import com.talrimex.mytelenor.genesys.core.model.QuizGameQuestionsDataClass
import com.talrimex.mytelenor.genesys.core.model.QuizGameQuestionsResponse
import com.talrimex.mytelenor.genesys.core.model.QuizGameServerError
import com.talrimex.mytelenor.genesys.core.model.QuizTopicDataClass
import com.talrimex.mytelenor.genesys.core.model.QuizTopicsResponse
import com.talrimex.mytelenor.genesys.core.model.RefreshTokenResponse
import com.talrimex.mytelenor.genesys.core.model.SSOInvoice
import com.talrimex.mytelenor.genesys.core.model.SSOInvoices
import com.talrimex.mytelenor.genesys.core.model.SSOOpenInvoices
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.ServiceTransactionResponse
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.model.SnackData
import com.talrimex.mytelenor.genesys.core.model.SocketResponse
import com.talrimex.mytelenor.genesys.core.model.SpeedtestServerError
import com.talrimex.mytelenor.genesys.core.model.TariffChangePricePlan
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbFriendServerError
import com.talrimex.mytelenor.genesys.core.model.TopupResponse
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentCategoryResponse
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentGroupResponse
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCardState
import com.talrimex.mytelenor.genesys.core.model.dashboard.AllowanceInfo
import com.talrimex.mytelenor.genesys.core.model.dashboard.BalanceInfo
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.model.invoice.ChangeBankCardResponse
import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoiceDirectDebit
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePaymentWithTokenResponse
import com.talrimex.mytelenor.genesys.core.model.invoice.InvoicePdf
import com.talrimex.mytelenor.genesys.core.model.invoice.PaymentTransactionData
import com.talrimex.mytelenor.genesys.core.model.native_offers.NativeOffersModel
import com.talrimex.mytelenor.genesys.core.model.netville.NetvillServerError
import com.talrimex.mytelenor.genesys.core.model.netville.NetvilleUserData
import com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers.AvailableHandsetOfferResponse
import com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers.PersonalHandsetOffersResponse
import com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers.PersonalHandsetOrderResponse
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.PersonalOffersResponse
import com.talrimex.mytelenor.genesys.core.model.offers.network.tariff.PersonalOrderResponse
import com.talrimex.mytelenor.genesys.core.model.parking.ParkingTransaction
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardsResponse
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameResponse
import com.talrimex.mytelenor.genesys.core.model.prizegame.PrizeGameServerError
import com.talrimex.mytelenor.genesys.core.model.roaming.Country
import com.talrimex.mytelenor.genesys.core.model.roaming.RoamingOperatorsResponse
import com.talrimex.mytelenor.genesys.core.model.uhi.AvailableInsurance
import com.talrimex.mytelenor.genesys.core.model.uhi.AvailableInsuranceResponse
import com.talrimex.mytelenor.genesys.core.model.uhi.CurrentInsurance
import com.talrimex.mytelenor.genesys.core.model.uhi.DocumentResponse
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancesResponse
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVAccount
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVAvailableTVOffers
import com.talrimex.mytelenor.genesys.core.model.xtv.XTVProductManipulation
import com.talrimex.mytelenor.genesys.core.repository.SessionRefreshManager
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.domain.model.contact.Contact
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServices
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffer
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffers
import com.talrimex.mytelenor.genesys.domain.model.services.Services
import com.talrimex.mytelenor.genesys.domain.model.shop.Shop
import com.talrimex.mytelenor.genesys.domain.model.topup.TopupCoupon
import com.talrimex.mytelenor.genesys.domain.model.user.UserData

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Call

/**
 * The suppression covers the casts of read-only LiveData fields to MutableLiveData in
 * parseResponseAndPostValue and reInitLiveData. Generic arguments are erased at runtime, so each
 * cast succeeds as long as the field was created as a MutableLiveData, which every cast field here
 * is.
 */
@Suppress("UNCHECKED_CAST")
object ResponseHandler : CoroutineScope {

    /**
     * Coroutines launched from this object, as in handleRedirect, run on the IO dispatcher. The
     * context holds no Job, so each launched coroutine has no parent and stands alone.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Resolves to the simple class name and serves as the log tag for both the Timber and the
     * android.util.Log calls below.
     */
    private val TAG = ResponseHandler::class.java.simpleName

    /**
     * This is internal, so other code in the module can share the same instance. It is lateinit,
     * so any getData or fromJson call made before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var gson: Gson
    private lateinit var api: YtelService

    /**
     * The anonymous TypeToken subclass, built from the reified T, keeps the full generic type. For
     * example, getData<List<Contact>> then yields Contact elements rather than generic maps. Only
     * JsonParseException, which includes JsonSyntaxException, is caught and turned into null;
     * other exceptions propagate to the caller. A JSON null element also gives null.
     */
    private inline fun <reified T> getData(json: JsonElement): T? = try {
        gson.fromJson(json, object : TypeToken<T>() {}.type)
    } catch (e: JsonParseException) {
        // Callers treat null as "no value". Many LiveData branches post that null, which replaces
        // the value their observers last had.
        e.printStackTrace()
        null
    }

    /**
     * Both references are overwritten on every call. This must happen before any response is
     * handled, because getData and the direct fromJson calls read gson.
     */
    fun init(gson: Gson, api: YtelService) {
        ResponseHandler.gson = gson
        ResponseHandler.api = api
    }

    /**
     * An UnknownHostException posts only NoInternetEvent. Any other throwable does two things: it
     * starts emitException in a fresh coroutine, and it posts a ServerErrorEvent whose ServerError
     * carries only the throwable's message.
     */
    internal fun handleException(throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is UnknownHostException) {
            bus.post(NoInternetEvent(throwable))
        } else {
            // launch returns at once, so the bus post below does not wait for emitException and
            // can happen before it runs.
            CoroutineScope(Dispatchers.IO).launch {
                emitException(throwable)
            }
            bus.post(
                ServerErrorEvent(
                    ServerError(message = throwable.message)
                )
            )
        }
    }

    /**
     * Errors are routed in two passes: first by status code, then by data type. The four
     * session-invalid codes, the expired-session code and the payment codes return before the
     * second pass, so any other code can produce events from both passes.
     */
    internal fun handleServerError(serverError: ServerError, call: Call<SimpleResponse>) {
        // The positions follow the constructor order used in handleSimpleResponse: message, status
        // code, data type. The message is discarded, and the second pass matches on the local
        // dataType.
        val (_, statusCode, dataType) = serverError
        when (serverError.statusCode) {
            // Any of these four codes ends the session. logout drops the queued expired-session
            // calls and posts CanNotRefreshSessionEvent, and no error event of any kind is posted
            // for the failed call.
            StatusCode.GSV_MISSING_OR_EMPTY_APPSID_FIELD.value,
            StatusCode.GSV_EXPIRED_CACHERECORD.value,
            StatusCode.GSV_MISSING_CACHE_RECORD.value,
            StatusCode.GSV_MISSING_OR_EMPTY_DEVICEID_FIELD.value -> {
                logout()
                return
            }

            StatusCode.GSV_EXPIRED_SESSION.value -> {
                // The Retrofit call is wrapped and queued before refreshSession is started, so it
                // is already in callsDuringExpiredSession when the refresh begins.
                SessionRefreshManager.callsDuringExpiredSession.add(
                    SessionRefreshManager.ResponseHandlerCall(call)
                )
                // The return skips the data-type pass, so no error event is posted for a call that
                // will be retried.
                SessionRefreshManager.refreshSession()
                return
            }

            // There is no return here, so the data-type pass also runs. If dataType is
            // ActivateCoupon, couponActivationError is then written a second time, with a new
            // CouponsActivateServerError around the same serverError.
            StatusCode.ERR_DISCOUNT_UNAVAILABLE.value,
            StatusCode.ERR_DISCOUNT_EXPIRED.value,
            StatusCode.ERR_DISCOUNT_NOT_YET_AVAILABLE.value -> {
                couponActivationError.value = CouponsActivateServerError(serverError)
            }

            // The flow is set and routing continues. For example,
            // ERR_SERVICE_MANIPULATION_GENERAL_ERROR with DataType.OrderService sets
            // throwAgbFriendError here and then also posts ServiceManipulationGeneralErrorEvent in
            // the second pass.
            StatusCode.ERR_SERVICE_MANIPULATION_PERIOD_ERROR.value,
            StatusCode.ERR_SERVICE_MANIPULATION_GENERAL_ERROR.value,
            StatusCode.ERR_SERVICE_MANIPULATION_TXBS.value,
            StatusCode.ERR_SERVICE_MANIPULATION_RECEIVER_ERROR.value -> {
                throwAgbFriendError.value = ThrowAgbFriendServerError(serverError)
            }

            // These codes return after logging, so the InvoiceSettlement branches of the second
            // pass never run for them. The settlement error is therefore logged and posted exactly
            // once.
            StatusCode.ERR_PAYMENT.value,
            StatusCode.ERR_PAYMENT_TOTAL.value -> {
                // A null message is interpolated as the text null, so the log line always holds
                // both labels.
                val logMessage = "StatusCode: ${serverError.statusCode} Message: ${serverError.message}"
                logInvoiceSettlement(logMessage)
                bus.post(ServerErrorEvent(serverError))
                return
            }

            else -> {
                // Any code not matched above is emitted through emitServerError in its own
                // coroutine. The data-type pass then usually posts a bus event as well; for
                // example, an unmatched code with DataType.Usage produces both outputs.
                CoroutineScope(Dispatchers.IO).launch {
                    emitServerError(serverError)
                }
            }
        }
        // A null dataType, which can arrive from a websocket message, matches no branch and falls
        // to the final else, which posts the generic ServerErrorEvent.
        when (dataType) {
            // For these data types the error is only passed on as the generic ServerErrorEvent,
            // with no extra side effect.
            DataType.Initialize,
            DataType.PhonebookData,
            DataType.ClosedInvoices,
            DataType.OpenInvoices,
            DataType.CurrentServices,
            DataType.AccountDetails,
            DataType.Usage,
            DataType.CurrentPricePlan,
            DataType.AvailableServices,
            DataType.InvoicePDF,
            DataType.BalanceAndQuotas,
            DataType.UserData,
            DataType.Invoices,
            DataType.Textbook,
            DataType.Cards,
            DataType.ModifyUserData,
            DataType.Balance,
            DataType.TermsOfUse,
            DataType.DeleteAccount,
            DataType.DeleteContact,
            DataType.LinkList,
            DataType.ShopList,
            DataType.NativeOffers,
            DataType.CustomerInfo,
            DataType.RoamingCountryData,
            DataType.RoamingOperatorData,
            DataType.Contacts,
            DataType.TopupCoupons,
            DataType.CouponInfo -> {
                bus.post(ServerErrorEvent(serverError))
            }

            DataType.LifeCycleData -> {
                // The stored appsid2 value is deleted before the event is posted, both here and in
                // the DataReconciliationResponse branch.
                yettelPreferences.deleteAppsid2()
                bus.post(ServerErrorEvent(serverError))
            }

            DataType.DataReconciliationResponse -> {
                yettelPreferences.deleteAppsid2()
                // This branch deletes the same preference as LifeCycleData but posts its own event
                // type instead of the generic one.
                bus.post(DataReconciliationErrorEvent(serverError))
            }

            DataType.NoData -> bus.post(NoDataEvent(serverError))

            DataType.CurrentInsurances,
            DataType.AvailableInsurances -> bus.post(InsurancesErrorEvent(serverError))

            DataType.XTVAvailableTVOffers -> bus.post(XtvAvailableTVOffersServerErrorEvent(serverError))

            // tryEmit never suspends. With no collector the value is dropped, because the flow has
            // no replay. With collectors, the one-slot buffer lets a single pending error wait; if
            // that slot is still full, tryEmit returns false and the new error is lost.
            DataType.XTVProductManipulation -> xTVProductManipulationError.tryEmit(
                XtvProductManipulationServerErrorEvent(serverError)
            )

            DataType.OrderService,
            DataType.OrderCampaign -> when (statusCode) {
                StatusCode.ERR_SERVICE_MANIPULATION_GENERAL_ERROR.value -> {
                    bus.post(ServiceManipulationGeneralErrorEvent(serverError))
                }

                StatusCode.ERR_SERVICE_MANIPULATION_NOT_ENOUGH_BALANCE.value -> {
                    bus.post(ServiceManipulationNotEnoughBalanceErrorEvent(serverError))
                }

                else -> bus.post(ServerErrorEvent(serverError))
            }

            // Only the general-error code is special here. A not-enough-balance code on a
            // cancellation gets the generic ServerErrorEvent, unlike the order branch above.
            DataType.CancelService -> when (statusCode) {
                StatusCode.ERR_SERVICE_MANIPULATION_GENERAL_ERROR.value -> {
                    bus.post(ServiceManipulationGeneralErrorEvent(serverError))
                }

                else -> bus.post(ServerErrorEvent(serverError))
            }

            // Both spellings of the service-confirmation data type, along with campaign
            // confirmation, get only the generic event.
            DataType.SERVICE_CONFIRMATION,
            DataType.ServiceConfirmation,
            DataType.CampaignConfirmation -> {
                bus.post(ServerErrorEvent(serverError))
            }

            DataType.Topup -> when (statusCode) {
                // Only an invalid MSISDN gets the top-up-specific event; every other top-up
                // failure is generic.
                StatusCode.ERR_INVALID_MSISDN.value -> {
                    bus.post(TopupErrorEvent(serverError))
                }

                else -> bus.post(ServerErrorEvent(serverError))
            }

            DataType.ModifyContact,
            DataType.CreateContact -> when (statusCode) {
                // Invalid input and a duplicate contact number are reported as ContactErrorEvent,
                // for both creating and modifying a contact.
                StatusCode.ERR_INVALID_INPUT.value, StatusCode.ERR_CONTACT_MSISDN_ALREADY_EXISTS.value -> {
                    bus.post(ContactErrorEvent(serverError))
                }

                else -> bus.post(ServerErrorEvent(serverError))
            }
            // On a MutableStateFlow, tryEmit always succeeds and acts like setting value. If a
            // collector still holds an equal value, it may not see a new emission.
            DataType.ActivateCoupon -> couponActivationError.tryEmit(CouponsActivateServerError(serverError))

            // Topic and question failures go to separate flows, so each quiz screen state can
            // track its own error.
            DataType.QuizTopics -> quizGameTopicError.tryEmit(QuizGameServerError(serverError))
            DataType.QuizTopicQuestions -> quizGameQuestionsError.tryEmit(QuizGameServerError(serverError))
            DataType.InvoiceSettlement,
            DataType.InvoiceSettlementWithToken,
            DataType.InvoiceSettlementWithTokenReg -> {
                // Payment status codes returned earlier, so only other codes reach this log for
                // the settlement data types.
                logInvoiceSettlement("StatusCode: ${serverError.statusCode} Message: ${serverError.message}")
                bus.post(ServerErrorEvent(serverError))
            }
            else -> bus.post(ServerErrorEvent(serverError))
        }
    }

    /**
     * Inside with, payload and dataType are read into locals so the null checks below smart-cast.
     * For AccountDetails and SSOAccountDetails, a non-null appsid goes to SessionRefreshManager
     * first, even when the payload is missing.
     */
    internal fun handleSimpleResponse(simpleResponse: SimpleResponse) = with(simpleResponse) {
        val data = payload
        val dataType = dataType
        Timber.tag(TAG).d("Datatype: $dataType")
        if (this.dataType == DataType.AccountDetails || this.dataType == DataType.SSOAccountDetails) {
            appsid?.let { SessionRefreshManager.handleRefreshResponse(it) }
        }
        // Both payload and data type are required. If either is null, a ServerErrorEvent is built
        // from the response's own errorMessage, statusCode and dataType instead. For example, a
        // null payload with DataType.Cards posts an error tagged Cards.
        if (data != null && dataType != null) {
            parseResponseAndPostValue(data, dataType)
        } else {
            bus.post(
                ServerErrorEvent(
                    ServerError(this.errorMessage, this.statusCode, dataType)
                )
            )
        }
    }

    internal fun handleSocketCommunication(
        simpleResponse: SimpleResponse,
        call: Call<SimpleResponse>
    ) {
        // All three of websocketUrl, requestId and payload must be present. If any is null, the
        // response is dropped without any event. The payload itself is only checked here, never
        // parsed.
        val url = simpleResponse.websocketUrl
        val requestId = simpleResponse.requestId
        val payload = simpleResponse.payload
        if (url != null && requestId != null && payload != null) {
            // Only a URL that begins with wss opens a socket. Anything else, such as an https
            // address, is fetched as a redirect with the same requestId.
            if (url.startsWith("wss")) {
                openWebSocket(call, url, requestId)
            } else {
                handleRedirect(requestId, call, url)
            }
        }
    }

    private fun handleRedirect(
        requestId: String,
        call: Call<SimpleResponse>,
        redirectUrl: String
    ) {
        // Redirect URLs are logged at debug level before the fetch is started.
        Timber.tag(TAG).d("handleRedirect: $redirectUrl")
        // The client is built and the request enqueued inside a coroutine on this object's IO
        // context, so the caller returns at once.
        launch {
            // followRedirects(false) hands a 3xx response to the callback as it is, instead of
            // following it. callTimeout caps the whole exchange at 60 seconds, even though
            // connect, read and write each also allow 60 seconds.
            val client = OkHttpClient.Builder()
                .followRedirects(false)
                .cache(null)
                .connectTimeout(
                    60L,
                    TimeUnit.SECONDS
                )
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .callTimeout(60L, TimeUnit.SECONDS)
                .build()
            val request = Request
                .Builder()
                .url(redirectUrl)
                .get()
                .build()
            // enqueue runs the request on OkHttp's own dispatcher. The launching coroutine ends
            // right after this line, and the result is handled only by RedirectCallback, which
            // gets the requestId and the original Retrofit call.
            client.newCall(request).enqueue(
                RedirectCallback(requestId, call)
            )
        }
    }

    internal fun openWebSocket(
        call: Call<SimpleResponse>,
        url: String,
        requestId: String
    ) {
        // The listener captures requestId and call. This lets every outcome unsubscribe the right
        // request, and lets an expired-session error requeue the original HTTP call.
        Timber.tag(TAG).d("openWebSocket: $requestId ,  $url")

        // Define the SocketListener implementation
        val listener = object : SocketListener {
            override fun onComplete() {
                // On normal completion the request is removed from the socket manager; no event is
                // posted.
                SocketManagerImpl.unSubscribe(requestId)
            }

            override fun onError(e: Exception) {
                // The new exception's message joins the original message and the listener's class
                // name. Its cause is the original exception's cause, not the original exception
                // itself. handleException then routes it by its type.
                handleException(
                    SocketManagerImpl.WebSocketException(
                        "${e.message}, listener: ${this::class.java.simpleName} ",
                        e.cause
                    )
                )
                SocketManagerImpl.unSubscribe(requestId)
            }

            override fun onNext(response: SocketResponse) {
                // A message is parsed only if it has an OK status and both a payload and a data
                // type. Each accepted message is routed like an HTTP payload, so one socket can
                // deliver several values before completing.
                if (response.statusCode.equals(StatusCode.OK.value)
                    && response.payload != null && response.dataType != null) {
                    parseResponseAndPostValue(response.payload!!, response.dataType!!)
                } else {
                    // The subscription is dropped before the error is routed. A non-OK message
                    // therefore ends the stream, and any further messages for this requestId are
                    // not handled here.
                    SocketManagerImpl.unSubscribe(requestId)
                    // The ServerError carries no message. Routing depends only on the socket's
                    // status code and data type, and the HTTP call is passed along so an expired
                    // session can requeue it.
                    handleServerError(
                        ServerError(
                            statusCode = response.statusCode,
                            dataType = response.dataType
                        ), call
                    )
                }
            }
        }

        // Each socket request starts in the PENDING state, keyed by the requestId from the HTTP
        // response.
        val socketRequest = SocketRequest(
            webSocketURL = url,
            requestId = requestId,
            socketState = SocketState.PENDING
        )

        // Open the WebSocket connection with the listener
        SocketManagerImpl.openSocket(socketRequest, listener)
    }

    /**
     * This records an InvoicePaymentException with the given text as its last argument, plus two
     * fixed strings. It is used for payment status codes, settlement error data types and
     * settlement payloads that fail to parse.
     */
    private fun logInvoiceSettlement(errorMessage: String) {
        ExceptionManagerFactory.getInstance().recordAndLogException(
            AppException.InvoicePaymentException("", null, null, null, errorMessage),
            "Start InvoicePayment",
            "Waiting for InvoiceSettlement response"
        )
    }

    /**
     * Here payloads are turned into values by DataType, with one kind of destination per type.
     * LiveData.postValue hands the value to the main thread later, and keeps only the latest value
     * if several are posted first. StateFlow.value is set at once, and SharedFlow values are
     * emitted from new coroutines. Data types that are not listed fall to the empty else and are
     * ignored.
     */
    @SuppressLint("LogNotTimber")
    private fun parseResponseAndPostValue(data: JsonElement, dataType: DataType) {
        Log.d(TAG, "parseResponseAndPostValue: $dataType ")
        when (dataType) {
            DataType.ModifyUserData -> bus.post(UserNameSetEvent())
            // These data types are reported as a ServerErrorEvent even when they arrive as a
            // successful response. The ServerError holds only the data type.
            DataType.OauthLogin,
            DataType.CustomerInfo,
            DataType.Usage,
            DataType.Balance,
            DataType.ServerError,
            DataType.Cdr -> bus.post(
                ServerErrorEvent(
                    ServerError(
                        dataType = dataType
                    )
                )
            )
            DataType.OauthRefresh -> {
                // If the payload does not parse, or it has no appsid, nothing happens and
                // SessionRefreshManager is not told.
                val refreshTokenResponse = getData<RefreshTokenResponse>(data)
                refreshTokenResponse?.appsid?.let { SessionRefreshManager.handleRefreshResponse(it) }

            }
            // The element type for getData is inferred from the cast's postValue parameter. A
            // payload that fails to parse posts null, which clears the cards that observers last
            // received.
            DataType.Cards -> (cardsLiveData as MutableLiveData<MutableList<Card>>).postValue(getData(data))
            DataType.CardsV3 -> (cardsEricaLiveData as MutableLiveData<MutableList<EricaCard>>).postValue(getData(data))
            DataType.SnackData -> (snackDataLiveData as MutableLiveData<SnackData>).postValue(getData(data))
            DataType.Contacts -> {
                val contactList = getData<List<Contact>>(data)
                (contactsLiveData as MutableLiveData<List<Contact>>).postValue(contactList)
                // The same list goes to the LiveData through a deferred post and to the StateFlow
                // at once. StateFlow collectors can therefore see it before LiveData observers do.
                throwAgbFriendList.value = contactList
            }
            DataType.PhonebookData -> (employeeListLiveData as MutableLiveData<List<Employee>?>).postValue(getData(data))
            DataType.CreateContact -> bus.post(ContactAddedEvent())
            DataType.ModifyContact -> bus.post(ContactModifiedEvent())
            DataType.DeleteContact -> bus.post(ContactDeletedEvent())
            DataType.ClosedInvoices -> {
                // Closed invoices are parsed here. A parse failure skips the emit entirely, so
                // nothing downstream is told.
                getData<List<SSOInvoice>>(data)?.let { result ->
                    CoroutineScope(Dispatchers.IO).launch {
                        emitSsoInvoices(result)
                    }
                }
            }
            DataType.OpenInvoices -> {
                CoroutineScope(Dispatchers.IO).launch {
                    // The raw JsonElement is passed on unparsed; parsing open invoices happens
                    // inside emitSsoOpenInvoices.
                    emitSsoOpenInvoices(data)
                }
            }

            DataType.Topup -> getData<TopupResponse>(data)
                .let { bus.post(TopupResponseEvent(it ?: return)) }
            DataType.ShopList -> (shopListLiveData as MutableLiveData<List<Shop>>).postValue(getData(data))
            DataType.CurrentServices -> (currentServicesLiveData as MutableLiveData<ActiveServices>).postValue(getData(data))
            DataType.AvailableServices -> (availableServicesLiveData as MutableLiveData<Services>).postValue(getData(data))
            // The safe-call run skips the event on a parse failure, which has the same effect as
            // the elvis return used for CancelService.
            DataType.OrderService -> getData<ServiceTransactionResponse>(data)?.run {
                bus.post(
                    OrderServiceResponseEvent(
                        this
                    )
                )
            }
            DataType.CancelService -> getData<ServiceTransactionResponse>(data).run {
                bus.post(
                    CancelServiceResponseEvent(
                        this ?: return
                    )
                )
            }
            DataType.ServiceConfirmation, DataType.SERVICE_CONFIRMATION -> {
                // A payload that is a JSON null element counts as success. A SimpleResponse with
                // the OK status is built instead of parsing. The same object then goes to the bus
                // event and to confirmationStatusCodeLiveData, and a parse failure posts neither.
                val simpleResponse = if (data.isJsonNull) {
                    SimpleResponse(
                        statusCode = StatusCode.OK.value,
                    )
                } else getData(data)

                if (simpleResponse != null) {
                    bus.post(
                        ServiceConfirmationEvent(
                            simpleResponse
                        )
                    )
                    confirmationStatusCodeLiveData.postValue(simpleResponse)
                }
            }
            DataType.CampaignConfirmation -> {
                // This mirrors the service confirmation branch, but posts
                // CampaignConfirmationEvent; both branches share confirmationStatusCodeLiveData.
                val simpleResponse = if (data.isJsonNull) {
                    SimpleResponse(
                        statusCode = StatusCode.OK.value,
                    )
                } else getData(data)
                if (simpleResponse != null) {
                    bus.post(
                        CampaignConfirmationEvent(
                            simpleResponse
                        )
                    )
                    confirmationStatusCodeLiveData.postValue(simpleResponse)
                }
            }
            DataType.OrderCampaign -> getData<CampaignOrderResponse>(data)?.run {
                bus.post(OrderCampaignResponseEvent(this))
            }
            DataType.TopupCoupons -> (topupCouponListLiveData as MutableLiveData<List<TopupCoupon>>).postValue(getData(data))
            // This posts to whichever instance balancesLiveData holds right now. After
            // reInitLiveData swaps the instance, observers of the old one get nothing more.
            DataType.BalanceAndQuotas -> balancesLiveData.postValue(getData(data))
            DataType.UserData -> (userDataLiveData as MutableLiveData<UserData>).postValue(getData(data))
            DataType.InvoicePDF -> invoicePdfLiveData.postValue(getData(data))
            DataType.InvoicePaymentModul -> (cardDashboardLiveData as MutableLiveData<CardData>).postValue(getData(data))
            DataType.InvoiceDirectDebitModul -> (invoiceDirectModulLiveData as MutableLiveData<InvoiceDirectDebit>).postValue(getData(data))
            DataType.PRICEPLANCHANGE_DATA -> (pricePlanLiveData as MutableLiveData<TariffChangePricePlan>).postValue(getData(data))
            DataType.CurrentPricePlan -> (currentPricePlanLiveData as MutableLiveData<CurrentPricePlan>).postValue(getData(data))
            DataType.LifeCycleData -> lifecycleLiveData.postValue(getData(data))
            DataType.DataReconciliationResponse -> dataReconciliationLiveData.postValue(getData(data))
            DataType.DeleteAccount -> bus.post(AccountRemovedEvent())
            DataType.AccountDetails,
            DataType.SSOAccountDetails -> {
                // The appsid of this response was already handled in handleSimpleResponse. A
                // websocket delivery of this type skips that step and only posts the parsed
                // account data.
                val accountDetails = getData<AccountDataResponse>(data)
                accountDetailsLiveData.postValue(accountDetails)
            }
            // Only the inner insurances list is posted. A parse failure leaves the old value in
            // place, unlike the getData branches that post null.
            DataType.CurrentInsurances -> getData<InsurancesResponse>(data)?.let {
                insurancesActiveLiveData.postValue(it.insurances)
            }
            DataType.AvailableInsurances -> getData<AvailableInsuranceResponse>(data)?.let {
                insurancesAvailableLiveData.postValue(it.insurances)
            }
            // run is called without a safe call, so a parse failure posts null as the document.
            DataType.InsurancePDF -> getData<DocumentResponse>(data).run {
                insuranceDocumentLiveData.postValue(this)
            }
            DataType.RoamingCountryData -> {
                val type = object : TypeToken<List<Country>>() {}.type
                // Unlike getData, this direct fromJson has no catch. A JsonParseException
                // propagates to whichever handler called parseResponseAndPostValue, and the same
                // holds for the other direct fromJson branches below.
                val countries = gson.fromJson<List<Country>>(data, type)
                roamingCountriesLiveData.postValue(countries)
            }
            DataType.RoamingOperatorData -> {
                val type = object : TypeToken<RoamingOperatorsResponse>() {}.type
                val operators = gson.fromJson<RoamingOperatorsResponse>(data, type)
                roamingOperatorsLiveData.postValue(operators)

            }
            // A successful NoData response still posts NoDataEvent, with a ServerError that
            // carries only the data type.
            DataType.NoData -> bus.post(NoDataEvent(ServerError(dataType = dataType)))
            DataType.NativeOffers -> (nativeOffersLiveData as MutableLiveData<NativeOffersModel?>).postValue(getData(data))
            // These two data types are recognised on purpose and do nothing here.
            DataType.SSOOauthAuthorization -> {
            }
            DataType.CampaignOffers -> {
                val type = object : TypeToken<CampaignOffers>() {}.type
                val offers = gson.fromJson<CampaignOffers>(data, type)
                offersLiveData.postValue(offers)
            }
            DataType.CampaignServiceDetails -> offerLiveData.postValue(getData(data))
            DataType.SSOAccountRegistrationResponse -> {
            }
            DataType.Consents -> {
                val type = object : TypeToken<ConsentGroupResponse>() {}.type
                val consent = gson.fromJson<ConsentGroupResponse>(data, type)
                consentGroupLiveData.postValue(consent)
            }
            DataType.LinkList -> (highlightedFunctionsLiveData as MutableLiveData<DashboardHighlightedFunctionsResponse?>).postValue(getData(data))
            DataType.CurrentParking -> (parkingTransactionsLiveData as MutableLiveData<List<ParkingTransaction>>).postValue(getData(data))

            // This is set at once as a StateFlow value, so a parse failure replaces the current
            // offers with null straight away.
            DataType.XTVAvailableTVOffers -> xTVAvailableTVOffers.value = getData(data)
            DataType.XTVProductManipulation -> xTVProductManipulation.postValue(getData(data))
            DataType.XTVAccount -> xTVAccount.postValue(getData(data))
            DataType.CouponInfo -> {
                // Only a JSON array is accepted. An object or a primitive is logged at debug
                // level, and couponsAvailable keeps its previous value.
                if (data.isJsonArray) {
                    val type = object : TypeToken<List<CouponsDataClass>>() {}.type
                    val couponsList = gson.fromJson<List<CouponsDataClass>>(data, type)
                    couponsAvailable.value = couponsList
                } else {
                    Log.d(TAG, "Expected JSON array but received something else.")
                }
            }
            DataType.ActivateCoupon -> couponActivationResult.value = getData(data)
            DataType.QuizTopics -> {
                // A JSON null payload makes fromJson return null, and the NullPointerException
                // from reading topics is caught here along with parse errors. In both cases the
                // topics are left unchanged.
                try {
                    val response = gson.fromJson(data, QuizTopicsResponse::class.java)
                    quizGameTopics.value = response.topics
                } catch (e: Exception) {
                    Log.d(TAG, "JSON parsing error: ${e.message}")
                }
            }
            DataType.QuizTopicQuestions -> {
                try {
                    val response = gson.fromJson(data, QuizGameQuestionsResponse::class.java)
                    // The questions and the game id are set in two separate steps, so a collector
                    // can briefly see new questions paired with the previous game id.
                    quizGameQuestions.value = response.questions
                    quizGameGameId.value = response.gameId
                } catch (e: Exception) {
                    Log.d(TAG, "JSON parsing error: ${e.message}")
                }
            }
            //Personal offers can respond either with empty list [] or with {"buyableOffers: []} so we need to manage each separately
            DataType.PersonalPricePlanOffer -> {
                // Only an empty array is special-cased into an empty offer list. For example, []
                // gives offers = emptyList(), while an object payload goes through fromJson.
                val response = if (data.isJsonArray && data.asJsonArray.isEmpty) {
                    PersonalOffersResponse(offers = emptyList())
                } else {
                    gson.fromJson(data, PersonalOffersResponse::class.java)
                }
                // The shared flow has no replay and no buffer. emit suspends until every current
                // collector has taken the value, and with no collectors the value is lost. Running
                // it in a separate coroutine keeps this method from blocking.
                CoroutineScope(Dispatchers.IO).launch {
                    personalOffersFlow.emit(response)
                }
            }
            DataType.PersonalPricePlanOrderConfirm -> {
                // The three order data types parse to the same response class but feed separate
                // flows, so confirm, new and existing orders reach different collectors.
                val response = gson.fromJson(data, PersonalOrderResponse::class.java)
                CoroutineScope(Dispatchers.IO).launch {
                    personalOrderConfirmFlow.emit(response)
                }
            }
            DataType.PersonalPricePlanOrder -> {
                val response = gson.fromJson(data, PersonalOrderResponse::class.java)
                CoroutineScope(Dispatchers.IO).launch {
                    personalOrderFlow.emit(response)
                }
            }
            DataType.PersonalPricePlanExistingOrder -> {
                val response = gson.fromJson(data, PersonalOrderResponse::class.java)
                CoroutineScope(Dispatchers.IO).launch {
                    personalOrderExistingFlow.emit(response)
                }
            }
            DataType.PersonalPricePlanOfferWithHandset -> {
                val response = gson.fromJson(data, PersonalHandsetOffersResponse::class.java)
                CoroutineScope(Dispatchers.IO).launch {
                    // Only the availableHandsetOffers list is emitted, not the whole response
                    // object.
                    handsetOffersFlow.emit(response.availableHandsetOffers)
                }
            }
            DataType.PersonalPricePlanOfferWithHandsetCart -> {
                val response = gson.fromJson(data, PersonalHandsetOrderResponse::class.java)
                CoroutineScope(Dispatchers.IO).launch {
                    handsetOrderFlow.emit(response)
                }
            }
            // The value is set at once on a StateFlow. Any parse exception is logged and the
            // previous consent category is kept.
            DataType.Consent -> try {
                val response = gson.fromJson(data, ConsentCategoryResponse::class.java)
                consentCategoryLiveData.value = response
            } catch (e: Exception) {
                Log.d(TAG, "DataType.Consent JSON parsing error: ${e.message}")
            }
            DataType.InvoiceSettlement -> {
                // The payment type is written into the parsed object before it is emitted. Because
                // let returns the launched Job, the elvis branch runs only when parsing fails, and
                // then the raw payload text is logged as a settlement error.
                getData<PaymentTransactionData>(data)?.let {
                    it.paymentType = PaymentType.PAYMENT_WITHOUT_TOKEN
                    CoroutineScope(Dispatchers.IO).launch {
                        emitPaymentTransactionData(it)
                    }
                } ?: logInvoiceSettlement(data.toString())

            }
            DataType.InvoiceSettlementWithToken,
            DataType.InvoiceSettlementWithTokenReg -> {
                // The data type sets the payment type. InvoiceSettlementWithToken means an
                // existing token; the registration variant means a new token is being registered.
                val paymentType = if (dataType == DataType.InvoiceSettlementWithToken) PaymentType.PAYMENT_WITH_EXISTING_TOKEN else PaymentType.PAYMENT_WITH_TOKEN_REGISTRATION
                getData<InvoicePaymentWithTokenResponse>(data)?.let {
                    CoroutineScope(Dispatchers.IO).launch {
                        emitPaymentTransactionFromResponse(it, paymentType)
                    }
                }
            }
            // getData already turns JsonParseException into null, so this catch only sees other
            // exceptions raised while parsing.
            DataType.YoloBankCards -> try {
                getData<PaymentCardsResponse>(data)?.let { response ->
                    CoroutineScope(Dispatchers.IO).launch {
                        emitPaymentCardState(response)
                    }
                }
            } catch (e: Exception) {
                Log.d(TAG, "DataType.YoloBankCards JSON parsing error: ${e.message}")
            }
            // A change-card response that fails to parse is dropped without any event or log.
            DataType.ChangeBankCard -> getData<ChangeBankCardResponse>(data)?.let { response ->
                CoroutineScope(Dispatchers.IO).launch {
                    emitChangeBankCardResponse(response)
                }
            }
            // Both values are set at once on StateFlows. A JSON null payload sets null, and a
            // malformed one throws out of this method.
            DataType.AllowanceInfo -> allowanceInfoFlow.value = gson.fromJson(data, AllowanceInfo::class.java)
            DataType.BalanceInfo -> balanceInfoFlow.value = gson.fromJson(data, BalanceInfo::class.java)
            else -> {
            }
        }
    }

    /**
     * This first drops every call waiting on a session refresh, so none of them is replayed, and
     * then posts CanNotRefreshSessionEvent.
     */
    fun logout() {
        SessionRefreshManager.callsDuringExpiredSession.clear()
        bus.post(CanNotRefreshSessionEvent())
    }

    /**
     * Reading the URL first makes Retrofit build the request. A failure there reaches the outer
     * catches, which do not run completion. Failures from enqueue, such as IllegalStateException
     * for a call already executed, run completion first and then handleException.
     */
    internal fun makeCall(call: Call<SimpleResponse>, completion: (() -> Unit)? = null) {
        try {
            val url = call.request().url.toString()
            try {
                call.enqueue(
                    ResponseHandlerMakeCallCallback(
                        completion = completion,
                        url = url,
                        originalCall = call
                    )
                )
            } catch (e: JsonSyntaxException) {
                // completion runs before the error is routed in each of these inner catches, so
                // the caller is released even though the callback will never fire.
                completion?.invoke()
                handleException(e)
            } catch (e: IllegalStateException) {
                completion?.invoke()
                handleException(e)
            } catch (e: NullPointerException) {
                completion?.invoke()
                handleException(e)
            }
        } catch (e: IllegalStateException) {
            handleException(e)
        } catch (e: JsonSyntaxException) {
            handleException(e)
        } catch (e: NullPointerException) {
            handleException(e)
        }
    }

    /**
     * This is a var, unlike most holders, because reInitLiveData replaces it with a new instance.
     * Callers must read the field again to observe later values.
     */
    var balancesLiveData = MutableLiveData<BalanceAndQuotas>()
    /**
     * These are exposed as read-only LiveData but created as MutableLiveData, which the casts in
     * parseResponseAndPostValue and reInitLiveData depend on.
     */
    val cardsLiveData: LiveData<List<Card>> = MutableLiveData()
    val cardsEricaLiveData: LiveData<List<EricaCard>> = MutableLiveData()
    val snackDataLiveData: LiveData<SnackData> = MutableLiveData()
    val cardDashboardLiveData: LiveData<CardData> = MutableLiveData()
    val invoiceDirectModulLiveData: LiveData<InvoiceDirectDebit> = MutableLiveData()
    val contactsLiveData: LiveData<List<Contact>> = MutableLiveData()
    val employeeListLiveData: LiveData<List<Employee>> = MutableLiveData()
    val invoicePdfLiveData = MutableLiveData<InvoicePdf>()
    var currentServicesLiveData: LiveData<ActiveServices> = MutableLiveData()
    var availableServicesLiveData: LiveData<Services> = MutableLiveData()
    val orderServiceResponseLiveData: LiveData<ServiceTransactionResponse> = MutableLiveData()
    val deleteServiceResponseLiveData: LiveData<ServiceTransactionResponse> = MutableLiveData()
    /**
     * This is fed by both confirmation branches and cleared to null by reInitLiveData.
     */
    val confirmationStatusCodeLiveData = SingleLiveEvent<SimpleResponse?>()
    val orderServiceErrorLiveData: LiveData<ServerError> = MutableLiveData()
    val deleteServiceErrorLiveData: LiveData<ServerError> = MutableLiveData()
    val shopListLiveData: LiveData<List<Shop>> = MutableLiveData()
    val topupCouponListLiveData: LiveData<List<TopupCoupon>> = MutableLiveData()
    val userDataLiveData: LiveData<UserData> = MutableLiveData()
    val pricePlanLiveData: LiveData<TariffChangePricePlan> = MutableLiveData()
    val currentPricePlanLiveData: LiveData<CurrentPricePlan> = MutableLiveData()
    val lifecycleLiveData = MutableLiveData<Lifecycle>()
    val dataReconciliationLiveData = MutableLiveData<DataReconciliationResponseData>()
    val accountDetailsLiveData = MutableLiveData<AccountDataResponse>()
    val insurancesActiveLiveData = MutableLiveData<List<CurrentInsurance>>()
    val insurancesAvailableLiveData = MutableLiveData<List<AvailableInsurance>>()
    val insuranceDocumentLiveData = MutableLiveData<DocumentResponse>()
    val roamingCountriesLiveData = MutableLiveData<List<Country>>()
    val roamingOperatorsLiveData = MutableLiveData<RoamingOperatorsResponse>()
    val offersLiveData = MutableLiveData<CampaignOffers>()
    val offerLiveData = MutableLiveData<CampaignOffer>()
    val highlightedFunctionsLiveData: LiveData<DashboardHighlightedFunctionsResponse> = MutableLiveData()
    val consentGroupLiveData = MutableLiveData<ConsentGroupResponse>()
    val consentCategoryLiveData = MutableStateFlow<ConsentCategoryResponse?>(null)
    val nativeOffersLiveData: LiveData<NativeOffersModel> = MutableLiveData()
    val parkingTransactionsLiveData: LiveData<List<ParkingTransaction>> = MutableLiveData()
    val xTVAvailableTVOffers = MutableStateFlow<XTVAvailableTVOffers?>(null)
    val xTVProductManipulation = MutableLiveData<XTVProductManipulation>()
    /**
     * The one-slot extra buffer is what lets tryEmit succeed while a collector is attached. With
     * zero buffer and no replay, tryEmit returns false whenever there are subscribers.
     */
    val xTVProductManipulationError = MutableSharedFlow<XtvProductManipulationServerErrorEvent>(extraBufferCapacity = 1)
    val xTVAccount = MutableLiveData<XTVAccount>()
    /**
     * These StateFlows start at null, meaning no value has arrived yet. Collectors always get the
     * latest value on subscribe.
     */
    val couponsAvailable = MutableStateFlow<List<CouponsDataClass>?>(null)
    val couponActivationResult: MutableStateFlow<CouponsActivationResult?> = MutableStateFlow(null)
    val couponActivationError = MutableStateFlow<CouponsActivateServerError?>(null)
    val quizGameTopics = MutableStateFlow<List<QuizTopicDataClass>?>(null)
    val quizGameQuestions = MutableStateFlow<List<QuizGameQuestionsDataClass>?>(null)
    val quizGameGameId = MutableStateFlow<Int?>(null)
    val quizGameTopicError = MutableStateFlow<QuizGameServerError?>(null)
    val quizGameQuestionsError = MutableStateFlow<QuizGameServerError?>(null)
    val throwAgbFriendList = MutableStateFlow<List<Contact>?>(null)
    val throwAgbFriendError = MutableStateFlow<ThrowAgbFriendServerError?>(null)
    val throwAgbSocList = MutableStateFlow<FlickAGigSocResponseModel?>(null)
    val speedtestError = MutableStateFlow<SpeedtestServerError?>(null)
    val getNetvilleData = MutableStateFlow<NetvilleUserData?>(null)
    val netvilleServerError = MutableStateFlow<NetvillServerError?>(null)
    val getPrizeGameData = MutableStateFlow<List<PrizeGameResponse>?>(null)
    val getPrizeGameServerError = MutableStateFlow<PrizeGameServerError?>(null)
    /**
     * These have no replay, so a collector that subscribes after an emission never sees that
     * value.
     */
    val personalOffersFlow = MutableSharedFlow<PersonalOffersResponse>()
    val personalOrderFlow = MutableSharedFlow<PersonalOrderResponse>()
    val personalOrderExistingFlow = MutableSharedFlow<PersonalOrderResponse>()
    val personalOrderConfirmFlow = MutableSharedFlow<PersonalOrderResponse>()
    val handsetOffersFlow = MutableSharedFlow<List<AvailableHandsetOfferResponse>>()
    val handsetOrderFlow = MutableSharedFlow<PersonalHandsetOrderResponse>()
    val commonErrorFlow = MutableSharedFlow<ServerError>()
    val creditCardsFlow = MutableSharedFlow<PaymentCardState>()
    val changeBankCardsFlow = MutableSharedFlow<ChangeBankCardResponse>()
    val deleteBankCardsFlow = MutableSharedFlow<DeleteCreditCardResponse>()
    val invoicePaymentResponseFlow = MutableSharedFlow<PaymentTransactionData>()
    val ssoOpenInvoicesFlow = MutableSharedFlow<SSOOpenInvoices>()
    val ssoInvoicesFlow = MutableSharedFlow<SSOInvoices>()
    val allowanceInfoFlow = MutableStateFlow<AllowanceInfo?>(null)
    val balanceInfoFlow = MutableStateFlow<BalanceInfo?>(null)
    /**
     * Most holders get null through postValue, which arrives on the main thread later. The three
     * StateFlows cleared at the end become null at once. StateFlows that are not listed here keep
     * their last values.
     */
    fun reInitLiveData() {
        // A new instance is assigned rather than posting null. Observers still attached to the old
        // instance keep its last value and receive nothing more; the same holds for
        // currentServicesLiveData and availableServicesLiveData.
        balancesLiveData = MutableLiveData()
        (cardsLiveData as MutableLiveData<MutableList<Card>>).postValue(null)
        (cardsEricaLiveData as MutableLiveData<MutableList<EricaCard>>).postValue(null)
        (cardDashboardLiveData as MutableLiveData<CardData>).postValue(null)
        (snackDataLiveData as MutableLiveData<SnackData>).postValue(null)
        (contactsLiveData as MutableLiveData<List<Contact>>).postValue(null)
        (employeeListLiveData as MutableLiveData<List<Employee>?>).postValue(null)
        invoicePdfLiveData.postValue(null)
        currentServicesLiveData = MutableLiveData()
        availableServicesLiveData = MutableLiveData()
        (orderServiceResponseLiveData as MutableLiveData<ServiceTransactionResponse>).postValue(null)
        (deleteServiceResponseLiveData as MutableLiveData<ServiceTransactionResponse>).postValue(null)
        confirmationStatusCodeLiveData.postValue(null)
        (orderServiceErrorLiveData as MutableLiveData<ServerError>).postValue(null)
        (deleteServiceErrorLiveData as MutableLiveData<ServerError>).postValue(null)
        (shopListLiveData as MutableLiveData<List<Shop>>).postValue(null)
        (topupCouponListLiveData as MutableLiveData<List<TopupCoupon>>).postValue(null)
        (userDataLiveData as MutableLiveData<UserData>).postValue(null)
        (pricePlanLiveData as MutableLiveData<TariffChangePricePlan>).postValue(null)
        (currentPricePlanLiveData as MutableLiveData<CurrentPricePlan>).postValue(null)
        dataReconciliationLiveData.postValue(null)
        lifecycleLiveData.postValue(null)
        accountDetailsLiveData.postValue(null)
        insurancesActiveLiveData.postValue(null)
        insurancesAvailableLiveData.postValue(null)
        insuranceDocumentLiveData.postValue(null)
        roamingCountriesLiveData.postValue(null)
        roamingOperatorsLiveData.postValue(null)
        offersLiveData.postValue(null)
        offerLiveData.postValue(null)
        consentGroupLiveData.postValue(null)
        (nativeOffersLiveData as MutableLiveData<NativeOffersModel?>).postValue(null)
        (parkingTransactionsLiveData as MutableLiveData<List<ParkingTransaction>>).postValue(listOf())
        // StateFlow values are set directly, so these three become null before any of the posted
        // LiveData resets are delivered.
        consentCategoryLiveData.value = null
        balanceInfoFlow.value = null
        allowanceInfoFlow.value = null
    }

}
