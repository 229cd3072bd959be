/*
 * Exposes the plan details screen state by combining the repository's error stream and selected
 * offer into one StateFlow that is loading, error or success. Creating the view model asks the
 * repository to load offer details, and the results arrive through the repository's flows rather
 * than as a return value. When a selected offer's order is in progress, pending or opened, a
 * series of ecommerce events is logged before the offer is mapped to a UI model. The public
 * logging methods read the repository's current selected offer, so they do nothing until an offer
 * is present.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.tariff

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.base.analytics.AlabamaEcommerceManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ErrorApiMessageEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.ErrorCategory
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.FailureExplanationEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff.OrderState
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.core.repository.interfaces.OffersRepository
import com.talrimex.mytelenor.genesys.flow.offers.localization.tariff.GeneralLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.model.mapper.toUiModel
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.DetailsUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlin.reflect.full.memberProperties

class PlanDetailsViewModel @Inject constructor(private val alabamaEcommerceManager: AlabamaEcommerceManager) : ViewModel() {

    private val offersRepository: OffersRepository = RepositoryFactory.offersRepository

    /**
     * Each server error is logged to analytics before it becomes the latest error, and the initial
     * null means no error.
     */
    private val errorFlow = offersRepository.exceptionFlow
        .onEach { trackException(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * Upstream collection runs only while uiState has subscribers, so these side effects run for
     * each emission received in that window and can repeat if an active order is emitted again.
     */
    private val selectedOffer = offersRepository.selectedOffer
        .onEach { offer ->
            when (offer?.order?.state) {
                OrderState.IN_PROGRESS,
                OrderState.PENDING,
                OrderState.OPENED -> {
                    logEcommerceEvent("add_to_cart")
                    logEcommerceEvent("select_item")
                    // The Bundle is reached through the class rather than the injected instance,
                    // so these keys are written onto that shared object and stay on it after this
                    // call.
                    AlabamaEcommerceManager.purchaseBundle.apply {
                        putString("cart_id", offer.order?.orderId)
                        putString("cart_value", offer.offerPrice.toString())
                    }.also { logEcommerceEvent("begin_checkout", it) }
                }

                else -> Unit
            }
        }.map { offer ->
            if (offer?.order != null) offer.toUiModel() else null
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    /**
     * Error takes priority, so when an error and details are both present the screen shows the
     * error; an offer without an order was mapped to null, so it leaves the screen in Loading.
     */
    val uiState: StateFlow<ScreenUiState<DetailsUiModel>> = combine(errorFlow, selectedOffer) { error, details ->
        when {
            error != null -> ScreenUiState.Error(
                GeneralLocalizationKey.ALABAMA_ERROR_TITLE,
                GeneralLocalizationKey.ALABAMA_ERROR_TECH,
                error
            )

            details != null -> ScreenUiState.Success(details)
            else -> ScreenUiState.Loading
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = ScreenUiState.Loading
    )

    init {
        // Only starts the fetch; the outcome reaches uiState through exceptionFlow or
        // selectedOffer.
        offersRepository.getOfferDetails()
    }

    private fun trackException(serverError: ServerError) {
        AnalyticsManager.logAppEvent(
            ErrorApiMessageEvent(
                ErrorCategory.CATEGORY_TARIFF_CHANGE,
                serverError.message,
                serverError.statusCode
            )
        )
    }

    /**
     * cart_id from the current order is put first and params is merged over it, so a cart_id
     * passed in params, as begin_checkout does, replaces it; without a selected offer nothing is
     * logged.
     */
    fun logEcommerceEvent(event: String, params: Bundle = bundleOf()) {
        offersRepository.selectedOffer.value?.let { offerDetails ->
            val bundle = bundleOf(Pair("cart_id", offerDetails.order?.orderId)).also {
                it.putAll(params)
            }
            alabamaEcommerceManager.logAlabamaEcommerceEvent(event, offerDetails, bundle)
        }
    }

    fun logPageVisitEvent(page: Page, errorInfo: FailureExplanationEvent? = null) {
        val data = hashMapOf<String, Any?>()
        offersRepository.selectedOffer.value?.let {
            // Only added when an offer is selected, formatted as slot, a comma and a space, then
            // id, for example "2, 15".
            data["chosen_offer"] = "${it.offerSlot}, ${it.offerId}"
        }
        if (errorInfo != null) {
            // Collect the non-null properties of the failure event, keyed by property name
            val properties = FailureExplanationEvent::class.memberProperties.associateBy { it.name }
            val failureData = HashMap<String, Any>()
            for (name in properties.keys) {
                // Properties whose value is null are skipped, so failure_Expl holds only the
                // fields that are set and is an empty map if all are null.
                properties[name]?.get(errorInfo)?.let { failureData[name] = it }
            }
            data["failure_Expl"] = failureData
        }

        val event = PageVisitEvent(
            location = page.location,
            pageTitle = page.pageTitle,
            extraParameters = data
        )
        // A new use case instance is created for every page visit tracked.
        TrackEventUseCase().invoke(event)
    }
}
