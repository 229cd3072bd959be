/*
 * Turns one selected device-plus-tariff combination into the details screen state, analytics
 * events and an order request. setSelectedOffer writes the single mutable source, and three flows
 * derive from it: the tariff's offer id, the matching price plan offer from the repository's
 * handset list, and the screen's UI state. Building the UI state also logs a "begin_checkout"
 * ecommerce event. logPageVisitEvent and order read the current selection and the matched price
 * plan offer synchronously. Neither call has anything to work with until setSelectedOffer has run
 * and the repository list holds a matching entry.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.FailureExplanationEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.repository.interfaces.HandsetOffersRepository
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.CombinedOfferModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceRenewalDetailsUiModel
import javax.inject.Inject
import kotlin.reflect.full.memberProperties
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class DeviceRenewalDetailsViewModel @Inject constructor(
    private val handsetOffersRepository: HandsetOffersRepository,
    private val alabamaEcommerceManager: AlabamaEcommerceManager
) : ViewModel() {

    /**
     * Stays null until setSelectedOffer is called, so every derived flow skips or waits until
     * then.
     */
    private val mutableSelectedCombinedOffer = MutableStateFlow<CombinedOfferModel?>(null)
    /**
     * Keeps only the tariff's offerId. Before the first selection, or while nothing collects it,
     * the value is null.
     */
    private val selectedOfferId = mutableSelectedCombinedOffer
        .filterNotNull()
        .map { it.tariff.offerId }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    /**
     * Finds the repository entry whose price plan offerId equals the selected id. The result is
     * null while the handset list is still null or when no entry matches. Eager sharing keeps
     * .value current, so order and logPageVisitEvent can read it without collecting.
     */
    private val selectedOffer = combine(
        handsetOffersRepository.handsetOfferList.filterNotNull(),
        selectedOfferId
    ) { handsOffers, selectedOfferId ->
        handsOffers.find { it.pricePlanOffer.offerId == selectedOfferId }?.pricePlanOffer
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null
    )

    /**
     * Emits Loading until a selection exists, then emits Success for each new selection. The
     * analytics event runs inside the flow. If collection stops and later resumes, the state flow
     * replays the current selection and the event is logged again.
     */
    val uiState: StateFlow<ScreenUiState<DeviceRenewalDetailsUiModel>> = mutableSelectedCombinedOffer
        .filterNotNull()
        .onEach {
            logEcommerceEvent("begin_checkout", it)
        }
        .map {
            ScreenUiState.Success(
                DeviceRenewalDetailsUiModel(
                    deviceDetails = it.device,
                    tariffDetails = it.tariff,
                    extraPriceInfo = it.extraPriceInfo,
                    monthlyPrice = it.totalMonthlyPrice
                )
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ScreenUiState.Loading
        )

    /**
     * Fills copies of the manager's basic parameter templates with the combination's values. It
     * sends tariff and device product entries together, tariff first. The device's maxPeriod is
     * the offer_duration for both entries.
     */
    fun logEcommerceEvent(event: String, combinedOffer: CombinedOfferModel) {
        val commonParameters = AlabamaEcommerceManager.basicCommonParameters
        val tariffItemParameters = AlabamaEcommerceManager.basicTariffParameters.copy(
            id = combinedOffer.tariff.itemId,
            name = combinedOffer.tariff.tariffName,
            category_handset = combinedOffer.tariff.itemId,
            price = combinedOffer.tariff.offerPrice,
            originalPrice = combinedOffer.tariff.originalPrice,
            category_tariff_itemId = combinedOffer.tariff.itemId,
            tariffOfferId = combinedOffer.tariff.offerId,
            commitment_period = combinedOffer.tariff.commitmentInfo,
            offer_duration = combinedOffer.device.maxPeriod.toString()
        )

        val deviceItemParameters = AlabamaEcommerceManager.basicDeviceParameters.copy(
            id = combinedOffer.device.itemId.toString(),
            name = combinedOffer.device.deviceName,
            category_handset = combinedOffer.device.itemId.toString(),
            price = combinedOffer.device.onlinePrice,
            installments = if (combinedOffer.device.installmentIndicator) combinedOffer.device.installmentAmount.toString() else null,
            // The screen size is the specification whose value carries an inch mark
            screen_size_inches = combinedOffer.device.specifications.find { spec ->
                spec.value.contains('"')
            }?.value,
            category_tariff_itemId = combinedOffer.tariff.itemId,
            tariffOfferId = combinedOffer.tariff.offerId,
            offer_duration = combinedOffer.device.maxPeriod.toString()
        )
        alabamaEcommerceManager.logEcommerceEvent(
            event = event,
            commonParameter = commonParameters,
            productParameter = listOf(
                tariffItemParameters,
                deviceItemParameters
            )
        )
    }

    /**
     * Tags the page visit with the chosen tariff and handset. Either tag is an empty string when
     * its source is null.
     */
    fun logPageVisitEvent(page: Page, failureExplanationEvent: FailureExplanationEvent? = null) {
        val tariff = selectedOffer.value
        val device = mutableSelectedCombinedOffer.value?.device
        // An offer in slot 2 with id 99 gives "2, 99".
        val chosenOffer = tariff?.let { "${it.offerSlot}, ${it.offerId}" } ?: ""
        val chosenHandset = device?.itemId ?: ""
        val extraEvents = hashMapOf<String, Any?>(
            "chosen_offer" to chosenOffer,
            "chosen_handset" to chosenHandset
        )
        // Reads every member property of the failure event by reflection and keys it by property
        // name. Properties whose value is null are left out of the map.
        failureExplanationEvent?.let { event ->
            // Collect every non-null property of the failure event by its name
            val properties = FailureExplanationEvent::class.memberProperties.associateBy { it.name }
            val failureExplanation = HashMap<String, Any>()
            for (name in properties.keys) {
                properties[name]?.get(event)?.let { failureExplanation[name] = it }
            }
            extraEvents["failure_Expl"] = failureExplanation
        }
        // Creates a new use case instance on every call and invokes it right away.
        TrackEventUseCase()(
            PageVisitEvent(
                page.location,
                page.pageTitle,
                extraParameters = extraEvents
            )
        )
    }

    /**
     * Does nothing unless both the matched repository offer and the device are available. The
     * offer passed on comes from the repository list, not from the combination's tariff.
     */
    fun order() {
        val tariff = selectedOffer.value
        val device = mutableSelectedCombinedOffer.value?.device
        if (tariff != null && device != null) {
            handsetOffersRepository.order(
                offer = tariff,
                pricePlanCode = device.pricePlanCode,
                deviceItemId = device.itemId
            )
        }
    }

    /**
     * Starts all the derived flows above, and begin_checkout logging whenever the UI state is
     * being collected.
     */
    fun setSelectedOffer(combinedOffer: CombinedOfferModel) {
        mutableSelectedCombinedOffer.value = combinedOffer
    }

}
