/*
 * getBalances returns nothing, so callers read balances and quotas by observing balancesLiveData.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import androidx.lifecycle.MutableLiveData

import com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas

interface BalancesRepository {
    val balancesLiveData: MutableLiveData<BalanceAndQuotas>
    fun getBalances(refresh: Boolean = false)
}
