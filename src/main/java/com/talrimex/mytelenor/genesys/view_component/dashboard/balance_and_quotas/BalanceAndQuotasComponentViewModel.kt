/*
 * Merges the repository's allowance and balance flows into one UI state and exposes it through
 * BalancesAndQuotasModel. The state is Success, with the mapped allowance and usage lists, only
 * when both values are non-null, and Loading otherwise. The list properties read the current state
 * snapshot rather than collecting.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.model.dashboard.AllowanceInfo
import com.talrimex.mytelenor.genesys.core.model.dashboard.BalanceInfo
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataItemModel
import com.talrimex.mytelenor.genesys.viewmodel.BalancesAndQuotasModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class BalanceAndQuotasComponentViewModel : ViewModel(), BalancesAndQuotasModel {
    private val allowanceInfoFlow: Flow<AllowanceInfo?> =
        RepositoryFactory.utilRepository.allowanceInfoFlow
    private val balanceInfoFlow: Flow<BalanceInfo?> =
        RepositoryFactory.utilRepository.balanceInfoFlow

    val uiState: StateFlow<BalanceAndQuotasUiState> = combine(
        allowanceInfoFlow,
        balanceInfoFlow
    ) { allowanceInfo, balanceInfo ->
        if (allowanceInfo != null && balanceInfo != null) {
            val (allowanceList, totalUsageList) = BalanceAndQuotasMapper.map(
                allowance = allowanceInfo,
                balance = balanceInfo,
                profileType = userProfileType
            )
            BalanceAndQuotasUiState.Success(
                allowanceItems = allowanceList,
                usageItems = totalUsageList
            )
        } else {
            BalanceAndQuotasUiState.Loading
        }
    }.stateIn(
        scope = viewModelScope,
        initialValue = BalanceAndQuotasUiState.Loading,
        started = SharingStarted.WhileSubscribed()
    )


    override val allowanceList: List<BalanceDataItemModel>
        get() = (uiState.value as? BalanceAndQuotasUiState.Success)?.allowanceItems ?: emptyList()

    override val usageList: List<BalanceDataItemModel>
        get() = (uiState.value as? BalanceAndQuotasUiState.Success)?.usageItems ?: emptyList()

    override val userProfileType: ProfileType?
        get() = YtelPreferencies.getUserProfileType()?.let {
            ProfileType.getProfileType(it)
        }

}
