/*
 * Defines the members that both offer-list view models provide: offers, error and UI state flows,
 * plus offer selection and e-commerce logging by list position. It also gives them a shared
 * page-visit tracker. logPageVisitEvent flattens an optional failure event into a map by
 * reflection and sends it with the page's location and title.
 */
package com.talrimex.mytelenor.genesys.flow.offers.viewmodel

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.base.exponea.`object`.Page
import com.talrimex.mytelenor.genesys.base.exponea.model.FailureExplanationEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.pagevisit.PageVisitEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.offers.domain.Offer
import com.talrimex.mytelenor.genesys.flow.offers.model.ScreenUiState
import com.talrimex.mytelenor.genesys.flow.offers.model.tariff.OffersUiModel
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.full.memberProperties

/**
 * Shared contract of the offer-list view models that ChangePlanScreen draws: the plain tariff change
 * (ChangePlanViewModel) and the tariff step of the device renewal (ChangePlanRenewalViewModel).
 */
abstract class OffersBaseViewModel : ViewModel() {

    abstract val personalOffers: StateFlow<List<Offer>?>

    abstract val errorFlow: StateFlow<ServerError?>

    abstract val uiState: StateFlow<ScreenUiState<OffersUiModel>>

    /**
     * index is a position in the current personalOffers list. logEcommerceEvent's cardPosition
     * uses the same positions.
     */
    abstract fun selectOffer(index: Int)

    abstract fun logEcommerceEvent(eventType: String, cardPosition: Int)

    fun logPageVisitEvent(page: Page, failureEvent: FailureExplanationEvent? = null) {
        val paramsMap = HashMap<String, Any?>()

        failureEvent?.let { event ->
            // The event's non-null properties by name
            val eventProperties = HashMap<String, Any>()
            val propertiesByName = FailureExplanationEvent::class.memberProperties.associateBy { it.name }
            for (name in propertiesByName.keys) {
                // Properties whose value is null are left out. For example, an event with two set
                // fields and one null field yields a two-entry map.
                propertiesByName[name]?.get(event)?.let { value ->
                    eventProperties[name] = value
                }
            }
            // Without a failure event nothing is added, so the visit is sent with an empty
            // extra-parameter map.
            paramsMap["failure_Expl"] = eventProperties
        }

        TrackEventUseCase().invoke(
            PageVisitEvent(
                page.location,
                page.pageTitle,
                extraParameters = paramsMap
            )
        )
    }
}
