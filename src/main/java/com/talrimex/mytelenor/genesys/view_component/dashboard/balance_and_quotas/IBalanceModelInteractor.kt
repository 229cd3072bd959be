/*
 * Read-only access to the allowance rows and usage rows that the balance-and-quotas view displays.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas

import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataItemModel

interface IBalanceModelInteractor {

    val allowanceList: List<BalanceDataItemModel>
    val usageList: List<BalanceDataItemModel>
}
