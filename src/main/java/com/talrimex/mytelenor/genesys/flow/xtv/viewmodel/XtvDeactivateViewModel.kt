/*
 * Drives product deactivation: the caller sets the card data, the UI state combines it with the
 * selected subscription, and deactivateProduct sends the request through the shared repository.
 * Results arrive later on two repository streams that init collects for the view model's lifetime.
 * A result becomes a one-shot success or error event, with an analytics event on success, and
 * clears the loading flag.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.XtvSocManipulationEvent
import com.talrimex.mytelenor.genesys.core.model.xtv.XtvSubscription
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvProductType
import com.talrimex.mytelenor.genesys.manager.xtv.XtvSubscriptionManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class XtvDeactivateViewModel : ViewModel() {
    /**
     * Set just before the request and cleared by the next result, so that only results following a
     * press are handled.
     */
    private var deactivatePressed = false
    /**
     * Must be assigned before the UI state is collected, because the mapping reads this var at
     * each emission and does not observe it.
     */
    var xtvOrderCardData: XtvOrderCardData? = null
    /**
     * Has no replay, so events emitted while nobody collects are dropped.
     */
    private val _deactivateSuccess = MutableSharedFlow<Boolean>()
    val deactivateSuccess: SharedFlow<Boolean> = _deactivateSuccess.asSharedFlow()
    private val _error = MutableSharedFlow<String>()
    val error: SharedFlow<String> = _error.asSharedFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        viewModelScope.launch {
            RepositoryFactory.xtvRepository.xtvProductManipulation.asFlow()
                .collect {
                    // The LiveData flow delivers its current value when collection starts, and
                    // this check keeps that stale value from being reported as a new result.
                    if (deactivatePressed) {
                        deactivatePressed = false
                        if (it != null) {
                            xtvOrderCardData?.let {
                                // The product id fills both id fields, and the event type follows
                                // the product kind; for example, a STREAMING card logs
                                // streaming_termination.
                                AnalyticsManager.logAppEvent(
                                    XtvSocManipulationEvent(
                                        it.productId,
                                        it.productType.value,
                                        "",
                                        it.productId,
                                        eventType = when (it.productType) {
                                            XtvProductType.TV -> "tv_termination"
                                            XtvProductType.STREAMING -> "streaming_termination"
                                        }
                                    )
                                )
                            }
                            _deactivateSuccess.emit(true)
                        } else {
                            _error.emit("Product cancel failed.")
                        }
                        _isLoading.value = false
                    }
                }
        }
        viewModelScope.launch {
            // These errors are forwarded whether or not a press happened, and a missing server
            // message becomes an empty string.
            RepositoryFactory.xtvRepository.xtvProductManipulationError.filterNotNull()
                .collect {
                    _error.emit(it.serverError.message ?: "")
                }
        }
    }


    /**
     * The state stays at the empty default until its first collector, because Lazily starts the
     * upstream only then.
     */
    val xtvDeactivateUIState: StateFlow<XtvDeactivateUIState> = XtvSubscriptionManager.xtvSubscriptionForSelectedSubscriptionFlow.map {
        val email = it?.owner?.xtvAccount
        val hasSetTopBox = hasSetTopBox(it)
        // A streaming card is always SIMPLE; otherwise any box, for example one inactive box and
        // no active ones, gives WITH_BOX.
        val deactivateState = if (xtvOrderCardData?.xtvStreamingType != null) {
            XtvDeactivateState.SIMPLE
        } else {
            if (hasSetTopBox) {
                XtvDeactivateState.WITH_BOX
            } else {
                XtvDeactivateState.SIMPLE
            }
        }
        XtvDeactivateUIState(
            xtvOrderCardData = xtvOrderCardData,
            xtvDeactivateState = deactivateState,
            email = email
        )
    }.stateIn(
        viewModelScope, started = SharingStarted.Lazily,
        XtvDeactivateUIState()
    )

    private fun hasSetTopBox(xtvSubscription: XtvSubscription?): Boolean {
        return if (xtvSubscription != null) {
            xtvSubscription.activeTVBoxes.isNotEmpty() || xtvSubscription.inactiveTVBoxes.isNotEmpty()
        } else {
            false
        }
    }

    fun deactivateProduct() {
        // Reads the current UI state, so nothing is sent until the state has been collected and
        // holds both a product id and an email.
        val productKey = xtvDeactivateUIState.value.xtvOrderCardData?.productId
        if (productKey != null) {
            xtvDeactivateUIState.value.email?.let {
                _isLoading.value = true
                deactivatePressed = true
                RepositoryFactory.xtvRepository.deactivateProduct(it, productKey)
            }
        }
    }

}
