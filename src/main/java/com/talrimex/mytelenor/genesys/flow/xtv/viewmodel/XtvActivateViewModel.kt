/*
 * Runs the activation or change of one XTV product from the order screen and reports how it went.
 * The UI state is built from the selected subscription flow together with xtvOrderCardData, which
 * is read each time a subscription is mapped. activateProduct picks a repository call and raises
 * the loading and pressed flags. The init collector on the repository's manipulation LiveData then
 * consumes the pressed flag once: it logs analytics and purchase events and emits either success
 * or an error. A second collector passes repository errors on as messages.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.XtvSocManipulationEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.service.PurchaseEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.service.PurchaseItemEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.PurchaseStatus
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvProductType
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvStreamingType
import com.talrimex.mytelenor.genesys.manager.xtv.XtvSubscriptionManager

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
import kotlinx.coroutines.launch

class XtvActivateViewModel : ViewModel() {
    /**
     * Starts as a default XtvActivateUIState() and begins collecting only on first access, because
     * it uses SharingStarted.Lazily.
     */
    val xtvActivateUIState: StateFlow<XtvActivateUIState>
    /**
     * This is captured when each subscription is mapped, so setting it later reaches the UI state
     * only after the subscription flow emits again.
     */
    var xtvOrderCardData: XtvOrderCardData? = null

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Has no replay, so a value emitted while nothing collects is lost.
     */
    private val _orderSuccess = MutableSharedFlow<Boolean>()
    val orderSuccess: SharedFlow<Boolean> = _orderSuccess.asSharedFlow()

    private val _error = MutableSharedFlow<String>()
    val error = _error.asSharedFlow()

    /**
     * Stays false during init, so a manipulation value the LiveData already holds when collection
     * starts is ignored.
     */
    private var activatePressed = false

    init {
        viewModelScope.launch {
            RepositoryFactory.xtvRepository.xtvProductManipulation.asFlow().collect { manipulation ->
                if (activatePressed) {
                    activatePressed = false
                    // Any non-null manipulation counts as success, and null counts as failure.
                    val productActivated = manipulation != null
                    if (productActivated) {
                        xtvOrderCardData?.let { data ->
                            AnalyticsManager.logAppEvent(
                                XtvSocManipulationEvent(
                                    data.productId,
                                    data.productType.value,
                                    "",
                                    data.productId,
                                    eventType = when (data.productType) {
                                        XtvProductType.TV -> "tv_activation_success"
                                        XtvProductType.STREAMING -> "streaming_activation_success"
                                    }
                                )
                            )

                            // Analytics and purchase events are sent only when card data is set,
                            // but success is emitted either way.
                            sendEricaActivationEvent(data, PurchaseStatus.CONFIRMATION_SUCCESS)
                        }
                        _orderSuccess.emit(true)
                    } else {
                        xtvOrderCardData?.let { data ->
                            sendEricaActivationEvent(data, PurchaseStatus.CONFIRMATION_ERROR)
                        }
                        _error.emit("Product order failed.")
                    }
                    // Loading is cleared in both branches once a result is consumed.
                    _isLoading.value = false
                }
            }
        }
        viewModelScope.launch {
            // Null errors are skipped, and an error without a message is emitted as an empty
            // string.
            RepositoryFactory.xtvRepository.xtvProductManipulationError.filterNotNull().collect {
                _error.emit(it.serverError.message ?: "")
            }
        }
        // For example, active products [streaming, linear id 5] give oldProductId 5 and
        // hasActiveProduct true, while a null subscription gives null and false.
        xtvActivateUIState = XtvSubscriptionManager.xtvSubscriptionForSelectedSubscriptionFlow
            .map { subscription ->
                XtvActivateUIState(
                    xtvOrderCardData = xtvOrderCardData,
                    email = subscription?.owner?.xtvAccount,
                    oldProductId = subscription?.activeXTVProductsAndServices?.find { it.type == "linear" }?.id,
                    hasActiveProduct = subscription?.activeXTVProductsAndServices?.isNotEmpty() == true
                )
            }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                XtvActivateUIState()
            )
    }

    fun activateProduct() {
        // If card data or email is missing, nothing is sent and the flags stay unchanged.
        val xtvState = xtvActivateUIState.value
        xtvState.xtvOrderCardData?.let { data ->
            xtvState.email?.let { email ->
                _isLoading.value = true
                // Set before the repository call, so the collector takes the next manipulation as
                // this request's result.
                activatePressed = true
                if (data.changeTo && data.productType == XtvProductType.TV) {
                    // A TV change needs the currently active linear product; without it nothing is sent
                    if (xtvState.oldProductId != null) {
                        RepositoryFactory.xtvRepository.changeProduct(
                            email = email,
                            newProductId = data.productId,
                            oldProductId = xtvState.oldProductId
                        )
                    } else {
                        // Both flags are reset so that a later, unrelated manipulation is not
                        // taken as this order's result.
                        _isLoading.value = false
                        activatePressed = false
                    }
                } else if (data.hasActiveHboStreaming && data.isHbo) {
                    // The HBO products swap with each other: an HBO_PAK card replaces the first
                    // HBO_MAX id, and any other HBO card replaces the first HBO_PAK id.
                    RepositoryFactory.xtvRepository.changeProduct(
                        email = email,
                        newProductId = data.productId,
                        oldProductId = if(data.isHboPak) {
                            XtvStreamingType.HBO_MAX.ids.first()
                        } else {
                            XtvStreamingType.HBO_PAK.ids.first()
                        }
                    )
                } else {
                    // Covers every case not handled above, including an HBO card when no HBO
                    // streaming is active.
                    RepositoryFactory.xtvRepository.activateProduct(
                        email = email,
                        productId = data.productId
                    )
                }
            }
        }
    }

    /**
     * Sends a purchase event and a purchase item event with the same card and status, each through
     * its own TrackEventUseCase instance.
     */
    fun sendEricaActivationEvent(xtvOrderCardData: XtvOrderCardData, purchaseStatus: PurchaseStatus) {
        TrackEventUseCase().invoke(PurchaseEvent(xtvOrderCardData = xtvOrderCardData, purchaseStatus = purchaseStatus))
        TrackEventUseCase().invoke(PurchaseItemEvent(xtvOrderCardData = xtvOrderCardData, purchaseStatus = purchaseStatus))
    }
}
