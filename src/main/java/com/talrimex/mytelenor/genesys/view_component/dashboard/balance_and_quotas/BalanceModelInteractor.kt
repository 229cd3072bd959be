/*
 * Exposes a BalancesAndQuotasModel's allowance and usage row lists through
 * IBalanceModelInteractor. Each getter reads the model on every access, so the lists are never
 * cached here.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.balance_and_quotas

import com.talrimex.mytelenor.genesys.view.fragment.balances.BalanceDataItemModel
import com.talrimex.mytelenor.genesys.viewmodel.BalancesAndQuotasModel

class BalanceModelInteractor(val model: BalancesAndQuotasModel) :
    IBalanceModelInteractor {

    override val allowanceList: List<BalanceDataItemModel> get() = model.allowanceList
    override val usageList: List<BalanceDataItemModel> get() = model.usageList
    
}
