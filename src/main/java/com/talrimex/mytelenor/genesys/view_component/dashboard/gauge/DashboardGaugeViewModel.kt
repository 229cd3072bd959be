/*
 * Holds the repository's balance flow in a `ViewModel`, so that it is scoped to the store owner
 * passed to the gauge component.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.gauge

import androidx.lifecycle.ViewModel
import com.talrimex.mytelenor.genesys.core.model.dashboard.BalanceInfo
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import kotlinx.coroutines.flow.Flow

class DashboardGaugeViewModel : ViewModel() {
    val balanceInfoFlow: Flow<BalanceInfo?> =
        RepositoryFactory.utilRepository.balanceInfoFlow
}
