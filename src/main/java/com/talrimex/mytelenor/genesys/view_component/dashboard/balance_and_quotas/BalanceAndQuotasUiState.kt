/*
 * A Loading state and a Success state that carries the allowance rows and usage rows, matching the
 * pair that BalanceAndQuotasMapper.map returns.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas

import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataItemModel

sealed class BalanceAndQuotasUiState {
    object Loading : BalanceAndQuotasUiState()
    data class Success(
        val allowanceItems: List<BalanceDataItemModel>,
        val usageItems: List<BalanceDataItemModel>,
    ) : BalanceAndQuotasUiState()
}
