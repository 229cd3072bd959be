/*
 * Backs a service detail screen. setup() maps the given SOC into uiState and stores it as the
 * service that every later action reads. The order and cancel actions call the services
 * repository. The override callbacks take its replies and either open a confirmation bottom sheet
 * in uiState or emit one ResultUiState on the confirmation SharedFlow, and analytics and tracking
 * events are sent alongside these steps. setup() must run before any method that reads service,
 * and replies reach the callbacks through the observer started by registerEventObserver().
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.viewmodel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import timber.log.Timber
import com.talrimex.mytelenor.genesys.base.analytics.AddonSuccessApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.PeriodType
import com.talrimex.mytelenor.genesys.base.exponea.event.service.CancelItemEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.service.CheckoutEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.service.PurchaseEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.service.PurchaseItemEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.service.ViewItemEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.PurchaseStatus
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.ServerErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationGeneralErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationNotEnoughBalanceErrorEvent
import com.talrimex.mytelenor.genesys.core.model.CampaignOrder
import com.talrimex.mytelenor.genesys.core.model.CampaignOrderResponse
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.DeleteServiceData
import com.talrimex.mytelenor.genesys.core.model.OrderServiceData
import com.talrimex.mytelenor.genesys.core.model.ServiceTransactionResponse
import com.talrimex.mytelenor.genesys.core.model.enumeration.DataType
import com.talrimex.mytelenor.genesys.core.model.enumeration.Screen
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.domain.model.services.CampaignOffer
import com.talrimex.mytelenor.genesys.domain.model.services.SOC
import com.talrimex.mytelenor.genesys.domain.model.services.Service
import com.talrimex.mytelenor.genesys.factory.IllustrationFactory
import com.talrimex.mytelenor.genesys.flow.services.localization.ServicesLocalizationKey
import com.talrimex.mytelenor.genesys.flow.services.mapper.SOCUiModelMapper
import com.talrimex.mytelenor.genesys.flow.services.model.ConfirmationDialogType
import com.talrimex.mytelenor.genesys.flow.services.model.ResultUiModel
import com.talrimex.mytelenor.genesys.flow.services.model.ResultUiState
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceDetailsUiModel
import com.talrimex.mytelenor.genesys.helper.CmsKeyFormatterHelper
import com.talrimex.mytelenor.genesys.viewmodel.service.detail.ServiceDetailAPIResponseListener
import com.talrimex.mytelenor.genesys.viewmodel.service.detail.ServiceDetailModel
import com.talrimex.mytelenor.genesys.viewmodel.service.detail.ServiceDetailResponseEventObserver
import com.talrimex.mytelenor.genesys.viewmodel.service.detail.ServiceDetailResponseEventObserverImpl
import com.talrimex.mytelenor.genesys.viewmodel.service.detail.ServiceDetailResponseListenerImpl
import kotlin.Pair
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for SOC details.
 */
