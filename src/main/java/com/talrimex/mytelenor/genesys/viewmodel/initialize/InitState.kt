/*
 * Closed set of states an initialization flow can report, from SDK setup and idle through
 * connectivity, maintenance and forced-update blocks to success, empty data or a server error.
 */
package com.talrimex.mytelenor.genesys.viewmodel.initialize

import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.enumeration.DynatraceEnvironmentConfig

sealed interface InitState {
    data class SetupSdk(val dynatraceEnvironmentConfig: DynatraceEnvironmentConfig?) : InitState

    object Idle : InitState

    object NoInternet : InitState

    object Maintenance : InitState

    object ForceUpdate : InitState

    data class Success(val isTermsOfUseAccepted: Boolean) : InitState

    /**
     * Like Success, NoData still carries whether the terms of use were accepted.
     */
    data class NoData(val isTermsOfUseAccepted: Boolean) : InitState

    data class Error(val serverError: ServerError) : InitState
}
