/*
 * Exposes the state of an offers screen for changing tariff by turning the repository's personal
 * offers and server errors into shared StateFlows. The init block asks the repository to load
 * offers. offerDetailsList maps the offers to UI models and logs a list-view event, and uiState
 * merges errors and models into Error, Success or Loading. Selecting an offer and logging
 * e-commerce events read the current offers snapshot by index, so both do nothing until a
 * non-empty list has arrived.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff

import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.BaseOffer
import com.talrimex.mytelenor.genesys.core.repository.interfaces.OffersRepository
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.GeneralLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.model.mapper.toSelectedOfferByIndex
import com.talrimex.mytelenor.genesys.flow.offers.model.mapper.toUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OfferDetailsUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OffersUiModel
import com.talrimex.mytelenor.genesys.flow.offers.viewmodel.OffersBaseViewModel

import javax.inject.Inject
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class ChangePlanViewModel @Inject constructor(
    private val offersRepository: OffersRepository,
    private val alabamaEcommerceManager: AlabamaEcommerceManager,
    ytelPreferences: YtelPreferencies
) : OffersBaseViewModel() {

    /**
     * Collected from the start: the repository's offers come once, as an event, and may come before
     * the screen collects.
     */
    override val personalOffers: StateFlow<List<Offer>?> =
        offersRepository
            .personalOffers
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Collected from the start, so an error that comes before the screen collects is kept and
     * tracked; after that only while the screen collects, so errors of the later screens stay
     * there.
     */
    override val errorFlow: StateFlow<ServerError?> =
        offersRepository
            .exceptionFlow
            .onEach { serverError -> trackException(serverError) }
            .stateIn(viewModelScope, SharingStarted { subscriptionCount ->
                SharingStarted.WhileSubscribed().command(subscriptionCount).onStart { emit(SharingCommand.START) }
            }, null)

    /**
     * Shared only while subscribed, and personalOffers replays its current value to each new
     * collector. So view_item_list can be logged again each time collection restarts, not just
     * once per view model. A null or empty list passes through the mapping without being logged.
     */
    val offerDetailsList: StateFlow<List<OfferDetailsUiModel>?> =
        personalOffers
            .onEach { list ->
                if (list != null && list.isNotEmpty()) {
                    alabamaEcommerceManager.logAlabamaEcommerceEvent("view_item_list", list)
                }
            }
            .map { offers -> offers?.map { offer -> offer.toUiModel() } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * An error always takes precedence. For example, if offers have arrived but errorFlow holds a
     * ServerError, the screen shows Error. An empty offers list still yields Success with no
     * items. Loading appears only while both inputs are null.
     */
    override val uiState: StateFlow<ScreenUiState<OffersUiModel>> = combine(
        errorFlow,
        offerDetailsList,
    ) { error, viewItems ->
        when {
            error != null -> ScreenUiState.Error(
                title = GeneralLocalizationKey.ALABAMA_ERROR_TITLE,
                description = GeneralLocalizationKey.ALABAMA_ERROR_TECH,
                error = error
            )

            viewItems != null -> ScreenUiState.Success(
                OffersUiModel(
                    ytelPreferences.getMsisdn(),
                    viewItems
                )
            )

            else -> ScreenUiState.Loading
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ScreenUiState.Loading)

    /**
     * Property initializers run before this block, so personalOffers and errorFlow are already
     * collecting when the load starts. A result that arrives at once is therefore not missed.
     */
    init {
        // Triggers loading of the personal offers into the repository
        offersRepository.getPersonalOffers()
    }

    override fun selectOffer(index: Int) {
        val offerList = personalOffers.value
        // Null means the offers have not arrived yet. In that case, and for an empty list, the
        // selection is ignored.
        if (offerList.isNullOrEmpty()) return
        // The index is passed on unchecked, so its meaning and its range are left to
        // toSelectedOfferByIndex.
        offersRepository.setSelectedOffer(offerList.toSelectedOfferByIndex(index))
    }
    override fun logEcommerceEvent(event: String, offerIndex: Int) {
        val offerList = personalOffers.value
        if (offerList.isNullOrEmpty()) return
        // Callers must pass an index that lies within the current list, and the offer at that
        // index must be a BaseOffer. Otherwise the indexing or the cast throws.
        alabamaEcommerceManager.logAlabamaEcommerceEvent(event, offerList[offerIndex] as BaseOffer)
    }

    /**
     * Runs from errorFlow's onEach, so every error the repository emits while errorFlow is
     * collected is reported under the tariff-change category, with its message and status code.
     */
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
