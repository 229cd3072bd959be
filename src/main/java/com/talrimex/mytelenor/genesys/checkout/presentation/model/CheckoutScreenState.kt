/*
 * Closed set of checkout screen states, so an exhaustive `when` must handle each one; only Success
 * carries checkout data.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.model

import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState

sealed interface CheckoutScreenState {
    data object Uninitialized : CheckoutScreenState

    data class Success(
        val checkout: CheckoutState,
        val isValidating: Boolean = false
    ) : CheckoutScreenState

    /**
     * Unlike OrderError, this state can also keep the cause as a throwable beside its title and
     * message text.
     */
    data class Error(
        val title: String,
        val message: String,
        val throwable: Throwable? = null
    ) : CheckoutScreenState

    data object OrderSuccess : CheckoutScreenState

    data class OrderError(
        val title: String,
        val message: String
    ) : CheckoutScreenState

    data object Loading : CheckoutScreenState
}
