/*
 * Screen states for the services list: still loading, or a success that is either unavailable,
 * OTP-portability unavailable, or a list of rows.
 */
package com.talrimex.mytelenor.genesys.flow.services.model

sealed interface ServicesUiState {
    object Loading : ServicesUiState
    /**
     * Grouping these outcomes under Success lets callers treat every loaded state alike.
     */
    sealed class Success : ServicesUiState {
        object ServicesUnavailable : Success()
        object OtpPortabilityUnavailable: Success()
        /**
         * Section headers and service items share this one list in row order.
         */
        data class ServicesAvailable(
            val servicesItems: List<ServiceUiModel>
        ) : Success()
    }

}
