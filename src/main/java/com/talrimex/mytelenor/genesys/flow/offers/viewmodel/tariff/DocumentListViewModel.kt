/*
 * Backs a screen that shows an offer's order documents, starting in Loading and moving to Success
 * or Error. On creation it logs repository errors to analytics, mirrors the selected offer into
 * the UI state and starts calling getOfferDetails on a timer. The timer loop and the observer are
 * separate: startPolling only triggers fetches, while collectOrder reacts to selectedOffer
 * emissions and cancels pollingJob once every document has content. If documents never fill in,
 * polling ends by itself after the time limit.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.OrderState
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.OffersRepository
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.GeneralLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.model.mapper.toUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.DetailsUiModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class DocumentListViewModel : ViewModel() {
    private val mutableUiState: MutableStateFlow<ScreenUiState<DetailsUiModel>> =
        MutableStateFlow(ScreenUiState.Loading)
    val uiState: StateFlow<ScreenUiState<DetailsUiModel>> = mutableUiState.asStateFlow()

    /**
     * Null until startPolling assigns it in init; collectOrder cancels it once all documents have
     * content.
     */
    private var pollingJob: Job? = null

    private val offersRepository: OffersRepository = RepositoryFactory.offersRepository

    init {
        collectExceptions()
        collectOrder()
        startPolling()
    }

    private fun collectExceptions() {
        viewModelScope.launch {
            offersRepository.exceptionFlow.collectLatest {
                // Each repository error is sent with the tariff-change category plus its message
                // and status code.
                AnalyticsManager.logAppEvent(ErrorApiMessageEvent(ErrorCategory.CATEGORY_TARIFF_CHANGE, it.message, it.statusCode))
            }
        }
    }

    private fun collectOrder() {
        viewModelScope.launch {
            offersRepository.selectedOffer.filterNotNull().collectLatest {
                // An offer without an order is ignored, so the UI state stays as it was, Loading
                // at first.
                if (it.order == null) {
                    return@collectLatest
                }
                // Any order state other than these three active ones ends on the error screen, and
                // polling is not cancelled here.
                if (it.order?.state != OrderState.IN_PROGRESS
                    && it.order?.state != OrderState.PENDING
                    && it.order?.state != OrderState.OPENED
                ) {
                    mutableUiState.value = ScreenUiState.Error(
                        GeneralLocalizationKey.ALABAMA_ERROR_TITLE,
                        GeneralLocalizationKey.ALABAMA_ERROR_TECH
                    )
                    return@collectLatest
                }

                mutableUiState.value = ScreenUiState.Success(it.toUiModel())
                // A null documents list skips this block, so polling continues; an empty list
                // makes any() false, so polling is cancelled.
                it.order?.documents?.apply {
                    // Keep polling until every document has content
                    if (this.any { document -> document.content.isNullOrEmpty() }) {
                        return@collectLatest
                    }
                    pollingJob?.cancel()
                }
            }
        }
    }

    private fun startPolling() {
        pollingJob = viewModelScope.launch {
            // With a 5 s delay and a 60 s limit, this makes at most about twelve fetches, fewer if
            // each fetch takes time.
            val result = withTimeoutOrNull(MAX_POLLING_TIME) {
                while (true) {
                    offersRepository.getOfferDetails()
                    delay(POLLING_DELAY_TIME)
                }
            }

            // withTimeoutOrNull returns null once the limit expires, because the loop never
            // finishes on its own.
            if (result == null) {
                this.cancel()
            }
        }
    }

    companion object {
        private const val POLLING_DELAY_TIME = 5000L //5s
        private const val MAX_POLLING_TIME = 60000L//60s
    }

    /**
     * Builds a new TrackEventUseCase for each call and sends the page's location and title as a
     * page-visit event.
     */
    fun logPageVisitEvent(page: Page) {
        TrackEventUseCase().invoke(
            PageVisitEvent(
                page.location,
                page.pageTitle
            )
        )
    }
}
