/*
 * Starts coupon activation through the shared coupons repository and republishes its outcome for
 * the UI. At construction it subscribes to the repository's activation result and error flows in
 * viewModelScope. A non-null result logs an analytics event and is copied into
 * couponActivationResult. A non-null error becomes its status code text in error.
 * startActiveCoupon clears both local flows before sending the request, so a value shown for an
 * earlier coupon is gone while the new one is pending.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CouponEvent
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.CouponsActivationResult
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CouponsActivationViewModel : ViewModel() {

    /**
     * Stays null until the repository emits a non-null result; cleared when another activation
     * starts, so that one does not show the earlier coupon's result.
     */
    private val _couponActivationResult = MutableStateFlow<CouponsActivationResult?>(null)
    val couponActivationResult: StateFlow<CouponsActivationResult?> = _couponActivationResult

    /**
     * An empty string means no error. Otherwise it holds the server status code as text, for
     * example "404".
     */
    private val _error = MutableStateFlow("")
    val error = _error.asStateFlow()

    /**
     * Read once, at construction, from the second element of the current-language pair. A later
     * language change does not reach activation requests made by this instance.
     */
    private val _currentLanguage =
        MutableStateFlow(DependencyFactory.localisationManager.getCurrentLanguage().second)

    init {
        observeActivationState()
    }

    private fun observeActivationState() {
        viewModelScope.launch {
            // Only non-null results are forwarded, so a null from the repository leaves the last
            // local value in place.
            RepositoryFactory.couponsRepository.couponActivationResult.collect { result ->
                result?.let {
                    AnalyticsManager.logAppEvent(
                        CouponEvent(
                            "coupon_activation", mapOf("componentText" to "coupon_activation")
                        )
                    )
                    _couponActivationResult.value = it
                }
            }
        }
        // Called from inside observeActivationState, so both collectors start during init. Each
        // collect runs in its own coroutine until viewModelScope is cancelled.
        observerCouponsError()
    }

    private fun observerCouponsError() {
        viewModelScope.launch {
            RepositoryFactory.couponsRepository.couponActivateError.collect {
                it?.let {
                    _error.value = it.serverError.statusCode.toString()
                    // Reset the shared error so it is handled only once
                    RepositoryFactory.couponsRepository.couponActivateError.value = null
                }
            }
        }
    }

    fun startActiveCoupon(couponID: Int) {
        _couponActivationResult.value = null
        // Cleared together with the result so a stale error code cannot be mistaken for the
        // outcome of this request.
        _error.value = ""
        RepositoryFactory.couponsRepository.activateCoupon(
            discountId = couponID,
            language = _currentLanguage.value,
        )
    }
}
