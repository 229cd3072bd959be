/*
 * Exposes the order screen state for the currently selected subscription, plus small checks used
 * by the collector and the screen.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.manager.xtv.XtvSubscriptionManager
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class XtvOrderViewModel : ViewModel() {
    /**
     * Init blocks and property initialisers run in declaration order, so this runs before the
     * state property below is set up. As a result, the preselection flag is cleared for every new
     * view model.
     */
    init {
        XtvSubscriptionManager.isStreamingTabPreselected = false
    }

    /**
     * Collection starts with the first subscriber and lasts until viewModelScope ends. Until the
     * first subscription is mapped, readers see a default XtvOrderUIState().
     */
    val xtvOrderUIState: StateFlow<XtvOrderUIState> =
        XtvOrderUiStateFlow(
            XtvSubscriptionManager.xtvSubscriptionForSelectedSubscriptionFlow,
            this
        ).stateIn(viewModelScope, SharingStarted.Lazily, XtvOrderUIState())

    internal fun hasInactiveSetTopBox(xtvSubscription: XtvSubscription?) =
        xtvSubscription?.inactiveTVBoxes?.isNotEmpty() ?: false

    /**
     * Reads the current subscription directly rather than the mapped state. It returns true only
     * when that subscription has at least one active product.
     */
    fun isUserHereToManipulate() =
        XtvSubscriptionManager.xtvSubscriptionForSelectedSubscriptionFlow.value?.activeXTVProductsAndServices?.isNotEmpty()
            ?: false
}
