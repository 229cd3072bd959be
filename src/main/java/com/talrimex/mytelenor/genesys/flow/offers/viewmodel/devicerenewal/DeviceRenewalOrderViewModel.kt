/*
 * Turns a repository's handset order and error streams into one screen state and sends page-visit
 * analytics. Each stream becomes a StateFlow that starts as null and stays upstream-active only
 * while collected; uiState combines the two, and an error outranks any order. logPageVisitEvent
 * does not depend on that state: it builds a parameter map and hands a PageVisitEvent to a new
 * TrackEventUseCase.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel.devicerenewal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.FailureExplanationEvent
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.offers.domain.handsetoffers.HandsetOrder
import com.talrimex.mytelenor.genesys.core.repository.interfaces.HandsetOffersRepository
import com.talrimex.mytelenor.genesys.flow.offers.localization.devicerenewal.DeviceRenewalLocalizationKey
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlin.reflect.full.memberProperties

class DeviceRenewalOrderViewModel @Inject constructor(handsetOffersRepository: HandsetOffersRepository) : ViewModel() {
    /**
     * Starts as null, so the screen reads as Loading until the repository emits an order.
     */
    private val handsetOrder: StateFlow<HandsetOrder?> =
        handsetOffersRepository.handsetOrder.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null,
        )

    /**
     * Null means no error; any non-null value switches uiState to Error even when an order is
     * present.
     */
    private val errorFlow: StateFlow<ServerError?> =
        handsetOffersRepository.exceptionFlow.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null,
        )

    val uiState: StateFlow<ScreenUiState<HandsetOrder>>
    init {
        // Both inputs are StateFlows seeded with null, so combine emits at once: (null, null) maps
        // to Loading, and (null, order) maps to Success.
        uiState = combine(
            flow = errorFlow,
            flow2 = handsetOrder,
        ) { error, order ->

            if (error != null) {
                // Carries two localization keys plus the ServerError itself for the error screen.
                ScreenUiState.Error(
                    DeviceRenewalLocalizationKey.DEVICE_RENEWAL_PROBLEM_TECH,
                    DeviceRenewalLocalizationKey.DEVICE_RENEWAL_PROBLEM_ALERT,
                    error,
                )
            } else {
                when (order) {
                    null -> ScreenUiState.Loading
                    else -> ScreenUiState.Success(order)
                }
            }
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ScreenUiState.Loading
        )
    }


    fun logPageVisitEvent(page: Page, failureEvent: FailureExplanationEvent? = null) {
        val paramsMap = HashMap<String, Any?>()

        failureEvent?.let { event ->
            // Collect the event's non-null properties by name via reflection
            val eventProperties = HashMap<String, Any>()
            // Properties are keyed by their Kotlin name, and those names become the keys of the
            // nested map.
            val propertiesByName = FailureExplanationEvent::class.memberProperties.associateBy { it.name }
            for (name in propertiesByName.keys) {
                propertiesByName[name]?.get(event)?.let { value ->
                    eventProperties[name] = value
                }
            }
            // Set whenever failureEvent is non-null, even to an empty map if every property is
            // null.
            paramsMap["failure_Expl"] = eventProperties
        }

        // A new use case instance is created for each call.
        TrackEventUseCase().invoke(
            PageVisitEvent(
                page.location,
                page.pageTitle,
                extraParameters = paramsMap
            )
        )
    }
}
