/*
 * Screen snapshot: included and available services, two prices and loading status.
 */
package com.talrimex.mytelenor.genesys.extraservices.domain

import com.talrimex.mytelenor.genesys.extraservices.data.models.ExtraService
import com.talrimex.mytelenor.genesys.extraservices.data.models.ExtraServiceGroup

data class ExtraServicesState(
    val includedServices: List<ExtraService>,
    val availableServices: List<ExtraServiceGroup>,
    val loadingState: LoadingState,
    val initialPrice: Int,
    val monthlyPrice: Int
) {
    /**
     * Computed once per instance in the constructor, so copy() recalculates it from the new
     * loadingState.
     */
    val hasLoadingError: Boolean = loadingState is Error
}