class ServiceDetailViewModel @Inject constructor(
    private val socUiModelMapper: SOCUiModelMapper
) : ViewModel(), ServiceDetailModel {

    /**
     * Set only by setup(). Because it is lateinit, any method that reads it before setup() throws
     * UninitializedPropertyAccessException. It may hold a Service or a CampaignOffer, which
     * cancelServiceTransaction and orderCampaign check with safe casts.
     */
    private lateinit var service: SOC

    /**
     * Points at the LiveData held by ResponseHandler rather than owning one. The offer that
     * loadSOCDetails requests is seen through it, and resetOfferLiveData() clears it for every
     * observer of that shared holder.
     */
    override var liveDataOfferDetail: LiveData<CampaignOffer?> =
        ResponseHandler.offerLiveData

    /**
     * Built with this instance, so the listener can call back into the overrides below. It must
     * stay declared above serviceResponseEventObserver, because property initializers run top to
     * bottom and that observer is built from it.
     */
    private val interactorServiceModel: ServiceDetailAPIResponseListener =
        ServiceDetailResponseListenerImpl(this)

    /**
     * Started and stopped only through registerEventObserver() and unregisterEventObserver().
     */
    private var serviceResponseEventObserver: ServiceDetailResponseEventObserver =
        ServiceDetailResponseEventObserverImpl(interactorServiceModel)

    /**
     * Null until setup() assigns it. Every later update uses it?.copy, so before setup() those
     * updates leave the state null.
     */
    private val mutableUiState = MutableStateFlow<ServiceDetailsUiModel?>(null)
    val uiState: StateFlow<ServiceDetailsUiModel?> = mutableUiState.asStateFlow()

    /**
     * There is no replay and one extra buffer slot, so a busy collector can hold one pending
     * result. While that slot is full, tryEmit returns false and the new result is dropped, and
     * every caller here ignores that return value. With no collector at all, emitted results are
     * not kept.
     */
    private val mutableServiceConfirmationEvent = MutableSharedFlow<ResultUiState>(
        extraBufferCapacity = 1
    )
    private val serviceConfirmationEvent: SharedFlow<ResultUiState> =
        mutableServiceConfirmationEvent.asSharedFlow()

    /**
     * Emits the activation success result for an order sheet, then logs the add-on success
     * analytics event built from the stored service.
     */
    private fun handleOrderConfirmation(serviceName: String) {
        // A missing remote illustration is logged and replaced by a fixed fallback image address,
        // so the result always carries an image URL.
        val illustration = try {
            IllustrationFactory.getRemoteIllustration(Screen.SUCCESS_SCREEN)
        } catch (e: IllustrationFactory.IllustrationNotFoundException) {
            Timber.e(e)
            "https://static.operator.example/images/0x0/auto/digital-success-transparent-1280x1280_7ibffuw8.png?v=1"
        }
        // serviceName fills the placeholder in the localized success text. An empty name still
        // yields a message.
        val confirmationMessage = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
            ServicesLocalizationKey.SERVICES_SOC_ACTIVATION_SUCCESS_TEXT.localized(),
            serviceName,
            false
        )

        mutableServiceConfirmationEvent.tryEmit(
            ResultUiState.Success(
                ResultUiModel(
                    title = ServicesLocalizationKey.SERVICES_SOC_ACTIVATION_SUCCESS_TITLE.localized(),
                    description = confirmationMessage,
                    primaryButtonText = ServicesLocalizationKey.SERVICES_RATE_THE_APP_BUTTON.localized(),
                    secondaryButtonText = ServicesLocalizationKey.SERVICES_OKAY_BUTTON.localized(),
                    imageUrl = illustration
                )
            )
        )

        // Example: an offer with id "A" and campaign mpgCode "M1" logs "A" as both soc and product
        // code, "M1" as mpg code, and the one-time period. A non-offer logs an empty mpg code. An
        // autoRenew of null or false counts as one-time; only true is renewable.
        AnalyticsManager.logAppEvent(
            AddonSuccessApiMessageEvent(
                addOnProductName = serviceName,
                addOnSoc = service.id.orEmpty(),
                addOnMpgCode = if (service.isOffer) service.campaignData?.mpgCode.orEmpty() else "",
                addOnProductCode = service.id.orEmpty(),
                addOnPeriodType = if (service.autoRenew == true) PeriodType.RENEWABLE.value else PeriodType.ONE_TIME.value
            )
        )
    }

    /**
     * Builds the same result shape as an order success, but with the cancel texts and no analytics
     * event.
     */
    private fun handleServiceCancelConfirmation(serviceName: String) {
        val text = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
            ServicesLocalizationKey.SERVICES_CANCEL_SUCCESS_TEXT.localized(),
            serviceName,
            false
        )
        val illustration = try {
            IllustrationFactory.getRemoteIllustration(Screen.SUCCESS_SCREEN)
        } catch (e: IllustrationFactory.IllustrationNotFoundException) {
            Timber.e(e)
            "https://static.operator.example/images/0x0/auto/digital-success-transparent-1280x1280_7ibffuw8.png?v=1"
        }
        mutableServiceConfirmationEvent.tryEmit(
            ResultUiState.Success(
                ResultUiModel(
                    title = ServicesLocalizationKey.SERVICES_CANCEL_SUCCESS_TITLE.localized(),
                    description = text,
                    primaryButtonText = ServicesLocalizationKey.SERVICES_RATE_THE_APP_BUTTON.localized(),
                    secondaryButtonText = ServicesLocalizationKey.SERVICES_OKAY_BUTTON.localized(),
                    imageUrl = illustration
                )
            )
        )
    }

    /**
     * Sends two tracking events with ORDER_CREATED for the same transaction id. Each call builds a
     * new TrackEventUseCase.
     */
    private fun logPurchaseEvent(
        transactionId: String
    ) {
        TrackEventUseCase().invoke(PurchaseEvent(service, PurchaseStatus.ORDER_CREATED, transactionId))
        TrackEventUseCase().invoke(PurchaseItemEvent(service, PurchaseStatus.ORDER_CREATED, transactionId))
    }

    private fun sendCheckoutEvent() {
        TrackEventUseCase().invoke(CheckoutEvent(service))
    }

    private fun sendConfirmServiceTransactionAnalytic(transactionId: String) {
        TrackEventUseCase().invoke(CancelItemEvent(service, PurchaseStatus.ITEM_CANCELLED, transactionId))
    }

    /**
     * Only forwards to sendCheckoutEvent.
     */
    private fun sendOrderEvent() {
        sendCheckoutEvent()
    }

    /**
     * Both showing and hiding a sheet also clear isButtonLoading. Before setup() the state is
     * null and copy() is skipped, so this has no effect.
     */
    private fun setBottomSheet(dialogType: ConfirmationDialogType?) {
        // Passing null hides the sheet. The success callbacks test for that null to decide whether
        // a confirmation is pending, so hiding the sheet first makes them emit nothing.
        mutableUiState.update {
            it?.copy(
                showConfirmBottomSheet = dialogType,
                isButtonLoading = false,
            )
        }
    }

    /**
     * Nothing is sent when the id is null. A null name is sent as an empty string, and any other
     * name is trimmed first.
     */
    override fun cancelService() {
        service.id?.let { id ->
            val deleteServiceData = DeleteServiceData(
                id,
                service.name?.trim() ?: "",
                service.price,
                service.unitOfMeasure
            )
            RepositoryFactory.servicesRepository.deleteService(deleteServiceData)
        }
    }

    /**
     * Sends the confirm-or-decline for a pending cancel transaction; isConfirmation is copied into
     * the data and read back from it.
     */
    fun cancelServiceTransaction(transactionId: String, isConfirmation: Boolean) {
        val data = ConfirmServiceTransactionData(transactionId, isConfirmation)
        RepositoryFactory.servicesRepository.confirmServiceTransaction(data)
        // Only on confirmation, and only when the stored item is a Service, is it saved to
        // preferences. The save runs right after the repository call is issued, without waiting
        // for its reply.
        if (data.isConfirmation) {
            (service as? Service)?.let {
                CoreDependencyFactory.yettelPreferences.saveService(it)
            }
        }
    }

    /**
     * Confirms a campaign order with isConfirmation fixed to true. The purchase tracking runs
     * before the repository call, so it is recorded whatever the later outcome.
     */
    fun confirmCampaignOrder(transactionId: String) {
        val data = ConfirmServiceTransactionData(transactionId, true)
        logPurchaseEvent(transactionId)
        RepositoryFactory.servicesRepository.confirmCampaignServiceOrder(data)
    }

    /**
     * Confirms a plain service order with isConfirmation fixed to true. Both tracking helpers run
     * before the repository call, so they fire whatever the outcome.
     */
    fun confirmServiceOrder(transactionId: String) {
        val data = ConfirmServiceTransactionData(transactionId, true)
        sendConfirmServiceTransactionAnalytic(transactionId)
        logPurchaseEvent(transactionId)
        RepositoryFactory.servicesRepository.confirmServiceOrder(data)
    }

    override val screenName: ScreenName
        get() = ScreenName.SERVICES_ACTIVE_DETAILS

    /**
     * A collector receives only results emitted while it is collecting, since the flow keeps no
     * replay.
     */
    fun getServiceConfirmationEvent(): SharedFlow<ResultUiState> = serviceConfirmationEvent

    /**
     * Acts only while a sheet is open. An Order sheet gets the full order success, including
     * analytics. Any other sheet type, such as Campaign, gets the activation success text with no
     * analytics event.
     */
    override fun handleCampaignConfirmationSuccess() {
        if (uiState.value?.showConfirmBottomSheet != null) {
            val serviceName = service.name.orEmpty()
            if (uiState.value?.showConfirmBottomSheet is ConfirmationDialogType.Order) {
                handleOrderConfirmation(serviceName)
            } else {
                val confirmationMessage = CmsKeyFormatterHelper.replaceSymbolPlaceholder(
                    ServicesLocalizationKey.SERVICES_SOC_ACTIVATION_SUCCESS_TEXT.localized(),
                    serviceName,
                    false
                )
                val illustration = try {
                    IllustrationFactory.getRemoteIllustration(Screen.SUCCESS_SCREEN)
                } catch (e: IllustrationFactory.IllustrationNotFoundException) {
                    Timber.e(e)
                    "https://static.operator.example/images/0x0/auto/digital-success-transparent-1280x1280_7ibffuw8.png?v=1"
                }
                mutableServiceConfirmationEvent.tryEmit(
                    ResultUiState.Success(
                        ResultUiModel(
                            title = ServicesLocalizationKey.SERVICES_SOC_ACTIVATION_SUCCESS_TITLE.localized(),
                            description = confirmationMessage,
                            primaryButtonText = ServicesLocalizationKey.SERVICES_RATE_THE_APP_BUTTON.localized(),
                            secondaryButtonText = ServicesLocalizationKey.SERVICES_OKAY_BUTTON.localized(),
                            imageUrl = illustration
                        )
                    )
                )
            }
        }
    }

    /**
     * Renewable services get the renewable error text and a back button. One-time services get the
     * one-time text and the top-up button label. The sheet state in uiState is left unchanged.
     */
    override fun handleConfirmationError() {
        val errorMessage = if (service.isRenewable)
            ServicesLocalizationKey.SERVICES_ORDER_RENEWABLE_CONFIRMATION_ERROR_MESSAGE.localized()
        else ServicesLocalizationKey.SERVICES_ORDER_ONETIME_CONFIRMATION_ERROR_MESSAGE.localized()
        val buttonText = if (service.isRenewable)
            ServicesLocalizationKey.BACK_ACTION_BTN.localized()
        else ServicesLocalizationKey.SERVICES_ORDER_ONETIME_CONFIRMATION_ERROR_TOPUP_BTN.localized()
        val illustrationUrl = try {
            IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN)
        } catch (e: IllustrationFactory.IllustrationNotFoundException) {
            Timber.e(e)
            "https://static.operator.example/images/0x0/auto/digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
        }
        mutableServiceConfirmationEvent.tryEmit(
            ResultUiState.Error.Generic(
                ResultUiModel(
                    title = ServicesLocalizationKey.SERVICE_ORDER_POPUP_TITLE.localized(),
                    description = errorMessage,
                    primaryButtonText = buttonText,
                    imageUrl = illustrationUrl
                )
            )
        )
    }

    /**
     * Acts only while a sheet is open. An Order sheet gets the order success; every other type,
     * including Campaign and Cancellation, gets the cancel success result.
     */
    override fun handleServiceConfirmationSuccess() {
        if (uiState.value?.showConfirmBottomSheet != null) {
            val serviceName = service.name.orEmpty()
            if (uiState.value?.showConfirmBottomSheet is ConfirmationDialogType.Order) {
                handleOrderConfirmation(serviceName)
            } else {
                handleServiceCancelConfirmation(serviceName)
            }
        }
    }

    /**
     * Also clears isButtonLoading, through setBottomSheet.
     */
    fun hideBottomSheet() = setBottomSheet(null)

    /**
     * True once setup() has run, since setup() is the only place that assigns a non-null state.
     */
    override fun isSocDataLoaded() = mutableUiState.value != null

    /**
     * Example: ("soc", "X1") fetches by SOC id, while ("offer", "X1") or any other first value
     * fetches by offer id. A null second value fetches nothing. The comparison is case-sensitive.
     */
    override fun loadSOCDetails(offerPair: Pair<String, String?>) {
        offerPair.second?.let {
            if (offerPair.first == "soc") {
                RepositoryFactory.servicesRepository.getOfferDetailsBySocId(it)
            } else {
                RepositoryFactory.servicesRepository.getOfferDetailsByOfferId(it)
            }
        }
    }

    /**
     * Builds a Generic error result with a back button, emits it, and logs the message the user
     * sees to analytics.
     */
    override fun onGeneralError(event: ServiceManipulationGeneralErrorEvent) {
        val buttonText = ServicesLocalizationKey.BACK_ACTION_BTN.localized()
        val title: String?
        val message: String
        // Only the order, campaign-order and cancel data types get a default text and a title. Any
        // other type gives an empty default and a null title, which is shown as an empty title.
        val defaultErrorText = when (event.serverError.dataType) {
            DataType.OrderService, DataType.OrderCampaign -> {
                if (service.isRenewable) ServicesLocalizationKey.SERVICES_ORDER_RENEWABLE_CONFIRMATION_ERROR_MESSAGE.localized()
                else ServicesLocalizationKey.SERVICES_ORDER_ONETIME_CONFIRMATION_ERROR_MESSAGE.localized()
            }
            DataType.CancelService -> {
                String.format(
                    ServicesLocalizationKey.SERVICES_CANCEL_CONFIRMATION_ERROR_MESSAGE.localized(),
                    service.name?.trim() ?: ""
                )
            }
            else -> ""
        }
        title = when (event.serverError.dataType) {
            DataType.OrderService, DataType.OrderCampaign -> {
                ServicesLocalizationKey.SERVICE_ORDER_POPUP_TITLE.localized()
            }
            DataType.CancelService -> ServicesLocalizationKey.SUBSCRIPTION_SERVICES_CANCEL_SERVICE.localized()
            else -> null
        }
        // Prefer the localised message for the status code, then the server message
        message = event.serverError.statusCode?.let {
            // When statusCode is null the let is skipped. Example: a CancelService error with no
            // status code and no server message shows the cancel error template filled with the
            // trimmed service name.
            DependencyFactory.localisationManager.getErrorMessage(it)
        } ?: event.serverError.message ?: defaultErrorText

        val illustrationUrl = try {
            IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN)
        } catch (e: IllustrationFactory.IllustrationNotFoundException) {
            Timber.e(e)
            "https://static.operator.example/images/0x0/auto/digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
        }
        mutableServiceConfirmationEvent.tryEmit(
            ResultUiState.Error.Generic(
                ResultUiModel(
                    title = title.orEmpty(),
                    description = message,
                    primaryButtonText = buttonText,
                    imageUrl = illustrationUrl
                )
            )
        )

        // Logs the resolved message, the same text the user sees, together with the status code.
        AnalyticsManager.logAppEvent(
            ErrorApiMessageEvent(
                errorCategory = ErrorCategory.CATEGORY_ADD_ON,
                errorMessage = message,
                errorCode = event.serverError.statusCode
            )
        )
    }

    /**
     * A null transaction id becomes an empty id in the Campaign sheet. String.format puts the
     * service name into the template; for example, a template "%s" with the name "Roam" gives
     * "Roam". A null name becomes empty.
     */
    override fun onOrderCampaignResponse(response: CampaignOrderResponse) {
        val transactionId: String? = response.transactionId
        val messageTemplate = if (service.isRenewable)
            ServicesLocalizationKey.SERVICES_ORDER_RENEWABLE_CONFIRMATION_MESSAGE.localized()
        else ServicesLocalizationKey.SERVICES_ORDER_ONETIME_CONFIRMATION_MESSAGE.localized()
        val confirmationMessage = String.format(
            messageTemplate,
            service.name.orEmpty()
        )
        // Opening the sheet also resets isButtonLoading to false.
        setBottomSheet(ConfirmationDialogType.Campaign(transactionId.orEmpty(), confirmationMessage.orEmpty()))
    }

    /**
     * Works like onOrderCampaignResponse but opens an Order sheet. Because of that, a later
     * success callback shows the order success and logs analytics.
     */
    override fun onOrderServiceResponse(response: ServiceTransactionResponse) {
        val transactionId: String? = response.transactionId
        val messageTemplate = if (service.isRenewable)
            ServicesLocalizationKey.SERVICES_ORDER_RENEWABLE_CONFIRMATION_MESSAGE.localized()
        else ServicesLocalizationKey.SERVICES_ORDER_ONETIME_CONFIRMATION_MESSAGE.localized()
        val confirmationMessage = String.format(
            messageTemplate,
            service.name.orEmpty()
        )
        setBottomSheet(ConfirmationDialogType.Order(transactionId.orEmpty(), confirmationMessage.orEmpty()))
    }

    /**
     * Resolves the title, message and default text the same way as onGeneralError. Analytics,
     * however, gets the raw server message, which may be null, rather than the resolved text shown
     * to the user.
     */
    override fun onServerError(event: ServerErrorEvent) {
        val buttonText = ServicesLocalizationKey.BACK_ACTION_BTN.localized()
        val title: String?
        val message: String

        val defaultErrorText = when (event.serverError.dataType) {
            DataType.OrderService, DataType.OrderCampaign -> {
                if (service.isRenewable) ServicesLocalizationKey.SERVICES_ORDER_RENEWABLE_CONFIRMATION_ERROR_MESSAGE.localized()
                else ServicesLocalizationKey.SERVICES_ORDER_ONETIME_CONFIRMATION_ERROR_MESSAGE.localized()
            }
            DataType.CancelService -> {
                String.format(
                    ServicesLocalizationKey.SERVICES_CANCEL_CONFIRMATION_ERROR_MESSAGE.localized(),
                    service.name?.trim() ?: ""
                )
            }
            else -> ""
        }

        title = when (event.serverError.dataType) {
            DataType.OrderService, DataType.OrderCampaign -> {
                ServicesLocalizationKey.SERVICE_ORDER_POPUP_TITLE.localized()
            }
            DataType.CancelService -> ServicesLocalizationKey.SUBSCRIPTION_SERVICES_CANCEL_SERVICE.localized()
            else -> null
        }
        // Prefer the localised message for the status code, then the server message
        message = event.serverError.statusCode?.let {
            DependencyFactory.localisationManager.getErrorMessage(it)
        } ?: event.serverError.message ?: defaultErrorText

        val illustrationUrl = try {
            IllustrationFactory.getRemoteIllustration(Screen.UNSUCCESS_SCREEN)
        } catch (e: IllustrationFactory.IllustrationNotFoundException) {
            Timber.e(e)
            "https://static.operator.example/images/0x0/auto/digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
        }
        mutableServiceConfirmationEvent.tryEmit(
            ResultUiState.Error.Generic(
                ResultUiModel(
                    title = title.orEmpty(),
                    description = message,
                    primaryButtonText = buttonText,
                    imageUrl = illustrationUrl
                )
            )
        )

        AnalyticsManager.logAppEvent(
            ErrorApiMessageEvent(
                errorCategory = ErrorCategory.CATEGORY_ADD_ON,
                errorMessage = event.serverError.message,
                errorCode = event.serverError.statusCode
            )
        )
    }

    override fun onServiceCancelTransactionResponse(response: ServiceTransactionResponse) {
        // A null transaction id reaches the Cancellation sheet as an empty id.
        val transactionId: String? = response.transactionId
        // Fills the cancel note with the untrimmed service name; a null name becomes empty.
        val confirmationMsg = String.format(
            ServicesLocalizationKey.SERVICE_CANCEL_CONFIRMATION_NOTE.localized(),
            service.name.orEmpty()
        )
        setBottomSheet(ConfirmationDialogType.Cancellation(transactionId.orEmpty(), confirmationMsg.orEmpty()))
    }

    /**
     * Has an empty body, so this callback changes no state and emits nothing.
     */
    override fun onServiceItemConfirmationEvent() {
    }

    /**
     * Uses fixed texts whatever the event holds, and only its message and status code reach
     * analytics. The image is a fixed address, with no remote illustration lookup. The
     * NotEnoughBalance type lets the screen tell this result apart from Generic, and the secondary
     * button carries the top-up label.
     */
    override fun onServiceManipulationNotEnoughBalanceError(event: ServiceManipulationNotEnoughBalanceErrorEvent) {
        val title = ServicesLocalizationKey.SERVICE_ORDER_POPUP_TITLE.localized()
        val message = ServicesLocalizationKey.ERR_SERVICE_MANIPULATION_NOT_ENOUGH_BALANCE.localized()
        val buttonText = ServicesLocalizationKey.BACK_ACTION_BTN.localized()
        val actionText = ServicesLocalizationKey.SERVICES_DETAIL_TOPUP_BTN.localized()
        val illustrationUrl = "https://static.operator.example/images/0x0/auto/digital-error-transparent-1280x1280_0un4kh4g.png?v=1"
        mutableServiceConfirmationEvent.tryEmit(
            ResultUiState.Error.NotEnoughBalance(
                ResultUiModel(
                    title = title,
                    description = message,
                    primaryButtonText = buttonText,
                    secondaryButtonText = actionText,
                    imageUrl = illustrationUrl
                )
            )
        )
        AnalyticsManager.logAppEvent(
            ErrorApiMessageEvent(
                errorCategory = ErrorCategory.CATEGORY_ADD_ON,
                errorMessage = event.serverError.message,
                errorCode = event.serverError.statusCode
            )
        )
    }

    /**
     * Sets the button loading flag before ordering. uiState is updated through copy, so before
     * setup() the flag is not set.
     */
    override fun orderCampaign() {
        mutableUiState.update {
            it?.copy(
                isButtonLoading = true,
            )
        }
        // Only a CampaignOffer is ordered; for any other type the repository is not called.
        val campaignOffer = service as? CampaignOffer
        campaignOffer?.let {
            // mpgCode, mpgIndex and soc come from the offer itself. The slot, offer id, slot
            // caption and campaign indicator come from eventParameters, and all four stay null
            // when eventParameters is null.
            val campaignOrder = CampaignOrder(
                mpgCode = campaignOffer.mpgCode,
                mpgIndex = campaignOffer.mpgIndex,
                offerSlot = campaignOffer.eventParameters?.offerSlot,
                offerId = campaignOffer.eventParameters?.offerId,
                soc = campaignOffer.soc,
                offerSlotCaption = campaignOffer.eventParameters?.offerSlotCaption,
                campaignIndicator = campaignOffer.eventParameters?.campaignIndicator
            )
            RepositoryFactory.servicesRepository.orderCampaignService(campaignOrder)
        }
    }

    /**
     * Sends checkout tracking, then sets loading. Offers go through orderCampaign, which sets
     * loading again. Other services are ordered by id, trimmed name, price and unit, and a null
     * name orders nothing.
     */
    override fun orderService() {
        sendOrderEvent()
        mutableUiState.update {
            it?.copy(
                isButtonLoading = true,
            )
        }
        if (service.isOffer) {
            orderCampaign()
        } else {
            service.name?.let { name ->
                val orderService = OrderServiceData(
                    service.id!!,
                    name.trim(),
                    service.price,
                    service.unitOfMeasure
                )
                RepositoryFactory.servicesRepository.orderService(orderService)
            }
        }
    }

    /**
     * Starts delivery of repository replies to the callbacks here; pair it with
     * unregisterEventObserver().
     */
    override fun registerEventObserver() {
        serviceResponseEventObserver.register()
    }

    /**
     * postValue hands the null to the main thread, so the shared holder is cleared after current
     * main-thread work rather than at once.
     */
    fun resetOfferLiveData() = ResponseHandler.offerLiveData.postValue(null)

    /**
     * Logs the screen view under the fixed SERVICES_ACTIVE_DETAILS name.
     */
    override fun screenViewEvent(activity: Activity) {
        AnalyticsManager.logScreenViewEvent(activity, screenName.value)
    }

    /**
     * Reads service, so it needs setup() to have run first.
     */
    override fun screenViewExponeaEvent() {
        TrackEventUseCase().invoke(ViewItemEvent(service))
    }

    /**
     * Replaces the whole state with the mapper's model for soc, then makes soc the item that every
     * later action uses.
     */
    fun setup(soc: SOC) {
        mutableUiState.value = socUiModelMapper.toDetailsUiModel(soc)
        service = soc
    }

    /**
     * Stops what registerEventObserver() started.
     */
    override fun unregisterEventObserver() {
        serviceResponseEventObserver.unregister()
    }
}
