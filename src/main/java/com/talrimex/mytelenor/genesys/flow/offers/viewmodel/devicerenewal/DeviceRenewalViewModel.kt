/*
 * Drives the device renewal offer screen: it turns the repository's list of price plan offers,
 * each with its handsets, into one ScreenUiState, keeps track of the chosen device, and sends
 * ecommerce and page-visit analytics. Data flows from handsetOfferList through selectedOffer and
 * selectedCombinedOffer into uiState, which also takes the repository's error flow. The selected
 * offer id is kept in the repository, while the selected device id is kept here in
 * selectedDeviceId. Property initializers run in order before init, so every flow exists before
 * the fetch in init starts.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.FailureExplanationEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.Handset
import com.talrimex.mytelenor.genesys.core.repository.interfaces.HandsetOffersRepository
import com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal.DeviceRenewalLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.mapper.toDeviceModel
import com.talrimex.mytelenor.genesys.flow.offers.mapper.toTariffModel
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.CombinedOfferModel
import com.talrimex.mytelenor.genesys.flow.offers.model.devicerenewal.DeviceRenewalUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlin.reflect.full.memberProperties

/**
 * ytelPreferences is read only inside the uiState combine, for the msisdn shown on success.
 */
class DeviceRenewalViewModel @Inject constructor(
    handsetOffersRepository: HandsetOffersRepository,
    private val alabamaEcommerceManager: AlabamaEcommerceManager,
    ytelPreferences: YtelPreferencies,
) : ViewModel() {

    /**
     * Holds the itemId of the chosen handset, or null until a card click or the automatic
     * preselection sets it.
     */
    private val selectedDeviceId = MutableStateFlow<Int?>(null)

    /**
     * Collected eagerly, so its value is already current when the onEach below compares it with an
     * arriving list.
     */
    private val selectedOfferId = handsetOffersRepository.selectedOfferId.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null,
    )

    /**
     * Runs on every non-null list emission from the start (the list comes once, as an event, and may
     * come before the screen collects). It stores the fallback offer in the
     * repository only when the current id is not in the list, then preselects that offer's first
     * device. An empty list selects nothing.
     */
    private val handsetOfferList = handsetOffersRepository.handsetOfferList.filterNotNull()
        .onEach { list ->
            // Fall back to the first offer when the selected one is missing, then preselect its first device
            val offerModel = list.find { it.pricePlanOffer.offerId == selectedOfferId.value } ?: list.firstOrNull()
                ?.also {
                    // Writing the fallback id back to the repository makes selectedOfferId emit
                    // it, so selectedOffer later resolves to the same offer.
                    handsetOffersRepository.selectOffer(it.pricePlanOffer.offerId)
                }
            // The preselection goes through onCombinedOfferCardClick, so each list emission also
            // logs a select_item ecommerce event, even though the user tapped nothing.
            offerModel
                ?.let { combinedModelForOffer ->
                    combinedModelForOffer.handsets.firstOrNull()
                        ?.let { device ->
                            onCombinedOfferCardClick(
                                createCombinedOfferModel(
                                    offer = combinedModelForOffer.pricePlanOffer,
                                    device = device,
                                    offerSelected = true,
                                ),
                            )
                        }
                }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    /**
     * Resolves the offer the same way as the onEach above. When the id isn't found, for example
     * while the repository id is still null, it falls back to the first offer, and an empty list
     * gives null. Being WhileSubscribed, it only updates while uiState or selectedCombinedOffer is
     * collected.
     */
    private val selectedOffer = combine(
        handsetOfferList.filterNotNull(),
        selectedOfferId,
    ) { list, offerId ->
        list.find { it.pricePlanOffer.offerId == offerId }?.pricePlanOffer ?: list.firstOrNull()?.pricePlanOffer
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * Finds the selected offer's entry in the list, then the handset whose itemId equals
     * selectedDeviceId, and builds a selected model from it. For example, with handsets 10 and 12
     * and selectedDeviceId 12, the result is the model for 12. When no handset matches, the result
     * is null.
     */
    val selectedCombinedOffer = combine(
        handsetOfferList.filterNotNull(),
        selectedOffer.filterNotNull(),
        selectedDeviceId,
    ) { list, offer, selectedDeviceId ->
        list.first { offerModel -> offerModel.pricePlanOffer.offerId == offer.offerId }
            .handsets
            .find { handset -> handset.itemId == selectedDeviceId }
            ?.let { handset -> createCombinedOfferModel(offer, handset, true) }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * Any non-null value here overrides every other input to uiState.
     */
    private val errorFlow = handsetOffersRepository.exceptionFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * Uses the nullable handsetOfferList directly, so before the first list arrives, offerModel is
     * null and the state falls through to Loading.
     */
    val uiState = combine(
        errorFlow,
        handsetOfferList,
        selectedCombinedOffer,
        selectedOffer,
    ) { error, list, combinedOffer, offer ->
        val offerModel = list?.find { it.pricePlanOffer.offerId == offer?.offerId }
        when {
            // Checked first, so a server error is shown even when offers are already loaded.
            error != null -> {
                ScreenUiState.Error(
                    title = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_PROBLEM_TECH,
                    description = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_PROBLEM_ALERT,
                    error = error,
                )
            }

            // An empty offer or handset list shows the same error screen, but with no server
            // error attached.
            list?.isEmpty() == true || offerModel?.handsets?.isEmpty() == true -> {
                ScreenUiState.Error(
                    title = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_PROBLEM_TECH,
                    description = DeviceRenewalLocalizationKey.DEVICE_RENEWAL_PROBLEM_ALERT,
                )
            }

            // Stays Loading when the selected device id matches no handset of the current offer,
            // because combinedOffer is then null.
            offerModel == null || offer == null || combinedOffer == null -> {
                ScreenUiState.Loading
            }

            else -> {
                // Builds one card per handset of the selected offer. For example, with handsets 10
                // and 12 and device 12 chosen, both cards are built, but only 12 has offerSelected
                // true.
                ScreenUiState.Success(
                    value = DeviceRenewalUiModel(
                        msisdn = ytelPreferences.getMsisdn().toString(),
                        combinedOffers = offerModel.handsets.map { device ->
                            return@map createCombinedOfferModel(offer, device, device.itemId == combinedOffer.device.itemId)
                        },
                    ),
                )
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ScreenUiState.Loading,
    )

    /**
     * The fetch starts here, after handsetOfferList has started collecting, so the preselection
     * above runs when the list arrives.
     */
    init {
        handsetOffersRepository.getHandsetOffers()
    }

    /**
     * Used both by the flows above and for each card in the success state, so both build their
     * models the same way.
     */
    fun createCombinedOfferModel(
        offer: Offer,
        device: Handset,
        offerSelected: Boolean,
    ): CombinedOfferModel {
        return CombinedOfferModel(
            offerSelected = offerSelected,
            tariff = offer.toTariffModel(),
            device = device.toDeviceModel(),
            // The shown device price depends on the payment plan of the device
            extraPriceInfo = when {
                // A down payment takes precedence: a device with both indicators set shows
                // downPaymentAmount.
                device.downPaymentIndicator -> {
                    device.downPaymentAmount
                }

                // An installment device shows the tariff discount only when the offer has an
                // original price. Without one, it falls to the null branch below.
                device.installmentIndicator && offer.originalPrice != null -> {
                    device.tariffDiscount
                }

                // Reached only when neither indicator is set, and then it shows the device's
                // online price.
                !device.installmentIndicator -> {
                    device.onlinePrice
                }

                else -> null
            },
            totalMonthlyPrice = device.monthlyFee,
        )
    }

    /**
     * Sends two product entries, tariff first and device second. Each one overrides fields of the
     * manager's base parameter sets. The tariff itemId also fills itemBrand and previousOfferId,
     * and the device maxPeriod fills durationMonths in both entries.
     */
    fun logEcommerceEvent(event: String, combinedOffer: CombinedOfferModel) {
        val basicCommonParameters = AlabamaEcommerceManager.basicCommonParameters
        val tariffDetails = AlabamaEcommerceManager.basicTariffParameters.copy(
            itemId = combinedOffer.tariff.itemId,
            itemName = combinedOffer.tariff.tariffName,
            itemBrand = combinedOffer.tariff.itemId,
            itemPrice = combinedOffer.tariff.offerPrice,
            discount = combinedOffer.tariff.originalPrice,
            previousOfferId = combinedOffer.tariff.itemId,
            currentOfferId = combinedOffer.tariff.offerId,
            commitmentInfo = combinedOffer.tariff.commitmentInfo,
            durationMonths = combinedOffer.device.maxPeriod.toString(),
        )
        // Numeric device ids are sent as strings. The installment amount goes into itemCategory4
        // only for installment devices.
        val deviceDetail = AlabamaEcommerceManager.basicDeviceParameters.copy(
            itemId = combinedOffer.device.itemId.toString(),
            itemName = combinedOffer.device.deviceName,
            itemBrand = combinedOffer.device.itemId.toString(),
            itemPrice = combinedOffer.device.onlinePrice,
            itemCategory4 = if (combinedOffer.device.installmentIndicator)
                combinedOffer.device.installmentAmount.toString() else null,

            // The specification holding an inch mark is sent as the variant
            itemVariant = combinedOffer.device.specifications.find { spec -> spec.value.contains('"') }?.value,
            previousOfferId = combinedOffer.tariff.itemId,
            currentOfferId = combinedOffer.tariff.offerId,
            durationMonths = combinedOffer.device.maxPeriod.toString(),
        )
        alabamaEcommerceManager.logEcommerceEvent(
            event = event,
            commonParameter = basicCommonParameters,
            productParameter = listOf(tariffDetails, deviceDetail),
        )
    }

    /**
     * Builds the extra parameters for one page visit. They hold an optional failure_Expl map, one
     * entry per offer keyed by its offerSlot holding its offerId, and recommended_hs. For example,
     * handsets 10 and 12 give "10, 12", and when the list or selected offer is unavailable, the
     * value is an empty string.
     */
    fun logPageVisitEvent(page: Page, failureEvent: FailureExplanationEvent? = null) {
        val properties = HashMap<String, Any?>()
        if (failureEvent != null) {
            // Collect the non-null properties of the failure event by name
            val failureProperties = HashMap<String, Any>()
            // Reads the properties through kotlin-reflect, and null values are left out of the
            // nested map.
            val propertiesByName = FailureExplanationEvent::class.memberProperties.associateBy { it.name }
            for (name in propertiesByName.keys) {
                propertiesByName[name]?.get(failureEvent)?.let { failureProperties[name] = it }
            }
            properties["failure_Expl"] = failureProperties
        }
        // Offers that share an offerSlot overwrite each other, so the last one in the list wins.
        handsetOfferList.value?.forEach {
            properties[it.pricePlanOffer.offerSlot.toString()] = it.pricePlanOffer.offerId
        }
        // Reads the cached selectedOffer value. That value can be null or out of date when nothing
        // is collecting the flows that depend on it.
        properties["recommended_hs"] = handsetOfferList.value?.firstOrNull {
            it.pricePlanOffer.offerId == selectedOffer.value?.offerId
        }?.handsets?.joinToString { it.itemId.toString() } ?: ""

        val exponeaEvent = PageVisitEvent(page.location, page.pageTitle, extraParameters = properties)

        // A new use case instance is created for each call.
        TrackEventUseCase().invoke(exponeaEvent)
    }

    /**
     * Changing the device id recomputes selectedCombinedOffer and uiState. The select_item log is
     * sent for taps and for the automatic preselection alike.
     */
    fun onCombinedOfferCardClick(combinedOfferModel: CombinedOfferModel) {
        selectedDeviceId.value = combinedOfferModel.device.itemId
        logEcommerceEvent("select_item", combinedOfferModel)
    }
}
