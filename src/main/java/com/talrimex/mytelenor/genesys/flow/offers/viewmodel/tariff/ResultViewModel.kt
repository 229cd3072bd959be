/*
 * Confirms the pending tariff order as soon as the view model is created and turns the
 * repository's outcome into a screen state for the UI. Both collectors are launched before
 * confirmOrder is called. A confirmed order moves the state to Success and logs a purchase event,
 * while any repository exception logs an analytics error and moves it to Error. The repository's
 * selected offer feeds both the ecommerce and the page-visit tracking.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.model.enumeration.StatusCode
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.OffersRepository
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.GeneralLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class ResultViewModel @Inject constructor(
    private val alabamaEcommerceManager: AlabamaEcommerceManager
) : ViewModel() {
    /**
     * Stays Loading until one of the two collectors writes a result; if both write, the later
     * write wins.
     */
    private val mutableUiState = MutableStateFlow<ScreenUiState<Unit>>(ScreenUiState.Loading)
    val uiState = mutableUiState.asStateFlow()

    private val offersRepository: OffersRepository =
        RepositoryFactory.offersRepository

    init {
        collectExceptions()
        collectResult()
        // Called last so the exception and result collectors are already launched when the order
        // is confirmed.
        offersRepository.confirmOrder()
    }

    private fun collectExceptions() {
        viewModelScope.launch {
            offersRepository.exceptionFlow.collectLatest {
                AnalyticsManager.logAppEvent(
                    ErrorApiMessageEvent(
                        errorCategory = ErrorCategory.CATEGORY_TARIFF_CHANGE,
                        errorMessage = it.message,
                        errorCode = it.statusCode
                    )
                )
                // A null status code makes the comparison false, so the order id is removed only
                // when the code begins with the price-plan-change value.
                if (it.statusCode?.startsWith(StatusCode.ERR_PRICE_PLAN_CHANGE.value) == true)
                    offersRepository.removeOrderId()
                // Every exception shows the same generic technical error, whatever its status
                // code.
                mutableUiState.value =
                    ScreenUiState.Error(
                        title = GeneralLocalizationKey.ALABAMA_ERROR_TITLE,
                        description = GeneralLocalizationKey.ALABAMA_ERROR_TECH
                    )
            }
        }
    }

    private fun collectResult() {
        viewModelScope.launch {
            offersRepository.personalOrderConfirm.filterNotNull()
                .collectLatest {
                    // A confirmation without an order leaves the state unchanged, so the screen
                    // keeps showing Loading.
                    if (it.order != null) {
                        mutableUiState.value = ScreenUiState.Success(Unit)
                        logEcommerceEvent(event = "purchase")
                    }
                }
        }
    }

    fun logEcommerceEvent(event: String) {
        // Without a selected offer, no ecommerce event is logged.
        offersRepository.selectedOffer.value?.let { offer ->
            val purchaseBundle = AlabamaEcommerceManager.purchaseBundle
            // cart_id and transaction_id both hold the order id, which is null when the offer
            // carries no order.
            purchaseBundle.putString("cart_id", offer.order?.orderId)
            purchaseBundle.putString("cart_value", offer.offerPrice.toString())
            purchaseBundle.putString("transaction_id", offer.order?.orderId)
            alabamaEcommerceManager.logAlabamaEcommerceEvent(
                event,
                listOf(offer),
                purchaseBundle
            )
        }
    }

    fun logPageVisitEvent(page: Page) {
        val map = HashMap<String, Any?>()
        offersRepository.selectedOffer.value?.let {
            // For example, slot 2 and id 15 give "2, 15"; with no selected offer the map stays
            // empty.
            map["chosen_offer"] = "${it.offerSlot}, ${it.offerId}"
        }
        TrackEventUseCase().invoke(PageVisitEvent(page.location, page.pageTitle, extraParameters = map))
    }
}
