/*
 * Turns the handset offers repository's offers and errors into state for the tariff list, and
 * sends the picked offer back to the repository. Both repository flows are held as StateFlows in
 * viewModelScope; they start as null and collect only while observed. Offers are mapped to detail
 * UI models and combined with the error into one Loading, Error or Success state. Errors are
 * logged to analytics as they pass through. Selection and e-commerce logging read the current
 * offer list by position.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal

import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.BaseOffer
import com.talrimex.mytelenor.genesys.core.repository.interfaces.HandsetOffersRepository
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.GeneralLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.model.mapper.toUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OfferDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OffersUiModel
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.OffersBaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Tariff step of the device renewal (DeviceRenewalRoute.ModifyTariff): lists the price-plan offers
 * of the handset offers and stores the chosen one as the renewal's selected offer.
 */
class ChangePlanRenewalViewModel @Inject constructor(
    private val handsetOffersRepository: HandsetOffersRepository,
    private val alabamaEcommerceManager: AlabamaEcommerceManager,
    ytelPreferences: YtelPreferencies
) : OffersBaseViewModel() {

    override val personalOffers: StateFlow<List<Offer>?> =
        handsetOffersRepository
            .personalOffers
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * trackException runs once per error emitted while the flow is collected, not once per read of
     * value.
     */
    override val errorFlow: StateFlow<ServerError?> =
        handsetOffersRepository
            .exceptionFlow
            .onEach { serverError -> trackException(serverError) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * A null list stays null, which keeps "nothing received yet" apart from an empty list.
     */
    private val offerDetailsList: StateFlow<List<OfferDetailsUiModel>?> =
        personalOffers
            .map { offers -> offers?.map { offer -> offer.toUiModel() } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    override val uiState: StateFlow<ScreenUiState<OffersUiModel>> = combine(
        errorFlow,
        offerDetailsList,
    ) { error, viewItems ->
        when {
            // Checked first, so an error replaces loaded offers. The upstream errors are non-null,
            // and nothing here sets errorFlow back to null.
            error != null -> ScreenUiState.Error(
                title = GeneralLocalizationKey.ALABAMA_ERROR_TITLE,
                description = GeneralLocalizationKey.ALABAMA_ERROR_TECH,
                error = error
            )

            // An empty list still gives Success with no items; only a null list falls through to
            // Loading.
            viewItems != null -> ScreenUiState.Success(
                OffersUiModel(
                    ytelPreferences.getMsisdn(),
                    viewItems
                )
            )

            else -> ScreenUiState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ScreenUiState.Loading)

    override fun selectOffer(index: Int) {
        val offerList = personalOffers.value
        // Does nothing until a non-empty list exists; an index past its end throws
        // IndexOutOfBoundsException. The repository call runs in viewModelScope, so it is
        // cancelled if the view model is cleared first.
        if (offerList.isNullOrEmpty()) return
        val offerId = offerList[index].offerId
        viewModelScope.launch {
            handsetOffersRepository.selectOffer(offerId)
        }
    }

    override fun logEcommerceEvent(eventType: String, cardPosition: Int) {
        val offerList = personalOffers.value
        if (offerList.isNullOrEmpty()) return
        // Same guard and indexing as selectOffer. The offer at cardPosition must be a BaseOffer
        // for the cast to succeed.
        alabamaEcommerceManager.logAlabamaEcommerceEvent(eventType, offerList[cardPosition] as BaseOffer)
    }

    private fun trackException(serverError: ServerError) {
        AnalyticsManager.logAppEvent(
            ErrorApiMessageEvent(
                errorCategory = ErrorCategory.CATEGORY_TARIFF_CHANGE,
                errorMessage = serverError.message,
                errorCode = serverError.statusCode
            )
        )
    }
}
